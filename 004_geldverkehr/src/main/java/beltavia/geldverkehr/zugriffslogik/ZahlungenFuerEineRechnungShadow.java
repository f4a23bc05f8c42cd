/*
 * Sets up the payments-for-one-invoice dialog with a single close action.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class ZahlungenFuerEineRechnungShadow extends DialogShadow {

    public ZahlungenFuerEineRechnungShadow() {
        super();
    }

    public ZahlungenFuerEineRechnungShadow(MsObject innerObject, String elementname) {
        super(innerObject, elementname);
    }

    @Override
    public void initButtonNames() {
        super.actionNames.add("beenden");
    }

    @Override
    public String getDialogNameForRights() {
        // Rights are checked under kreditoren, the name KreditorenkontoShadow also uses, so this
        // dialog shares that permission.
        return "kreditoren";
    }

}
