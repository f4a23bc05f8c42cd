/*
 * Registers this dialog's action names and the dialog names "neuesPackformat" and
 * "EinkaufLieferinformationenNachMaterialSuchen". Opened dialogs are resolved by the inherited
 * lookup, except "EinkaufLieferinformationsdaten", which uses the two-argument form with
 * "einkauf".
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class SpezifikationPackmaterialShadow extends DialogShadow {;
	
	public SpezifikationPackmaterialShadow (){
		super();
	}
	public SpezifikationPackmaterialShadow (MsObject parent, String dialogname){
		super(parent, dialogname);
	}
	
	public void initButtonNames(){
		actionNames.add("loeschen");
    	actionNames.add("neu");
    	actionNames.add("loeschen");
    	actionNames.add("beenden");
		
		// These names differ from the one checked in getOpenDialogClassName, so the inherited
		// lookup resolves them.
		dialogNames.add("neuesPackformat");
		dialogNames.add("EinkaufLieferinformationenNachMaterialSuchen");
	}
	
	/**
	 * Comparison ignores case, and dialogname must be non-null.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
