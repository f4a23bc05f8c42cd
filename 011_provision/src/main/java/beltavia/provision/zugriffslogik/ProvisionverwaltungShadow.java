/*
 * Shadow whose only logic redirects "RechnungBearbeiten", matched regardless of case, to the
 * "geldverkehr" dialog lookup; it has only the implicit no-argument constructor.
 */
package beltavia.provision.zugriffslogik;

public class ProvisionverwaltungShadow extends beltavia.system.DialogShadow {


	public String getOpenDialogClassName(String actionName) {
		if (actionName.equalsIgnoreCase("RechnungBearbeiten")) {
			return getOpenDialogClassName("geldverkehr",actionName);
		}
		return super.getOpenDialogClassName(actionName);
	}




	void newMethod() {
	}
}
