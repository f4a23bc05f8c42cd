/*
 * Access logic for the provision module. It maps frame class names to shadow classes in its own
 * package and names "beltavia.provision.dialoge." as the dialog package. It identifies itself as
 * "ProvisionKomponente". Both message-info initializers are empty. getTheObject throws for every
 * id. main writes its log to a fixed protocol file, then builds an instance on the standard port
 * and starts it.
 */
package beltavia.provision.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;

public class ProvisionZugriffslogik extends beltavia.system.MsZugriffslogik {


	public ProvisionZugriffslogik() {
		super();
	}
	
	public ProvisionZugriffslogik(String theDbUserId, int port, String dirName) {
		super(theDbUserId, port, dirName);
	}


	// Strips the last five characters of the class name and appends "Shadow"
	public String getShadowClassName(String className) {
		// For example, "ProvisionverwaltungFrame" becomes
		// "beltavia.provision.zugriffslogik.ProvisionverwaltungShadow". The name must be at least
		// five characters long, or substring throws.
		String shortName = className.substring(0,className.length()-5);
		return new StringBuffer("beltavia.provision.zugriffslogik.").append(shortName).append("Shadow").toString();
	}

	public void initAnswerMessageInfos() {

	}
	
	public void initQuestionMessageInfos() {
	}


	/**
	 * The protocol file is initialized before the instance is created, so output from the
	 * constructor and start() can already be logged. "localhost" is passed as the theDbUserId
	 * argument.
	 */
	public static void main(String[] args) {
		MsSystem.initProtokollFile("/data/ProvisionZugriffslogik.txt");
		ProvisionZugriffslogik theZugriffslogik = new ProvisionZugriffslogik("localhost", MsSystem.getStandardPort(),"ProvisionZugriffslogik");
		theZugriffslogik.start();
	}

	void newMethod() {
	}


	public String packageName() {
		return("beltavia.provision.dialoge.");
	}


	/**
	 * Throws ObjectIdException for any id, so this component resolves no objects through this
	 * path.
	 */
	public MsObject getTheObject(ObjectId theId) throws ObjectIdException {
		throw new ObjectIdException("Dummy");
	}


	public String getKomponentenName() {
		return("ProvisionKomponente");
	}


	public ProvisionZugriffslogik(String hostName) {
		super(hostName);
	}
	
	public ProvisionZugriffslogik(String dir, MsKomponente fromKomponenten) {
		super(dir, fromKomponenten);
	}

}
