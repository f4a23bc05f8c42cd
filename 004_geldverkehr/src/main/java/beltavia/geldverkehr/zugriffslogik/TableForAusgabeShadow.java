/*
 * Base for the open-items and invoice-book shadows: it resolves invoice and commission-settlement
 * dialogs to the einkauf, verkauf and provision components and leaves all other names to the
 * dialog shadow.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class TableForAusgabeShadow extends DialogShadow {

	public TableForAusgabeShadow() {
		super();
	}

	public TableForAusgabeShadow(MsObject innerObject) {
		super(innerObject);
	}

	public TableForAusgabeShadow(MsObject innerObject,
			String elementname) {
		super(innerObject, elementname);
	}

	public String getOpenDialogClassName(String dialogName) {
		// Matching ignores case; unlike DebitorenkontoShadow, credit-note dialogs are not routed
		// here and fall to the base lookup.
		if (dialogName.equalsIgnoreCase("EinkaufRechnungsDaten")) {
			return getOpenDialogClassName("einkauf", dialogName);
		}
		if (dialogName.equalsIgnoreCase("VerkaufRechnungsDaten")) {
			return getOpenDialogClassName("verkauf", dialogName);
		}
		if (dialogName.equalsIgnoreCase("ProvisionAbrechnungsDaten")) {
		    return getOpenDialogClassName("provision", dialogName);
	    }
		return super.getOpenDialogClassName(dialogName);
	}
}
