/*
 * Resolves the class name of a dialog opened from this one: "EinkaufLieferinformationsdaten" and
 * "EinLagerteil" go to the two-argument getOpenDialogClassName with the fixed first argument
 * "einkauf" or "lager". Any other name falls through to the inherited one-argument lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class MaterialbaumRollenpapiereShadow extends DialogShadow {
	
	public MaterialbaumRollenpapiereShadow (){
		super();
	}
	public MaterialbaumRollenpapiereShadow (MsObject parent){
		super(parent);
	}
	public MaterialbaumRollenpapiereShadow (MsObject parent,String dialogname){
		super(parent, dialogname);
	}
	
	/**
	 * Names match without regard to case, so "einlagerteil" also takes the "lager" branch. A null
	 * dialogname throws NullPointerException at the first check.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		if (dialogname.equalsIgnoreCase("EinLagerteil")){
			return getOpenDialogClassName("lager", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
