/*
 * Dialog shadow for the paper web bar that adds nothing to DialogShadow; its three constructors
 * only forward to the matching superclass constructors.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeistePapierbahnenShadow extends DialogShadow 
{

	public VorkalkLeistePapierbahnenShadow() 
	{
        super();
    }
    
	public VorkalkLeistePapierbahnenShadow(MsObject bezugsObj) 
    {
        super(bezugsObj);
    }

	public VorkalkLeistePapierbahnenShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);
    }
}
