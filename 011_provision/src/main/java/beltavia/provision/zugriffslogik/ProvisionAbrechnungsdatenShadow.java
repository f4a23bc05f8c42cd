/*
 * Shadow for the billing-data dialog: initButtonNames registers the actions "löschen" and
 * "beenden" plus four dialog names. getOpenDialogClassName matches "RechnungBearbeiten" regardless
 * of case and resolves it in the "geldverkehr" area through the two-argument overload; every other
 * action goes to the superclass.
 */
package beltavia.provision.zugriffslogik;

import beltavia.system.MsObject;

public class ProvisionAbrechnungsdatenShadow extends beltavia.system.DialogShadow {
	public ProvisionAbrechnungsdatenShadow() {
		super();
	}
	
	public ProvisionAbrechnungsdatenShadow(MsObject theObject,String client) {
		super(theObject,client);
	}

	public void initButtonNames() {
		super.actionNames.add("löschen");
		super.actionNames.add("beenden");
		super.dialogNames.add("AnschriftenAuswählen");
		super.dialogNames.add("Rechnungsdaten");
		super.dialogNames.add("ProvisionGutschriftsdaten");
		super.dialogNames.add("ZahlungenFuerEineRechnung");
	}

	/**
	 * The case-insensitive match means "rechnungbearbeiten" is also routed to "geldverkehr".
	 */
	public String getOpenDialogClassName(String actionName) {
		if (actionName.equalsIgnoreCase("RechnungBearbeiten")) {
			return getOpenDialogClassName("geldverkehr",actionName);
		}
		return super.getOpenDialogClassName(actionName);
	}



	void newMethod() {
	}
}
