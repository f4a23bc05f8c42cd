/*
 * Dialog shadow that registers a close action and four dialog names. It sends
 * "EinkaufLieferdaten", matched case-insensitively, through the two-argument superclass lookup
 * with "einkauf", and all other names through the one-argument lookup.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class LagerZugangsdatenShadow extends DialogShadow
{

  
  public LagerZugangsdatenShadow()
  {
    super();

  }
  

  
  public LagerZugangsdatenShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  public void initButtonNames()
  {
    super.actionNames.add( "beenden");
    
    super.dialogNames.add( "Lagerteil");
    super.dialogNames.add( "EinkaufLieferdaten");
    super.dialogNames.add( "LagerAbgangRetoure");
    super.dialogNames.add( "LagerplaetzeVergeben");
    
  }

  public String getOpenDialogClassName( String dialogClassName)
  {
    String erg;

    if ( dialogClassName.equalsIgnoreCase( "EinkaufLieferdaten"))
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
    // Uses the same string that LagerZugriffslogik returns as its component name and that
    // LagerPortalShadow pairs with LagerverwaltungFrame.
    return "lagerverwaltung";    

  }
  
}
