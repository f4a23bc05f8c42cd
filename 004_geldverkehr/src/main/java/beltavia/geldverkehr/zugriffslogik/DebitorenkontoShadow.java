/*
 * Configures the debtor-account dialog: it registers its actions and subdialogs, checks
 * permissions under the rights name debitoren, and routes six dialog names to other components
 * before deferring to the base lookup.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class DebitorenkontoShadow extends DialogShadow {

    public DebitorenkontoShadow() {
        super();
    }

    public DebitorenkontoShadow(MsObject innerObject, String elementname) {
        super(innerObject, elementname);
    }

    @Override
    public void initButtonNames() {
        // Appends two action names and two subdialog names to lists inherited from the base
        // shadow.
        super.actionNames.add("beenden");
        super.actionNames.add("anzeigen");
        super.dialogNames.add("DebitorenkontoStartsaldo");
        super.dialogNames.add("Vorgangsdaten");
    }

    @Override
    public String getDialogNameForRights() {
        return "debitoren";
    }

    @Override
    public String getOpenDialogClassName(String dialogName) {
        // Each check ignores case and returns on the first match; invoices and credit notes go to
        // einkauf or verkauf by prefix, the statement output to verkauf, the commission settlement
        // to provision.
        if (dialogName.equalsIgnoreCase("AusgabeDialogKontoauszug")) {
            return getOpenDialogClassName("verkauf", dialogName);
        }
        if (dialogName.equalsIgnoreCase("EinkaufRechnungsDaten")) {
            return getOpenDialogClassName("einkauf", dialogName);
        }
        if (dialogName.equalsIgnoreCase("VerkaufRechnungsDaten")) {
            return getOpenDialogClassName("verkauf", dialogName);
        }
        if (dialogName.equalsIgnoreCase("ProvisionAbrechnungsDaten")) {
            return getOpenDialogClassName("provision", dialogName);
        }
        if (dialogName.equalsIgnoreCase("EinkaufGutschriftsdaten")) {
            return getOpenDialogClassName("einkauf", dialogName);
        }
        if (dialogName.equalsIgnoreCase("VerkaufGutschriftsdaten")) {
            return getOpenDialogClassName("verkauf", dialogName);
        }
        // Names not matched above, for example DebitorenkontoStartsaldo, are resolved by the base
        // class.
        return super.getOpenDialogClassName(dialogName);
    }
}
