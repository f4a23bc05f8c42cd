/*
 * Shadow for the recipient master-data dialog: it registers "beenden" and five
 * ProvisionEmpfaengerstamm dialog names. getOpenDialogClassName sends "Kreditorenkonto", matched
 * regardless of case, to the "geldverkehr" lookup and leaves every other action to the superclass.
 */
package beltavia.provision.zugriffslogik;

import beltavia.system.MsObject;

public class ProvisionEmpfaengerstammShadow extends beltavia.system.DialogShadow {
	public ProvisionEmpfaengerstammShadow() {
		super();
	}
	
	public ProvisionEmpfaengerstammShadow(MsObject theObject,String client) {
		super(theObject,client);
	}

	public void initButtonNames() {
		super.actionNames.add("beenden");
		super.dialogNames.add("ProvisionEmpfaengerstammAnsprechpartner");
		super.dialogNames.add("ProvisionEmpfaengerstammAnschriften");
		super.dialogNames.add("ProvisionEmpfaengerstammKreditorenkonto");
		super.dialogNames.add("ProvisionEmpfaengerstammStatistik");
		super.dialogNames.add("ProvisionEmpfaengerstammEigenschaften");
	}

	/**
	 * Only the exact word Kreditorenkonto is redirected; "ProvisionEmpfaengerstammKreditorenkonto"
	 * from the dialog list does not match and goes to the superclass.
	 */
	public String getOpenDialogClassName(String actionName) {
		if (actionName.equalsIgnoreCase("Kreditorenkonto")) {
			return getOpenDialogClassName("geldverkehr",actionName);
		}
		return super.getOpenDialogClassName(actionName);
	}



	void newMethod() {
	}
}
