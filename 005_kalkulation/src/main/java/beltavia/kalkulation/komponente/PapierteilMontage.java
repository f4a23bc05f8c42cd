/*
 * A cost item counted per montage, as getBezugsgroesseAnzahlTeile returns "pro Montage". Its
 * default constructor sets avg 89, and an instance built with a parent also registers in the
 * Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierteilMontageGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PapierteilMontage extends PapierteilMontageGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapierteilMontage();
  System.out.println("Dummy: " + test.toString ());
}

public PapierteilMontage ()
{
  super.setAvg (89);
}

/**
 * Calls super(id) and not this(), so an instance built from an id does not get setAvg(89).
 */
public PapierteilMontage (Integer id)
{
  super (id);
}

/**
 * this() first applies the avg value, then the parent is set, and only then is the object added to
 * the database.
 */
public PapierteilMontage (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  this ();

  setParent (parent);

  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject (this);

}

///////////////////////////////////////////////////////
public MsObject getSqlParent ()
{
  return parent ();
}

public String infoString ()
{
  String result = super.infoString();

  return result;
}

public String getBezugsgroesseAnzahlTeile ()
{
  return "pro Montage";
}

}
