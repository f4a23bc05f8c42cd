/*
 * Base for one Betrifft entry. It writes itself as XML, matches a given Betrifft id, and sorts and
 * displays by its Bezeichnung, marking deleted entries.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuBetrifftGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuBetrifft extends BuhaAbstractFibuBetrifftGenerated {

	public BuhaAbstractFibuBetrifft() {}
	public BuhaAbstractFibuBetrifft(Integer thePrimaryKey) {
		super(thePrimaryKey);
	}
	public BuhaAbstractFibuBetrifft(MsObject zu) {
		super(zu);
	}

	/**
	 * Appends a buha element that holds this entry's object id and, under the name importId, its
	 * Betrifft id.
	 */
	public void appendAsXmlTo(XmlElement hauptElement) {
		XmlElement buha = new XmlElement("buha");
		buha.addXmlElement("objectId", this.getObjectId().toString());
		buha.addXmlElement("importId", getBetrifft().toString());
		hauptElement.addXmlElement(buha);
	}

	public boolean hasBetrifft(ObjectId bid) {
		MsSystem.println("#### §§§§ buchhaltung.getInstance().getBetrifft() " + bid.equals(getKonto()));
		return getBetrifft().equals(bid);
	}

   /**
    * A deleted entry shows with a leading "??", so a deleted "Miete" shows as "??Miete".
    */
   public String infoString() {
		MsString s = getBezeichnung();
		if (getIsGelöscht().get()) {
			return "??" + s.get();
		}
		return s.get();
	}

	public boolean isKontoFürBetrifft(ObjectId bid) {
		return getBetrifft().equals(bid);
	}

	public int compareTo(BuhaAbstractFibuBetrifft zuIst) {
		return getBezeichnung().compareTo(zuIst.getBezeichnung());
	}

	/**
	 * An object of any other type makes this one compare as greater, returning 1.
	 */
	public int compareTo(MsObject zuIst) {
		if (!(zuIst instanceof BuhaAbstractFibuBetrifft)) {
			return 1;
		}
		return compareTo((BuhaAbstractFibuBetrifft) zuIst);
	}

	void newMethod() {}

	public void initKonto() {}
}
