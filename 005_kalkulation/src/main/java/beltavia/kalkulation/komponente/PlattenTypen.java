package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlattenTypenGenerated;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PlattenTypen extends PlattenTypenGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PlattenTypen();
  System.out.println("Dummy: " + test.toString ());
}

public PlattenTypen ()
{
}

public PlattenTypen (Integer idArray)
{
  super (idArray);
}

/**
 * Only passes the parent on and does not register with the database.
 */
public PlattenTypen (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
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
