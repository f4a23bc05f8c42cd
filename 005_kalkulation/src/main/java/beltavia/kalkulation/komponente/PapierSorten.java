/*
 * A collection of paper grades that passes calls on to its children: check, setBenutzt, the two
 * addAlle collectors and the purchasing XML export each loop over all entries in index order.
 * Lookups by name compare case-insensitively. search falls back to the first entry when nothing
 * matches, while searchSorte returns null. queryOneChildUsed stops at the first child that reports
 * use.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierSorteGenerated;
import beltavia.kalkulation.komponente.generated.PapierSortenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

// ruft generierte Klasse auf
public class PapierSorten extends PapierSortenGenerated
{

////////////////////////////////////////////////////////////////////////////////

public PapierSorten ()
{
}

public PapierSorten (Integer id)
{
  super (id);
}

public PapierSorten (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  super (parent);
}

////////////////////////////////////////////////////////////////////////////////

public String infoString ()
{
  String result = super.infoString ();

  return result;
}

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapierSorten();
  System.out.println("Dummy: " + test.toString ());
}


/**
 * The start position is fixed at 0.
 */
public int getBeginPosition ()
{
  return 0;
}

/**
 * Returns the first match in index order, so duplicate names resolve to the lower index. With no
 * match it returns the element at 0, so a caller cannot tell a hit from the fallback.
 */
public PapierSorte search (String searchName)
{
  for (int i = 0; i < size (); i++)
    if (((PapierSorteGenerated)get (i)).getName ().equalsIgnoreCase (searchName))
      return get (i);
  return get (0);
}

public void check ()
{
  for (int i = 0; i < size (); i++)
     get (i).check ();
}

///////////////////////////////////////////////////

public void addAllePapierTypen (MsAbstractCollection papierTypen)
{
  for (int i = 0; i < size (); i++)
    get (i).addAllePapierTypen (papierTypen);
}

public void addAllePapiere (MsAbstractCollection papiere)
{
  for (int i = 0; i < size (); i++)
    get (i).addAllePapiere (papiere);
}


/**
 * When the collection is held in the database, each child is loaded before it is read, so its data
 * is present when it writes itself into the element; otherwise the children are used as they are.
 */
public void appendAsXmlForEinkaufTo (XmlElement element)
{
  PapierSorte papierSorte;

  for (int i = 0; i < size (); i++)
  {
    if (isInDatabase())
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase ().queryLoadObject ((MsObject)getElement (i));

    papierSorte = get (i);
    papierSorte.appendAsXmlForEinkaufTo (element);
  }
}


public void setBenutzt()
{
  for (int i = 0; i < size (); i++)
    get (i).setBenutzt ();
}


/**
 * Returns null when no name matches. It compares the text from getName().get(), whereas search
 * calls equalsIgnoreCase on getName() directly.
 */
public PapierSorte searchSorte (String papiersorte, String hersteller)
{
  for (int i = 0; i < size (); i++)
    if (((PapierSorteGenerated)get (i)).getName().get ().equalsIgnoreCase (papiersorte))
      return get (i);
  return null;
}

/**
 * Short-circuits: returns true at the first used child, and false for an empty collection or when
 * no child is used.
 */
public boolean queryOneChildUsed()
{
  for (int i = 0; i < size (); i++)
    if (get (i).queryOneChildUsed ())
      return true;
  return false;
}

}
