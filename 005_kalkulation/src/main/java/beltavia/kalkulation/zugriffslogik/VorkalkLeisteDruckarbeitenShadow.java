/*
 * Registers three action names and six dialog names for this dialog. getOpenDialogClassName is not
 * overridden, so every opened dialog is resolved by the inherited lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteDruckarbeitenShadow extends DialogShadow {
	
	public VorkalkLeisteDruckarbeitenShadow (){
		super();
	}
	public VorkalkLeisteDruckarbeitenShadow (MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * The last three dialog names are also registered by VorkalkLeisteBuBiShadow,
	 * VorkalkLeisteFalzbogenShadow, VorkalkLeisteFarbenShadow and
	 * VorkalkLeisteMaschinenbogenShadow.
	 */
	public void initButtonNames(){
		
		actionNames.add("Neu");
    	actionNames.add("anwenden");
    	actionNames.add("beenden");
    	
    	dialogNames.add("DruckarbeitenEinrichten");
    	dialogNames.add("DruckarbeitenFortdruck");
    	dialogNames.add("VorkalkLeisteDruckarbeitenDruckformenUndMaschinen");
    	dialogNames.add("VorkalkFremdarbeitenBereich");
    	dialogNames.add("Falzbogenfarbeingabe");
    	dialogNames.add("Maschinenbogenfarbeingabe");
	}
}
