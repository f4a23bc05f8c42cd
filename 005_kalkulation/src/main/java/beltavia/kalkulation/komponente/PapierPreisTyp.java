/*
 * A paper price type whose kind is read from its id: 1 is the daily price, 2 the list price and 3
 * no paper costs, and each is-method tests one of these. Any other id makes all three false.
 * Instances built with a parent register in the Kalkulation database, and getSqlParent returns
 * that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierPreisTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// ruft generierte Klasse auf
public class PapierPreisTyp extends PapierPreisTypGenerated
{

protected int TAGESPREIS;
protected int LISTENPREIS;
protected int KEINE_PAPIERKOSTEN;
////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsSymbol test = new PapierPreisTyp();
  System.out.println("Dummy: " + test.toString ());
}

public PapierPreisTyp ()
{

}

public PapierPreisTyp (Integer id)
{
  super (id);
}

public PapierPreisTyp (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  super (parent);

  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject (this);
}

///////////////////////////////////////////////////////
public MsObject getSqlParent ()
{
  return parent ();
}

public String infoString ()
{
  String result = super.infoString ();

  return result;
}

/**
 * The three is-methods test distinct ids, so at most one of them is true for a given object.
 */
public boolean isKeinePapierkosten ()
{
  if (getIdAsInt () == 3)
    return true;
  else
    return false;
}

public boolean isListenpreis ()
{
  if (getIdAsInt () == 2)
    return true;
  else
    return false;
}

public boolean isTagespreis ()
{
  if (getIdAsInt () == 1)
    return true;
  else
    return false;
}

}
