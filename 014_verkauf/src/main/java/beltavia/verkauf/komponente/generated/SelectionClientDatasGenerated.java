package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.SelectionClientData;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Typed list of SelectionClientData. Each element access loads the element if it is not yet
 * loaded.
 */
public abstract class SelectionClientDatasGenerated extends AbstractVerkaufsObjects
{
  /* Allgemeine Konstruktoren, Getter und Setter */

  public SelectionClientDatasGenerated()
  {
    super();
  }

  public SelectionClientDatasGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SelectionClientDatasGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  /** Liefert das angeforderte Element des Objekts. */
  public SelectionClientData get(int i_Index)
  { SelectionClientData l_Element;

    /*** get: */

    l_Element = (SelectionClientData)elements.get(i_Index);

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(l_Element);

    // Returns only after queryLoadObject, so the caller gets the loaded element.
    return  l_Element;
  }

  /** Liefert das erste Element des Objekts. */
  public SelectionClientData first()
  {
    /*** first: */
    return  get(0);
  }

  /** Liefert das letzte Element des Objekts. */
  public SelectionClientData last()
  {
    /*** last: */
    return  get(size() - 1);
  }

  /** Liefert den Namen des Element-Typs. */
  @Override
  public String getElementTyp()
  {
    /*** getElementTyp: */
    return  "SelectionClientData";
  }

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
