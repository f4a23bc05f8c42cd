/*
 * Dialog shadow that routes the "EinkaufLieferinformationsdaten" dialog, compared
 * case-insensitively, through the two-argument superclass lookup with "einkauf", and every other
 * name through the one-argument lookup. Its rights key is "bogenpapiere", the same key
 * LagerteilShadow returns and LagerPortalShadow pairs with LagerteilFrame.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinLagerteilShadow extends DialogShadow
{

  
  public EinLagerteilShadow()
  {
    super();

  }
  

  
  public EinLagerteilShadow( MsObject guiCallObject)
  {
    super( guiCallObject);
    
    
  }

  
  public EinLagerteilShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  
  
  public String getOpenDialogClassName( String dialogClassName)
  {
    String erg;

    if ( dialogClassName.equalsIgnoreCase( "EinkaufLieferinformationsdaten"))
    {
      erg = super.getOpenDialogClassName( "einkauf", dialogClassName);
    }
    else
    {
      erg = super.getOpenDialogClassName( dialogClassName);
    }
    
    return erg;

  }
  
  
  
  
  public String getDialogNameForRights()
  {
    return "bogenpapiere";    

  }
}
