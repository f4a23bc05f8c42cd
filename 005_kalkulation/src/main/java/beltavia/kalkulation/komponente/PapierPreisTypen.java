/*
 * A collection of paper price types with fixed-position lookups: the entry at 0 is returned as the
 * daily price, the entry at 1 as the list price and the entry at 2 by getWirdGestellt.
 * searchForImport maps an import text onto these three getters, comparing case-insensitively.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierPreisTypenGenerated;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PapierPreisTypen extends PapierPreisTypenGenerated
{
  protected int TAGESPREIS;
  protected int LISTENPREIS;
  protected int KEINE_PAPIERKOSTEN;
////////////////////////////////////////////////////////////////////////////////

public PapierPreisTypen ()
{
}

public PapierPreisTypen (Integer id)
{
  super (id);
}

public PapierPreisTypen (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  super (parent);
}

public PapierPreisTyp getListenPreis()
{
  return get (1);
}

public PapierPreisTyp getTagesPreis()
{
  return get (0);
}

public PapierPreisTyp getWirdGestellt ()
{
  return get (2);
}


////////////////////////////////////////////////////////////////////////////////

public String infoString ()
{
  String result = super.infoString ();

  return result;
}

public static void main (String [] args)
{
  MsObject test = new PapierPreisTypen();
  System.out.println("Dummy: " + test.toString ());
}

/**
 * Any text other than Listenpreis or Tagespreis falls to getWirdGestellt. For example,
 * "tagespreis" gives the entry at 0, but "Festpreis" gives the entry at 2. A null name throws
 * NullPointerException from equalsIgnoreCase.
 */
public PapierPreisTyp searchForImport (String searchName)
{
  if (searchName.equalsIgnoreCase ("Listenpreis"))
    return this.getListenPreis();
  else if (searchName.equalsIgnoreCase ("Tagespreis"))
    return this.getTagesPreis();
  else return this.getWirdGestellt();
}
}
