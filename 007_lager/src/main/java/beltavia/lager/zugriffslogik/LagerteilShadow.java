/*
 * Dialog shadow with an "ok" action and four linked dialogs. It resolves
 * "EinkaufLieferinformationsdaten", ignoring case, through the two-argument superclass lookup with
 * "einkauf", and other names through the one-argument lookup. Its rights key is "bogenpapiere",
 * one of the two keys LagerPortalShadow pairs with LagerteilFrame.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class LagerteilShadow extends DialogShadow
{

  
  public LagerteilShadow()
  {
    super();

  }
  

  public LagerteilShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  
  public void initButtonNames()
  {
    super.actionNames.add( "ok");
    
    super.dialogNames.add( "LagerteilBestandskorrektur");
    super.dialogNames.add( "EinkaufLieferinformationsdaten");
    super.dialogNames.add( "LagerBewegungen");
    super.dialogNames.add( "LagerReservierungen");
    
  }
  
  
  
  public String getOpenDialogClassName( String dialogClassName)
  {
    String erg;

    // A null name throws NullPointerException here, before either lookup runs.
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
