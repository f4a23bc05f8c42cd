/*
 * Dialog shadow that registers a close action and two dialogs. It resolves "EinkaufBestelldaten",
 * ignoring case, through the two-argument superclass lookup with "einkauf", while other names use
 * the one-argument lookup.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class LagerBestelldatenShadow extends DialogShadow
{


  /**
   * The empty body still runs the no-argument constructor of DialogShadow implicitly.
   */
  public LagerBestelldatenShadow()
  {
  }


  public LagerBestelldatenShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);

  }

  public void initButtonNames()
  {
    super.actionNames.add( "beenden");

    super.dialogNames.add( "Lagerteil");
    super.dialogNames.add( "EinkaufBestelldaten");

  }

  public String getOpenDialogClassName( String dialogClassName)
  {

    String erg;

    if ( dialogClassName.equalsIgnoreCase( "EinkaufBestelldaten"))
    {
      erg = super.getOpenDialogClassName( "einkauf", dialogClassName);
    }
    else
    {
      erg = super.getOpenDialogClassName( dialogClassName);
    }

    return erg;
  }




}
