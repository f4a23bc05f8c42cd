/*
 * Dialog shadow for the printer-editing dialog. Its constructors forward to DialogShadow, and the
 * empty initButtonNames registers no action names here.
 */
package beltavia.printengine.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class DruckerBearbeitenShadow extends DialogShadow {
    public DruckerBearbeitenShadow() {
        super();
    }

    public DruckerBearbeitenShadow(MsObject msObject, String s) {
        super(msObject, s);
    }

    public void initButtonNames() {
        //noActionButtons
    }
}
