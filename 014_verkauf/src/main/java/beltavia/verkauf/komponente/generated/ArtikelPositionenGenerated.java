package beltavia.verkauf.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.ArtikelPosition;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Generierte Klasse ArtikelPositionen.
 */
public abstract class ArtikelPositionenGenerated extends AbstractVerkaufsObjects
{
  /**
   * Standard-Konstruktor
   */
  public ArtikelPositionenGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public ArtikelPositionenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public ArtikelPositionenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Element an der Stelle i
   */
  public ArtikelPosition get(int i)
  {
    // The cast fails with ClassCastException if the list holds anything but ArtikelPosition; the
    // element is loaded before being returned.
    ArtikelPosition result = (ArtikelPosition) elements.get(i);
    Verkauf.getVerkauf().getDatabase().queryLoadObject(result);
    return result;
  }

  /**
   * Zugriff auf das erste Element
   */
  public ArtikelPosition first()
  {
    // On an empty collection this index is out of range.
    return get(0);
  }

  /**
   * Zugriff auf das letzte Element
   */
  public ArtikelPosition last()
  {
    // With size zero this asks for index -1.
    return get(size() - 1);
  }

  /**
   * Liefert den Namen der Elemente der Sammlung.
   * @see MsAbstractCollection#getElementTyp
   */
  public String getElementTyp()
  {
    // This string names the element type of the collection.
    return "ArtikelPosition";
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
