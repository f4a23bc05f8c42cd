/*
 * Portal shadow for the print engine entry screen. It registers the abbrechen action and the
 * anlegen component action, and grants rights for four dialogs by frame name.
 */
package beltavia.printengine.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class PrintenginePortalShadow extends PortalShadow {
    public PrintenginePortalShadow() {
        super();
    }

    public PrintenginePortalShadow(MsObject msObject, String s) {
        super(msObject, s);
    }

    public void initButtonNames() {
        actionNames.add("abbrechen");
        actionKomponenteNames.add("anlegen");
    }

    /**
     * Each frame name, minus its Frame suffix, matches a shadow class in this package, the form
     * that PrintengineZugriffslogik.getShadowClassName builds.
     */
    public void setUserRights(XmlMessage xmlMessage) {
        addRechte(xmlMessage, "druckjobs", "DruckjobsBearbeitenFrame");
        addRechte(xmlMessage, "ausgabesteuerung", "AusgabesteuerungFrame");
        addRechte(xmlMessage, "drucker", "DruckerBearbeitenFrame");
        addRechte(xmlMessage, "parameter", "PrintengineParameterFrame");
    }
}
