/*
 * A shadow for the buchhaltung component that overrides setUserRights to call the inherited
 * addRechte, once per right, on the same message. Each call pairs a key with the name of a frame
 * or parameter set.
 */
package beltavia.buchhaltung.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class BuchhaltungPortalShadow extends PortalShadow {

    public BuchhaltungPortalShadow() {
        super();
    }

    public BuchhaltungPortalShadow(MsObject parent) {
        super(parent);
    }

    public BuchhaltungPortalShadow(MsObject parent, String name) {
        super(parent, name);
    }


    public void setUserRights(XmlMessage message) {

        // The eleven calls run in a fixed order on one message, and adding a right means adding
        // another call with its key and target name.
        addRechte(message, "buchungen", "BuchungenBearbeitenFrame");
        addRechte(message, "buchungsperioden", "BuchungsPeriodenBearbeitenFrame");
        addRechte(message, "exportfibuangabe", "BuchhaltungParameterFrame");
        addRechte(message, "kreditorenKonten", "KreditorKontenZuordnenFrame");
        addRechte(message, "debitorenKonten", "DebitorKontenZuordnenFrame");
        addRechte(message, "fibuKonten", "BuchhaltungsKontenstammFrame");
        addRechte(message, "erloesbereiche", "BuchhaltungBereicheFrame");
        addRechte(message, "erloesgruppen", "BuchhaltungErlösgruppenFrame");
        addRechte(message, "kostengruppen", "BuchhaltungKostengruppenFrame");
        addRechte(message, "provisionsgruppen", "BuchhaltungProvisionsgruppenFrame");
        addRechte(message, "fibuschnittstellen", "DatevParameter");


    }
}
