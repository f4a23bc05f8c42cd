package beltavia.verkauf.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.ArtikelStatus;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Generierte Klasse ArtikelStati.
 */
public abstract class ArtikelStatiGenerated extends MsSymbols
{

  /**
   * Standard-Konstruktor
   */
  public ArtikelStatiGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public ArtikelStatiGenerated(Integer id)
  {
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public ArtikelStatiGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Element an der Stelle i
   */
  public ArtikelStatus get(int i)
  {
    // The cast fails with ClassCastException if the list holds anything but ArtikelStatus; the
    // element passes through queryLoadObject before it is returned.
    ArtikelStatus result = (ArtikelStatus) elements.get(i);
    Verkauf.getVerkauf().getDatabase().queryLoadObject(result);
    return result;
  }

  /**
   * Zugriff auf das erste Element
   */
  public ArtikelStatus first()
  {
    // An empty collection makes this index out of range.
    return get(0);
  }

  /**
   * Zugriff auf das letzte Element
   */
  public ArtikelStatus last()
  {
    // With no elements this becomes get(-1).
    return get(size() - 1);
  }

  /**
   * Liefert den Namen der Elemente der Sammlung.
   * @see MsAbstractCollection#getElementTyp
   */
  public String getElementTyp()
  {
    // This string names the element type of the symbol collection.
    return "ArtikelStatus";
  }

  /**
   * Liefert einen verkürzten Info-String über die Übersicht der
   * Klasse.
   * @see beltavia.system.MsObject#infoString
   */
  @Override
  public String infoString()
  {
    return super.infoString();
  }
}
