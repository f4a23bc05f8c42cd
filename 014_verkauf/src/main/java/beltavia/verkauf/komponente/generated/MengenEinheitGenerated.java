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
 * Generierte Klasse MengenEinheit.
 */
public abstract class MengenEinheitGenerated extends MsSymbol
{
  /**
   * Both fields start as fresh wrapper instances, so the Integer, int and String setters write
   * into them without a null check.
   */
  protected MsInteger _decimalPlaces = new MsInteger();				// Gibt die Anzahl der Nachkommastellen an
  protected MsString _shortName = new MsString();						// Abkürzung

  /**
   * Standard-Konstruktor
   */
  public MengenEinheitGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public MengenEinheitGenerated(Integer id)
  {
    // Runs field initialisation through the default constructor before the id is set.
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public MengenEinheitGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Feld DecimalPlaces
   */
  public MsInteger getDecimalPlaces()
  {
    return _decimalPlaces;
  }

  /**
   * Setzt den Inhalt des Feldes DecimalPlaces
   */
  public void setDecimalPlaces(MsInteger value)
  {
    // Replaces the wrapper itself; earlier references from getDecimalPlaces keep the old instance.
    _decimalPlaces = value;
  }

  /**
   * Setzt den Inhalt des Feldes DecimalPlaces
   */
  public void setDecimalPlaces(Integer value)
  {
    // Writes into the existing wrapper, so every holder of the instance sees the new value.
    _decimalPlaces.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes DecimalPlaces
   */
  public void setDecimalPlaces(int value)
  {
    _decimalPlaces.set(value);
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

    // Both fields are registered by name; a new field needs an entry here and in ivars.
    childs.add("DecimalPlaces", _decimalPlaces);
    childs.add("ShortName", _shortName);
    return childs;
  }

  /**
   * Liefert die Namen aller in diesem Objekt enthaltenen Instanzvariablen zusammen mit dem Namen ihrer Klassen.
   * @see MsObject#ivars
   */
  public MsIvars ivars()
  { MsIvars ivars = super.ivars();

    // Each entry pairs a class name with a field name without its underscore, in the same order as
    // childs.
    ivars.add("beltavia.system.MsInteger", "decimalPlaces");
    ivars.add("beltavia.system.MsString", "shortName");
    return ivars;
  }

  /**
   * Importiert die Daten aus einem XML-Element
   */
  @Override
  public void importData(ImportedData importedData, XmlElement element)
  {
    // Import adds nothing here; decimalPlaces and shortName are not read specially.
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
