/*
 * Dialog shadow for the further-processing bar; apart from its forwarding constructors, it only
 * fills the inherited action and dialog name lists.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteWeiterverarbeitungShadow extends DialogShadow 
{

	public VorkalkLeisteWeiterverarbeitungShadow() 
    {
        super();        
    }
    
	public VorkalkLeisteWeiterverarbeitungShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);
    }
    
    /**
     * Registers the actions Neu, anwenden and beenden, the logical material specification dialog,
     * and the three dialogs shared with the other section shadows.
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
