/*
 * Common base for the Kostenüberblick output frames; its three constructors only pass the
 * access-logic name and dialog manager through to AusgabedialogFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.AusgabedialogFrame;
import beltavia.system.DialogManager;

public class AusgabeDialogKostenUeberblickFrame extends AusgabedialogFrame {

    public AusgabeDialogKostenUeberblickFrame() {
        super();
    }

    public AusgabeDialogKostenUeberblickFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogKostenUeberblickFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }
}
