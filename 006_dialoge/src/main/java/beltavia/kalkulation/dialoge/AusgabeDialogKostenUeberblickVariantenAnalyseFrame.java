/*
 * Kostenüberblick output frame for variant analysis, with no behaviour of its own; all three
 * constructors just pass their arguments to AusgabeDialogKostenUeberblickFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class AusgabeDialogKostenUeberblickVariantenAnalyseFrame extends AusgabeDialogKostenUeberblickFrame {

    public AusgabeDialogKostenUeberblickVariantenAnalyseFrame() {
        super();
    }

    public AusgabeDialogKostenUeberblickVariantenAnalyseFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogKostenUeberblickVariantenAnalyseFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }
}
