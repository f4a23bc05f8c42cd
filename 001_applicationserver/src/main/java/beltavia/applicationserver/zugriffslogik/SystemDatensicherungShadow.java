package beltavia.applicationserver.zugriffslogik;

import beltavia.system.Datensicherungen;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.Stammdaten;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Shadow für das SystemDatensicherungFrame
 * beschränkt auf einen User, solange gearbeitet wird, keine anderen Zugriffe auf
 * die Daten zulassen
 *
 */
public class SystemDatensicherungShadow extends DialogShadow {

    public SystemDatensicherungShadow() {
    }

    public SystemDatensicherungShadow(MsObject mo, String i) {
        super(mo, i);
    }

    public SystemDatensicherungShadow(MsObject mo) {
        super(mo);
    }

    /**
     * The dialog shows the backups of the server (datensicherungen.properties), whatever object it
     * is opened for.
     */
    protected MsObject getObjectFor(XmlMessage message) {
        return Datensicherungen.getDatensicherungen();
    }

    /**
     * True limits this dialog to one user at a time, as the class comment requires.
     */
    public boolean queryOnlyOneUser() {
        return true;
    }

    /**
     * Closing the shadow turns query data operations in the master data back off, so other
     * accesses are allowed again.
     */
    public void removeShadowAction() {
        Stammdaten stammdaten = Stammdaten.getStammdaten();
        stammdaten.setQueryDataOperations(false);
    }

}
