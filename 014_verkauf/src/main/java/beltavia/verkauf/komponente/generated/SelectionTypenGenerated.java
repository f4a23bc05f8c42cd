package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.SelectionTyp;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Typed list of SelectionTyp. Every access through get loads the element.
 */
public abstract class SelectionTypenGenerated extends AbstractVerkaufsObjects
{
  /* Allgemeine Konstruktoren, Getter und Setter */

  public SelectionTypenGenerated()
  {
    super();
  }

  public SelectionTypenGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SelectionTypenGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  /** Liefert das angeforderte Element des Objekts. */
  public SelectionTyp get(int i_Index)
  { SelectionTyp l_Element;

    /*** get: */

    l_Element = (SelectionTyp)elements.get(i_Index);

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(l_Element);

    // Loaded by queryLoadObject before it is returned.
    return  l_Element;
  }

  /** Liefert das erste Element des Objekts. */
  public SelectionTyp first()
  {
    /*** first: */
    return  get(0);
  }

  /** Liefert das letzte Element des Objekts. */
  public SelectionTyp last()
  {
    /*** last: */
    return  get(size() - 1);
  }

  /** Liefert den Namen des Element-Typs. */
  @Override
  public String getElementTyp()
  {
    /*** getElementTyp: */
    return  "SelectionTyp";
  }

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
