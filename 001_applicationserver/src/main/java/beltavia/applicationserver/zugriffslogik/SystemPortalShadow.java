/*
 * Dialog shadow whose lookup sends emailParameter, matched ignoring case, to the two-argument
 * lookup with the printengine key. Every other dialog name is left to DialogShadow.
 */
package beltavia.applicationserver.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class SystemPortalShadow extends DialogShadow {
		
	public SystemPortalShadow() {
	}
	
	public SystemPortalShadow(MsObject mo, String i) {
		super(mo, i);
	}
	
	public SystemPortalShadow(MsObject mo) {
		super(mo);
	}
	public String getOpenDialogClassName(String dialogName) {
		if (dialogName.equalsIgnoreCase("emailParameter")) {
			return getOpenDialogClassName("printengine", dialogName);
		} else
			return super.getOpenDialogClassName(dialogName);
	}
}
