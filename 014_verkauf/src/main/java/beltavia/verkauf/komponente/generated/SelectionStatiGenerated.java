package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Typed list of SelectionStatus elements. first and last go through get and so also load their
 * element.
 */
public abstract class SelectionStatiGenerated extends AbstractVerkaufsObjects
{
  /* Allgemeine Konstruktoren, Getter und Setter */

  public SelectionStatiGenerated()
  {
    super();
  }

  public SelectionStatiGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SelectionStatiGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  /** Liefert das angeforderte Element des Objekts. */
  public SelectionStatus get(int i_Index)
  { SelectionStatus l_Element;

    /*** get: */

    l_Element = (SelectionStatus)elements.get(i_Index);

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(l_Element);

    // On an empty list, last passes get the index -1, since size() - 1 is then -1.
    return  l_Element;
  }

  /** Liefert das erste Element des Objekts. */
  public SelectionStatus first()
  {
    /*** first: */
    return  get(0);
  }

  /** Liefert das letzte Element des Objekts. */
  public SelectionStatus last()
  {
    /*** last: */
    return  get(size() - 1);
  }

  /** Liefert den Namen des Element-Typs. */
  @Override
  public String getElementTyp()
  {
    /*** getElementTyp: */
    return  "SelectionStatus";
  }

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
