/*
 * Registers three action names and six dialog names. Class-name lookup is inherited without
 * change.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteFalzbogenShadow extends DialogShadow {
	
	public VorkalkLeisteFalzbogenShadow (){
		super();
	}
	public VorkalkLeisteFalzbogenShadow (MsObject parent,String xmlname){
		super(parent,xmlname);
	}
	
	/**
	 * The three Falzbogen dialog names are also the whole list in
	 * VorkalkLeisteFalzbogenSDSatzShadow, which registers them without any actions.
	 */
	public void initButtonNames(){
		actionNames.add("Neu");
    	actionNames.add("anwenden");
    	actionNames.add("beenden");
    	
    	dialogNames.add("FalzbogengruppenZusammenfassen");
    	dialogNames.add("FalzbogenAusGruppeAusschliessen");
    	dialogNames.add("FalzbogengruppeEigenschaften");
    	dialogNames.add("VorkalkFremdarbeitenBereich");
    	dialogNames.add("Falzbogenfarbeingabe");
    	dialogNames.add("Maschinenbogenfarbeingabe");
	}

}
