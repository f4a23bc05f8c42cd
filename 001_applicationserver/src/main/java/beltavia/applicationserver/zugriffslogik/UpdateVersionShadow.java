package beltavia.applicationserver.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class UpdateVersionShadow extends DialogShadow {
		
	public UpdateVersionShadow() {
	}
	
	public UpdateVersionShadow(MsObject mo, String i) {
		super(mo, i);
	}
	
	public UpdateVersionShadow(MsObject mo) {
		super(mo);
	}
	public String getOpenDialogClassName(String dialogName) {
		// TeamworkNetPortal resolves the same way as in AnmeldungShadow, as beltavia.system. plus
		// the looked-up name plus "Frame".
		if (dialogName.equalsIgnoreCase("TeamworkNetPortal")) {
			return new StringBuffer("beltavia.system.").append(dialogNames.search(dialogName)).append("Frame").toString();
		} else
			return super.getOpenDialogClassName(dialogName);
	}
}
