/*
 * A collection of paper grain directions that adds nothing to its generated base except
 * constructors, a pass-through infoString and a main that prints a default instance. The id and
 * parent constructors hand their argument straight to the base class. Unlike several sibling
 * types, the parent constructor does not add the object to the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierLaufrichtungenGenerated;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PapierLaufrichtungen extends PapierLaufrichtungenGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapierLaufrichtungen();
  System.out.println("Dummy: " + test.toString ());
}

public PapierLaufrichtungen ()
{
}

public PapierLaufrichtungen (Integer id)
{
  super (id);
}

public PapierLaufrichtungen (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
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
