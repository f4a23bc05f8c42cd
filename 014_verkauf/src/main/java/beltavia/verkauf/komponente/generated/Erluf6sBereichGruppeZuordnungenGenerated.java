package beltavia.verkauf.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.Erluf6sBereichGruppeZuordnung;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Generierte Klasse Erluf6sBereichGruppeZuordnungen.
 */
public abstract class Erluf6sBereichGruppeZuordnungenGenerated extends AbstractVerkaufsObjects
{
  /**
   * Standard-Konstruktor
   */
  public Erluf6sBereichGruppeZuordnungenGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public Erluf6sBereichGruppeZuordnungenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public Erluf6sBereichGruppeZuordnungenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Element an der Stelle i
   */
  public Erluf6sBereichGruppeZuordnung get(int i)
  {
    // The cast fails with ClassCastException on any element of another type; each element is
    // loaded on access.
    Erluf6sBereichGruppeZuordnung result = (Erluf6sBereichGruppeZuordnung) elements.get(i);
    Verkauf.getVerkauf().getDatabase().queryLoadObject(result);
    return result;
  }

  /**
   * Zugriff auf das erste Element
   */
  public Erluf6sBereichGruppeZuordnung first()
  {
    // On an empty collection this index is out of range.
    return get(0);
  }

  /**
   * Zugriff auf das letzte Element
   */
  public Erluf6sBereichGruppeZuordnung last()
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
    // The element type string here is spelled ErlösBereichGruppeZuordnung, not with the class name
    // Erluf6sBereichGruppeZuordnung.
    return "ErlösBereichGruppeZuordnung";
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
