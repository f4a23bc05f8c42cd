/*
 * Dialog shadow that adds only a rights key to DialogShadow: getDialogNameForRights returns
 * "lagerbewegungen", the key LagerPortalShadow pairs with LagerBewegungenFrame; everything else is
 * inherited.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class LagerTeilBewegungenShadow extends DialogShadow
{

  
  public LagerTeilBewegungenShadow()
  {
    super();

  }
  

  
  public LagerTeilBewegungenShadow( MsObject guiCallObject)
  {
    super( guiCallObject);
    
    
  }

  
  public LagerTeilBewegungenShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  
  public String getDialogNameForRights()
  {
    return "lagerbewegungen";    

  }
}
