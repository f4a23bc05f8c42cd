/*
 * Dialog shadow for the shipping information dialog; it offers only a close action and reports a
 * fixed name for rights checks.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkulationVersandInformationFuerLieferungenShadow extends DialogShadow 
{

	public VorkalkulationVersandInformationFuerLieferungenShadow() 
    {
        super();        
    }
    
	public VorkalkulationVersandInformationFuerLieferungenShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);
    }
    
    public void initButtonNames()
    {
        super.actionNames.add("beenden");
    }
    
    /**
     * Returns "produktionsvarianten" instead of this dialog's own name, so rights for this dialog
     * follow that entry.
     */
    public String getDialogNameForRights() {
        return "produktionsvarianten";
    }
    

}
