package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapiereEinerFarbeGenerated;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PapiereEinerFarbe extends PapiereEinerFarbeGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapiereEinerFarbe();
  System.out.println("Dummy: " + test.toString ());
}

public PapiereEinerFarbe ()
{
}

public PapiereEinerFarbe (Integer id)
{
  // Runs the no-argument constructor and then sets the id on it.
  this ();  //Konstruktor von Klasse PapiereEinerFarbe
  setId (id);
}

/**
 * Only passes the parent on; nothing is registered with the database here.
 */
public PapiereEinerFarbe (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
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
