/*
 * Registers no action or dialog names. It sends two dialog names to the two-argument
 * getOpenDialogClassName with "einkauf" and leaves all others to the inherited lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class PapierudcbersichtShadow extends DialogShadow {
	
	public PapierudcbersichtShadow (){
		super();
	}
	
	public PapierudcbersichtShadow(MsObject parent){
		super(parent);
	}
	
	public PapierudcbersichtShadow(MsObject parent, String name){
		super(parent, name);
	}
	
	/**
	 * The body is empty, so no names are added here.
	 */
	public void initButtonNames(){
	}
	
	
	/**
	 * Either name, in any case, picks the "einkauf" branch; for example, "PREISLISTE" resolves
	 * like "Preisliste". A null dialogname throws at the first comparison.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten") || 
				dialogname.equalsIgnoreCase("Preisliste")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
