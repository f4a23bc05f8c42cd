/*
 * Kostenüberblick output frame for components; each constructor passes its arguments unchanged to
 * AusgabeDialogKostenUeberblickFrame and adds nothing of its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class AusgabeDialogKostenUeberblickKomponenteFrame extends AusgabeDialogKostenUeberblickFrame {

    public AusgabeDialogKostenUeberblickKomponenteFrame() {
        super();
    }

    public AusgabeDialogKostenUeberblickKomponenteFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogKostenUeberblickKomponenteFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }

    /**
     * Standalone start: menus and listeners are set up with initMenusAndListener before start is
     * called.
     */
    public static void main(String[] args) {
        AusgabeDialogKostenUeberblickKomponenteFrame afAusgabeDialog = new AusgabeDialogKostenUeberblickKomponenteFrame();
        afAusgabeDialog.initMenusAndListener();
        afAusgabeDialog.start();
    }
}
