/*
 * Registers five action names and no dialog names. Class-name lookup is entirely inherited, since
 * getOpenDialogClassName is not overridden.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteDruckArbeitenDruckformenUndMaschinenShadow extends DialogShadow {
	

	public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenShadow(){
		super();
	}
	
	public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenShadow(MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * Only actionNames is filled, so dialogNames receives nothing from this class.
	 */
	public void initButtonNames(){
		actionNames.add("allesAuswaehlen");
		actionNames.add("nichtsAuswaehlen");
		actionNames.add("alleVomGleichenBogenAuswaehlen");
		actionNames.add("selektierteFormenZuweisen");
		actionNames.add("abbrechen");

	
	}
}
