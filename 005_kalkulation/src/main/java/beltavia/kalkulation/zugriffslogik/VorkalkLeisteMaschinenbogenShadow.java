/*
 * Registers three action names and three dialog names; getOpenDialogClassName is inherited
 * unchanged.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteMaschinenbogenShadow extends DialogShadow {
	
	public VorkalkLeisteMaschinenbogenShadow (){
		super();
	}
	public VorkalkLeisteMaschinenbogenShadow (MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * Actions first, then dialogs; this list is identical to the one in VorkalkLeisteFarbenShadow.
	 */
	public void initButtonNames(){
		actionNames.add("Neu");
    	actionNames.add("anwenden");
    	actionNames.add("beenden");
    	
    	dialogNames.add("VorkalkFremdarbeitenBereich");
    	dialogNames.add("Falzbogenfarbeingabe");
    	dialogNames.add("Maschinenbogenfarbeingabe");
	}

}
