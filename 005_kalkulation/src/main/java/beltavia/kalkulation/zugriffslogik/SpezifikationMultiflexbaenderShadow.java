/*
 * Registers three action names and one dialog name for this dialog. Only
 * "EinkaufLieferinformationsdaten" is resolved through the two-argument lookup with "einkauf"; any
 * other dialog name is passed to the inherited lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class SpezifikationMultiflexbaenderShadow extends DialogShadow {
	
	public SpezifikationMultiflexbaenderShadow(){
		super();
	}
	public  SpezifikationMultiflexbaenderShadow(MsObject parent, String dialogname){
		super(parent, dialogname);
	}
	
	public void initButtonNames(){
		actionNames.add("neu");
		actionNames.add("loeschen");
		actionNames.add("beenden");
		
		// This name does not match the special case below, so the inherited lookup resolves it.
		dialogNames.add("EinkaufLieferinformationenNachMaterialSuchen");
	}
	
	/**
	 * Case-insensitive check; dialogname must not be null.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
