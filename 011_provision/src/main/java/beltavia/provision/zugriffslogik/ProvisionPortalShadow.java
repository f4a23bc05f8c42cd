/*
 * Portal shadow for the provision module: setUserRights adds six rights to the incoming question
 * message, each pairing a right key with the frame class it applies to.
 */
package beltavia.provision.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlMessage;

public class ProvisionPortalShadow extends beltavia.system.PortalShadow {
	public ProvisionPortalShadow() {
		super();
	}
	
	public ProvisionPortalShadow(MsObject theObject) {
		super(theObject);
	}


	public ProvisionPortalShadow(MsObject mandat,String client) {
		super(mandat,client);
	}


	void newMethod() {
	}

	/**
	 * The frame names end in "Frame", which ProvisionZugriffslogik.getShadowClassName strips when
	 * it derives a shadow class; for example, "ProvisionEmpfaengerstammFrame" maps to
	 * ProvisionEmpfaengerstammShadow.
	 */
	public void setUserRights(XmlMessage frage) {
		
		addRechte(frage,"abrechnungen","ProvisionverwaltungFrame");
		addRechte(frage,"provabrechnen","ProvisionProvisionenAbrechnenFrame");
		addRechte(frage,"empfaengerstamm","ProvisionEmpfaengerstammFrame");
		addRechte(frage,"textbausteine","ProviTextbausteineBearbeitenFrame");
		addRechte(frage,"vorbelegungen","ProvisionEmpfaengerstammDefaultEmpfängerFrame");
		addRechte(frage,"provisionsgruppen","ProvisionProvisionsgruppenFrame");


	}

}
