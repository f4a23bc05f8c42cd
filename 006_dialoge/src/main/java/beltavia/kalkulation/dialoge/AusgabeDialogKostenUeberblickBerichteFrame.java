/*
 * Kostenüberblick output frame for reports; each constructor passes its arguments unchanged to
 * AusgabeDialogKostenUeberblickFrame and adds nothing of its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class AusgabeDialogKostenUeberblickBerichteFrame extends AusgabeDialogKostenUeberblickFrame {

    public AusgabeDialogKostenUeberblickBerichteFrame() {
        super();
    }

    public AusgabeDialogKostenUeberblickBerichteFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogKostenUeberblickBerichteFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }

    /**
     * Standalone start: menus and listeners are set up with initMenusAndListener before start is
     * called.
     */
    public static void main(String[] args) {
        AusgabeDialogKostenUeberblickBerichteFrame afAusgabeDialog = new AusgabeDialogKostenUeberblickBerichteFrame();
        afAusgabeDialog.initMenusAndListener();
        afAusgabeDialog.start();
    }
}
