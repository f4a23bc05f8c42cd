/*
 * Registers three dialog names and no action names; class-name lookup is inherited unchanged.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteFalzbogenSDSatzShadow extends DialogShadow {
	
	public VorkalkLeisteFalzbogenSDSatzShadow (){
		super();
	}
	public VorkalkLeisteFalzbogenSDSatzShadow (MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * actionNames is left untouched, and only the three Falzbogen dialogs are added.
	 */
	public void initButtonNames(){
		dialogNames.add("FalzbogengruppenZusammenfassen");
    	dialogNames.add("FalzbogenAusGruppeAusschliessen");
    	dialogNames.add("FalzbogengruppeEigenschaften");
    	
	}

}
