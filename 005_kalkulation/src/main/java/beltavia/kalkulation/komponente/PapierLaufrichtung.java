package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierLaufrichtungGenerated;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PapierLaufrichtung extends PapierLaufrichtungGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapierLaufrichtung();
  System.out.println("Dummy: " + test.toString ());
}

public PapierLaufrichtung ()
{
}

public PapierLaufrichtung (Integer id)
{
  // Runs the no-argument constructor and then sets the id on it, instead of handing the id to the
  // superclass constructor.
  this ();  //Konstruktor von Klasse PapierLaufrichtung
  setId (id);
}

/**
 * Leaves database registration to the superclass, unlike the type classes that call addObject
 * themselves.
 */
public PapierLaufrichtung (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  super (parent);
}

////////////////////////////////////////////////////////////////////////////////

public String infoString ()
{
  String result = super.infoString ();

  return result;
}

}
