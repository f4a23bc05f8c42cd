/*
 * Registers no action or dialog names of its own. It resolves "EinkaufLieferinformationsdaten"
 * through the two-argument lookup with "einkauf" and leaves every other dialog name to the
 * inherited lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class MaterialienudcbersichtShadow  extends DialogShadow {
	
	public MaterialienudcbersichtShadow(){
		super();
	}
	
	public MaterialienudcbersichtShadow(MsObject parent){
		super(parent);
	}
	
	public MaterialienudcbersichtShadow(MsObject parent, String dialogname){
		super(parent, dialogname);
	}
	
	/**
	 * The body is empty, so this class adds nothing to actionNames or dialogNames.
	 */
	public void initButtonNames(){
	}
	
	
	/**
	 * The match ignores case, and dialogname must not be null.
	 */
	public String getOpenDialogClassName(final String dialogname){
		if (dialogname.equalsIgnoreCase("EinkaufLieferinformationsdaten")){
			return getOpenDialogClassName("einkauf", dialogname);
		}
		return super.getOpenDialogClassName(dialogname);
	}

}
