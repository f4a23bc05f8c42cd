package beltavia.verkauf.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.MengenEinheit;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Generierte Klasse MengenEinheiten.
 */
public abstract class MengenEinheitenGenerated extends MsSymbols
{

  /**
   * Standard-Konstruktor
   */
  public MengenEinheitenGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public MengenEinheitenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public MengenEinheitenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Element an der Stelle i
   */
  public MengenEinheit get(int i)
  {
    // The cast fails with ClassCastException on any element of another type; the unit is loaded
    // before it is returned.
    MengenEinheit result = (MengenEinheit) elements.get(i);
    Verkauf.getVerkauf().getDatabase().queryLoadObject(result);
    return result;
  }

  /**
   * Zugriff auf das erste Element
   */
  public MengenEinheit first()
  {
    // An empty collection makes this index out of range.
    return get(0);
  }

  /**
   * Zugriff auf das letzte Element
   */
  public MengenEinheit last()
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
    return "MengenEinheit";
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
