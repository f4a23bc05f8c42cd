/*
 * Dialog shadow that registers one action and four dialog names in initButtonNames and decides how
 * a dialog name is resolved to a class name. Names for the production-order dialog go through the
 * two-argument superclass lookup with "produktion"; all other names use the one-argument lookup.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class LagerAbgangsdatenShadow extends DialogShadow
{

  
  
  public LagerAbgangsdatenShadow()
  {
    super();
  }

  
  public LagerAbgangsdatenShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  
  public void initButtonNames()
  {
    super.actionNames.add( "beenden");
    
    super.dialogNames.add( "Lagerteil");
    super.dialogNames.add( "ProduktionsauftraegeBearbeiten");
    super.dialogNames.add( "LagerzugangRetoure");
    super.dialogNames.add( "LagerplaetzeVergeben");
    
  }

  
  
  public String getOpenDialogClassName( String dialogClassName)
  {
    
      String erg;

      // Accepts "ProduktionsaufträgeBearbeiten" with an umlaut as well as
      // "ProduktionsauftraegeBearbeiten" as registered in initButtonNames.
      if ( dialogClassName.equalsIgnoreCase( "Produktionsaufträge" + "Bearbeiten")
          || dialogClassName.equalsIgnoreCase( "Produktionsauftraege" + "Bearbeiten"))
      {
        // Passes the name on as received, so its spelling, with or without the umlaut, reaches the
        // superclass unchanged.
        erg = super.getOpenDialogClassName( "produktion", dialogClassName);
      }
      else
      {
        erg = super.getOpenDialogClassName( dialogClassName);
      }
    
    
    return erg;

  }
}
