/*
 * Registers three action names and three dialog names; class-name lookup is inherited unchanged.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteFarbenShadow extends DialogShadow {
	
	public VorkalkLeisteFarbenShadow (){
		super();
	}
	public VorkalkLeisteFarbenShadow (MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * It adds the same names as VorkalkLeisteMaschinenbogenShadow, in the same order.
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
