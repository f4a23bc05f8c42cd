/*
 * Registers three action names and one dialog name. The registered dialog,
 * "EinkaufLieferinformationsdaten", is the very name that getOpenDialogClassName resolves through
 * the two-argument lookup with "einkauf".
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class SpezifikationLackeShadow extends DialogShadow {
	
	public SpezifikationLackeShadow(){
		super();
	}
	public SpezifikationLackeShadow(MsObject parent, String dialogname){
		super(parent, dialogname);
	}
	
	public void initButtonNames(){
		actionNames.add("neu");
		actionNames.add("loeschen");
		actionNames.add("beenden");
		
		// This is the only file here whose registered dialog name matches the special case in
		// getOpenDialogClassName.
		dialogNames.add("EinkaufLieferinformationsdaten");
	}
	
	/**
	 * Ignores case; for example, "einkauflieferinformationsdaten" also gets "einkauf". A null
	 * argument throws.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
