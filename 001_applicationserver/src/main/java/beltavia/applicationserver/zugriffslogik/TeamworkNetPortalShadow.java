/*
 * Dialog shadow whose lookup sends EinkaufBestelldaten, matched ignoring case, to the two-argument
 * lookup with the einkauf key. Every other dialog name is left to DialogShadow.
 */
package beltavia.applicationserver.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class TeamworkNetPortalShadow extends DialogShadow {
		
	public TeamworkNetPortalShadow() {
	}
	
	public TeamworkNetPortalShadow(MsObject mo, String i) {
		super(mo, i);
	}
	
	public TeamworkNetPortalShadow(MsObject mo) {
		super(mo);
	}
	public String getOpenDialogClassName(String dialogName) {
		if (dialogName.equalsIgnoreCase("EinkaufBestelldaten")) {
			return getOpenDialogClassName("einkauf", dialogName);
		} else
			return super.getOpenDialogClassName(dialogName);
	}
}
