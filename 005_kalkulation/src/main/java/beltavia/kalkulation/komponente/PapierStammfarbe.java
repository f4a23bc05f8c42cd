package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierStammfarbeGenerated;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PapierStammfarbe extends PapierStammfarbeGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapierStammfarbe();
  System.out.println("Dummy: " + test.toString ());
}

public PapierStammfarbe ()
{
}

public PapierStammfarbe (Integer id)
{
  // Runs the no-argument constructor and then sets the id on it.
  this ();  //Konstruktor von Klasse PapierStammfarbe
  setId (id);
}

/**
 * Only passes the parent on and does not register with the database itself.
 */
public PapierStammfarbe (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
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
