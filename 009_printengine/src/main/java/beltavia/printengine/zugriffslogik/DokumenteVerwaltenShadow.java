/*
 * Dialog shadow for the document-management dialog with three constructors forwarding to
 * DialogShadow. Unlike the sibling shadows, it keeps the inherited initButtonNames.
 */
package beltavia.printengine.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class DokumenteVerwaltenShadow extends DialogShadow {
    public DokumenteVerwaltenShadow() {
    }

    public DokumenteVerwaltenShadow(MsObject msObject) {
        super(msObject);
    }

    public DokumenteVerwaltenShadow(MsObject msObject, String s) {
        super(msObject, s);
    }
}
