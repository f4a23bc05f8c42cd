package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.PreisEinheit;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Typed list of PreisEinheit elements. Each access through get, first or last loads the element
 * from the database if it is not yet loaded.
 */
public abstract class PreisEinheitenGenerated extends MsSymbols
{
  /* Allgemeine Konstruktoren, Getter und Setter */

  public PreisEinheitenGenerated()
  {
    super();
  }

  public PreisEinheitenGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public PreisEinheitenGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  /** Liefert das angeforderte Element des Objekts. */
  public PreisEinheit get(int i_Index)
  { PreisEinheit l_Element;

    /*** get: */

    l_Element = (PreisEinheit)elements.get(i_Index);

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(l_Element);

    // The element has already gone through queryLoadObject, so callers get the loaded object.
    return  l_Element;
  }

  /** Liefert das erste Element des Objekts. */
  public PreisEinheit first()
  {
    /*** first: */
    return  get(0);
  }

  /** Liefert das letzte Element des Objekts. */
  public PreisEinheit last()
  {
    /*** last: */
    return  get(size() - 1);
  }

  /** Liefert den Namen des Element-Typs. */
  public String getElementTyp()
  {
    /*** getElementTyp: */
    return  "PreisEinheit";
  }

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
