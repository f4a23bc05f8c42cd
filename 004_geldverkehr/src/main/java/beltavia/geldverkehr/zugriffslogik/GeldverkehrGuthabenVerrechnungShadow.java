/*
 * Sets up the credit-offsetting dialog's shadow by registering three actions and two subdialogs
 * and naming verrechnungen as the key its rights are checked under.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class GeldverkehrGuthabenVerrechnungShadow extends DialogShadow {

    public GeldverkehrGuthabenVerrechnungShadow() {
        super();
    }

    public GeldverkehrGuthabenVerrechnungShadow(MsObject innerObject, String elementname) {
        super(innerObject, elementname);
    }

    @Override
    public void initButtonNames() {
        super.actionNames.add("neu");
        super.actionNames.add("löschen");
        super.actionNames.add("beenden");
        super.dialogNames.add("UrheberAnsprechpartner");
        // This subdialog name keeps the umlaut, unlike the portal's frame name
        // GeldverkehrGuthabenVerrechnungVorgaengeFrame.
        super.dialogNames.add("GeldverkehrGuthabenVerrechnungVorgänge");
    }

    @Override
    public String getDialogNameForRights() {
        return "verrechnungen";
    }

}
