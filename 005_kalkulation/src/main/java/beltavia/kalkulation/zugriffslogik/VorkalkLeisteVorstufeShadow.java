/*
 * Dialog shadow for the prepress bar; apart from its forwarding constructors, it only fills the
 * inherited action and dialog name lists.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteVorstufeShadow extends DialogShadow 
{

	public VorkalkLeisteVorstufeShadow() 
    {
        super();        
    }
    
	public VorkalkLeisteVorstufeShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);
    }
    
    /**
     * Unlike the further-processing and plate-copy shadows, its first dialog is
     * spezifikationEntsprechendLogischesMaterial rather than spezifikationLogischesMaterial; the
     * remaining three names are the shared ones.
     */
    public void initButtonNames()
    {
        super.actionNames.add("Neu");
        super.actionNames.add("anwenden");
        super.actionNames.add("beenden");
        
        super.dialogNames.add("spezifikationEntsprechendLogischesMaterial");
        super.dialogNames.add("VorkalkFremdarbeitenBereich");
        super.dialogNames.add("Falzbogenfarbeingabe");
        super.dialogNames.add("Maschinenbogenfarbeingabe");
    }

}
