/*
 * Einzelkosten adds only constructors and delegation to EinzelkostenGenerated.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.EinzelkostenGenerated;
import beltavia.system.MsNil;
import beltavia.system.MsObject;

public class Einzelkosten extends EinzelkostenGenerated
{
  public Einzelkosten ()
  {
    // Uses MsNil as parent; unlike Eigenfertigung, no database registration happens here.
    this(MsNil.getInstance());
  }


  public Einzelkosten (MsObject parent)
  {
    super(parent);
  }


  public static void main (String[] args)
  {
    MsObject dummy = new Einzelkosten ();
    System.out.println ("Dummy: " + dummy.toString());
  }


  public String infoString ()
  {
    return super.infoString();
  }
}
