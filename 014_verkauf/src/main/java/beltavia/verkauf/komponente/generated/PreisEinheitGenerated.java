package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Generierte Klasse PreisEinheit.
 */
public abstract class PreisEinheitGenerated extends MsSymbol
{
  /**
   * Both fields start as fresh wrapper instances; nothing in this class checks the divisor for
   * zero.
   */
  protected MsInteger _divisor = new MsInteger();						// Der Divisor zur Berechnung des Einzelpreises
  protected MsString _shortName = new MsString();						// Abkürzung

  /**
   * Standard-Konstruktor
   */
  public PreisEinheitGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public PreisEinheitGenerated(Integer id)
  {
    // Field initialisation runs through the default constructor before the id is set.
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public PreisEinheitGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Feld Divisor
   */
  public MsInteger getDivisor()
  {
    return _divisor;
  }

  /**
   * Setzt den Inhalt des Feldes Divisor
   */
  public void setDivisor(MsInteger value)
  {
    // Replaces the wrapper instance; references fetched earlier from getDivisor stay with the old
    // one.
    _divisor = value;
  }

  /**
   * Setzt den Inhalt des Feldes Divisor
   */
  public void setDivisor(Integer value)
  {
    // Writes into the existing wrapper, so every holder of the instance sees the change.
    _divisor.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes Divisor
   */
  public void setDivisor(int value)
  {
    _divisor.set(value);
  }

  /**
   * Zugriff auf das Feld Kurzname
   */
  public MsString getShortName()
  {
    return _shortName;
  }

  /**
   * Setzt den Inhalt des Feldes Kurzname
   */
  public void setShortName(MsString value)
  {
    _shortName = value;
  }

  /**
   * Setzt den Inhalt des Feldes Kurzname
   */
  public void setShortName(String value)
  {
    _shortName.set(value);
  }

  /**
   * Liefert eine Liste aller Objekte, die in diesem Objekt als fester Bestandteil enthalten sind.
   * @see MsObject#childs
   */
  public MsChilds childs()
  { MsChilds childs = super.childs();

    // Both fields are registered by name, matching the entries in ivars.
    childs.add("Divisor", _divisor);
    childs.add("ShortName", _shortName);
    return childs;
  }

  /**
   * Liefert die Namen aller in diesem Objekt enthaltenen Instanzvariablen zusammen mit dem Namen ihrer Klassen.
   * @see MsObject#ivars
   */
  public MsIvars ivars()
  { MsIvars ivars = super.ivars();

    // Class and field names must match the declared fields and their types, paired one entry per
    // field.
    ivars.add("beltavia.system.MsInteger", "divisor");
    ivars.add("beltavia.system.MsString", "shortName");
    return ivars;
  }

  /**
   * Importiert die Daten aus einem XML-Element
   */
  @Override
  public void importData(ImportedData importedData, XmlElement element)
  {
    // Import is left to the superclass without extra handling.
    super.importData(importedData, element);
  }

  /**
   * Liefert einen Namen für alle Suchfelder dieser Klasse.
   * Wenn das Element in einer Liste geführt werden kann, wird
   * dieser Name als Spaltenüberschrift angezeigt.
   * @see MsObject#getAlleFelder
   */
  @Override
  public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  /**
   * Liefert die Darstellung des Objekts als Listenelement.
   * Erlaubt es, das Objekt in einer Listendarstellung zumindest rudimentär darzustellen.
   * @param listenElement Das Listenelement, für das die Darstellung geliefert wird
   * @see MsObject#getAsListenElement
   */
  @Override
  public String getAsListenElement(ListenElement listenElement)
  {
    return super.getAsListenElement(listenElement);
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
