/*
 * An Eigenfertigung registers itself with the system database as soon as it is constructed.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.EigenfertigungGenerated;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Eigenfertigung extends EigenfertigungGenerated
{
  public Eigenfertigung ()
  {
    // Passes MsNil as parent so that the no-argument path also reaches the database registration.
    this(MsNil.getInstance());
  }


  public Eigenfertigung (MsObject parent)
  {
    super(parent);
    // Runs for every instance, including the one built in main.
    MsSystem.getDatabase().addObject (this);
  }


  public static void main (String[] args)
  {
    MsObject dummy = new Eigenfertigung ();
    System.out.println ("Dummy: " + dummy.toString());
  }


  public String infoString ()
  {
    return super.infoString();
  }
}
