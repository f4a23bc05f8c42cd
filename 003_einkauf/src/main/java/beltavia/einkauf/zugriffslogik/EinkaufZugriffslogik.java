/*
 * Provides the access-logic component for Einkauf. main sets the protocol file, then builds an
 * instance on localhost at the system's standard port and starts it. getShadowClassName turns
 * dialog names into Shadow classes in this package, and packageName points at the dialog package.
 * The component sends no starting message, registers no question or answer message infos and
 * rejects every object id with an ObjectIdException.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlMessage;

public class EinkaufZugriffslogik extends MsZugriffslogik {

	public EinkaufZugriffslogik() {
	}
	
	public EinkaufZugriffslogik(String name) {
		super(name);
	}
	
	public EinkaufZugriffslogik(String hostName, int port, String name) {
		super(hostName, port, name);
	}

	public EinkaufZugriffslogik(String name, MsKomponente adjacent) {
		super(name, adjacent);
	}

	public XmlMessage createStartingMessage() {
		return null;
	}

	public String getShadowClassName(String deviator) {
		// Drops the last five characters of deviator and appends "Shadow" in this package, so
		// "NeuerLieferantXxxxx" maps to beltavia.einkauf.zugriffslogik.NeuerLieferantShadow. A
		// deviator shorter than five characters throws StringIndexOutOfBoundsException.
		return new StringBuffer("beltavia.einkauf.zugriffslogik.").append(deviator.substring(0, deviator.length() - 5)).append("Shadow").toString();
	}

	public MsObject getTheObject(ObjectId id) throws ObjectIdException {
		throw new ObjectIdException("Dummy");
	}

	public void initAnswerMessageInfos() {
	}

	public void initQuestionMessageInfos() {
	}

	void newMethod() {
	}

	public String getKomponentenName() {
		return MsObject.komponenteEinkauf();
	}

	/**
	 * The trailing dot lets a bare dialog class name be appended to give a qualified name, e.g.
	 * "NeuerLieferant" becomes beltavia.einkauf.dialoge.NeuerLieferant.
	 */
	public String packageName() {
		return "beltavia.einkauf.dialoge.";
	}

	public static void main(String args[]) {
		MsSystem.initProtokollFile("/data/EinkaufZugriffslogik.txt");
		MsKomponente k = new EinkaufZugriffslogik("localhost", MsSystem.getStandardPort(), "EinkaufZugriffslogik");
		k.start();
	}	
	

}
