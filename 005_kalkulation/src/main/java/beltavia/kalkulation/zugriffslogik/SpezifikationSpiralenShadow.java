/*
 * Registers the action names and the dialog names "neuerDurchmesser" and
 * "EinkaufLieferinformationenNachMaterialSuchen". Class-name lookup gives
 * "EinkaufLieferinformationsdaten" to the two-argument form with "einkauf" and all other names to
 * the inherited lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class SpezifikationSpiralenShadow extends DialogShadow {
	
	public SpezifikationSpiralenShadow(){
		super();
	}
	public SpezifikationSpiralenShadow(MsObject parent, String dialogname){
		super(parent, dialogname);
	}
	
	
	public void initButtonNames(){
		actionNames.add("loeschen");
		actionNames.add("neu");
		actionNames.add("loeschen");
		actionNames.add("beenden");
	
		// Neither registered name is the one tested in getOpenDialogClassName, so the inherited
		// lookup resolves both.
		dialogNames.add("neuerDurchmesser");
		dialogNames.add("EinkaufLieferinformationenNachMaterialSuchen");
	}
	
	/**
	 * Ignores case when matching, and requires a non-null dialogname.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
