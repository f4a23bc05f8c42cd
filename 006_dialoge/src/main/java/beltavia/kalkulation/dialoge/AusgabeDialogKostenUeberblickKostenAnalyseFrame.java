/*
 * Kostenüberblick output frame for cost analysis, with no behaviour of its own; all three
 * constructors just pass their arguments to AusgabeDialogKostenUeberblickFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class AusgabeDialogKostenUeberblickKostenAnalyseFrame extends AusgabeDialogKostenUeberblickFrame {

    public AusgabeDialogKostenUeberblickKostenAnalyseFrame() {
        super();
    }

    public AusgabeDialogKostenUeberblickKostenAnalyseFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogKostenUeberblickKostenAnalyseFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }
}
