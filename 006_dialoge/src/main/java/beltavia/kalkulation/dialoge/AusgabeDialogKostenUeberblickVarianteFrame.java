/*
 * Kostenüberblick output frame for a variant, with no behaviour of its own; all three constructors
 * just pass their arguments to AusgabeDialogKostenUeberblickFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class AusgabeDialogKostenUeberblickVarianteFrame extends AusgabeDialogKostenUeberblickFrame {

    public AusgabeDialogKostenUeberblickVarianteFrame() {
        super();
    }

    public AusgabeDialogKostenUeberblickVarianteFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogKostenUeberblickVarianteFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }
}
