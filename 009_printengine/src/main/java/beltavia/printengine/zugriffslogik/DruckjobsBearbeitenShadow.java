/*
 * Dialog shadow for the print-job editing dialog. Its constructors forward to DialogShadow, and
 * the empty initButtonNames adds no action names for this dialog.
 */
package beltavia.printengine.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class DruckjobsBearbeitenShadow extends DialogShadow {
    public DruckjobsBearbeitenShadow() {
        super();
    }

    public DruckjobsBearbeitenShadow(MsObject msObject, String s) {
        super(msObject, s);
    }

    public void initButtonNames() {
        //noActionButtons
    }
}
