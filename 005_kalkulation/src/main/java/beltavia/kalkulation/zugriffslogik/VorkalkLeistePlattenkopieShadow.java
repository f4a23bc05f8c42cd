/*
 * Dialog shadow for the plate copy bar; apart from its forwarding constructors, it only fills the
 * inherited action and dialog name lists with fixed entries.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeistePlattenkopieShadow extends DialogShadow 
{

	public VorkalkLeistePlattenkopieShadow() 
    {
        super();        
    }
    
	public VorkalkLeistePlattenkopieShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);        
    }
    
    /**
     * Appends to the inherited lists rather than replacing them, so any entries the superclass
     * already holds stay in place.
     */
    public void initButtonNames()
    {
        super.actionNames.add("Neu");
        super.actionNames.add("anwenden");
        super.actionNames.add("beenden");
        
        super.dialogNames.add("spezifikationLogischesMaterial");
        super.dialogNames.add("VorkalkFremdarbeitenBereich");
        super.dialogNames.add("Falzbogenfarbeingabe");
        super.dialogNames.add("Maschinenbogenfarbeingabe");
    }

}
