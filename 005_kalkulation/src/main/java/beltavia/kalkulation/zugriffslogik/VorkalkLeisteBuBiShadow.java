/*
 * Registers three action names and five dialog names for this dialog. Class-name lookup is not
 * overridden here, so it is left wholly to the inherited lookup.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteBuBiShadow extends DialogShadow {
	
	public VorkalkLeisteBuBiShadow (){
		super();
	}
	public VorkalkLeisteBuBiShadow (MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * The actions are added first, then the dialogs; "Neu" is capitalised here, unlike the "neu"
	 * used by the Spezifikation classes.
	 */
	public void initButtonNames(){
		actionNames.add("Neu");
    	actionNames.add("anwenden");
    	actionNames.add("beenden");
    	
    	dialogNames.add("ProduktteileZuordnen");
    	dialogNames.add("spezifikationLogischesMaterial");
    	dialogNames.add("VorkalkFremdarbeitenBereich");
    	dialogNames.add("Falzbogenfarbeingabe");
    	dialogNames.add("Maschinenbogenfarbeingabe");
	}

}
