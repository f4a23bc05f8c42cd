package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.ArtikelStatus;
import beltavia.verkauf.komponente.VerkPreisMenge;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Generierte Klasse ArtikelPosition.
 */
public abstract class ArtikelPositionGenerated extends AbstractVerkaufsObject
{
  /**
   * Value fields start as empty wrapper objects, so the Integer, int, String and boolean setters
   * write into the existing instance, while the wrapper-typed setters replace it.
   */
  protected MsInteger _nummer = new MsInteger();				// Nummer der Artikelposition
  protected MsInteger _position = new MsInteger();			// Position des Elementes in der Liste aller ArtikelPositionen
  /**
   * Unlike the value fields, status and preisMenge start as null until a setter assigns them, and
   * getStatus and getPreisMenge hand them to queryLoadObject before returning.
   */
  protected ArtikelStatus _status;											// Interner Verkaufsstatus des Artikels
  protected MsString _bezeichnung = new MsString();			// Abgeleitete Bezeichnung der Position
  protected ObjectId _nachkalkulation = new ObjectId();		// Objekt-Id der verknüpften Nachkalkulation
  protected ObjectId _produktion = new ObjectId();			// Objekt-Id der verknüpften Produktion
  protected VerkPreisMenge _preisMenge;								// Preismengen des Artikels
  protected MsBoolean _isGelöscht = new MsBoolean();			// Zeigt an, das der Eintrag als gelöscht markiert ist.

  /**
   * Standard-Konstruktor
   */
  public ArtikelPositionGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public ArtikelPositionGenerated(Integer id)
  {
    // Delegating to the default constructor keeps field initialisation in one place before the id
    // is set.
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public ArtikelPositionGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Feld Nummer
   */
  public MsInteger getNummer()
  {
    return _nummer;
  }

  /**
   * Setzt den Inhalt des Feldes Nummer
   */
  public void setNummer(MsInteger value)
  {
    // Replaces the wrapper instance itself, so a caller holding the old instance from getNummer no
    // longer sees changes made through this object.
    _nummer = value;
  }

  /**
   * Setzt den Inhalt des Feldes Nummer
   */
  public void setNummer(Integer value)
  {
    // Writes into the current wrapper, so anyone holding the instance returned by getNummer sees
    // the new value.
    _nummer.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes Nummer
   */
  public void setNummer(int value)
  {
    _nummer.set(value);
  }

  /**
   * Zugriff auf das Feld Position
   */
  public MsInteger getPosition()
  {
    return _position;
  }

  /**
   * Setzt den Inhalt des Feldes Position
   */
  public void setPosition(MsInteger value)
  {
    _position = value;
  }

  /**
   * Setzt den Inhalt des Feldes Position
   */
  public void setPosition(Integer value)
  {
    _position.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes Position
   */
  public void setPosition(int value)
  {
    _position.set(value);
  }

  /**
   * Zugriff auf das Feld Status
   */
  public ArtikelStatus getStatus()
  {
    // The status object is passed to the database loader on every read, so callers should get it
    // through this getter rather than the field.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_status);
    return _status;
  }

  /**
   * Setzt den Inhalt des Feldes Status
   */
  public void setStatus(ArtikelStatus status)
  {
    _status = status;
  }

  /**
   * Zugriff auf das Feld Bezeichnung
   */
  public MsString getBezeichnung()
  {
    return _bezeichnung;
  }

  /**
   * Setzt den Inhalt des Feldes Bezeichnung
   */
  public void setBezeichnung(MsString value)
  {
    _bezeichnung = value;
  }

  /**
   * Setzt den Inhalt des Feldes Bezeichnung
   */
  public void setBezeichnung(String value)
  {
    _bezeichnung.set(value);
  }

  /**
   * Zugriff auf das Feld Nachkalkulation
   */
  public ObjectId getNachkalkulation()
  {
    return _nachkalkulation;
  }

  /**
   * Setzt den Inhalt des Feldes Nachkalkulation
   */
  public void setNachkalkulation(ObjectId id)
  {
    _nachkalkulation = id;
  }

  /**
   * Zugriff auf das Feld Produktion
   */
  public ObjectId getProduktion()
  {
    return _produktion;
  }

  /**
   * Setzt den Inhalt des Feldes Produktion
   */
  public void setProduktion(ObjectId id)
  {
    _produktion = id;
  }

  /**
   * Zugriff auf das Feld Preis-Mengen
   */
  public VerkPreisMenge getPreisMenge()
  {
    // As with status, every read of the price quantities goes through queryLoadObject first.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_preisMenge);
    return _preisMenge;
  }

  /**
   * Setzt den Inhalt des Feldes Preis-Mengen
   */
  public void setPreisMenge(VerkPreisMenge preisMenge)
  {
    _preisMenge = preisMenge;
  }

  /**
   * Zugriff auf das Feld IsGelöscht
   */
  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }

  /**
   * Setzt den Inhalt des Feldes IsGelöscht
   */
  public void setIsGelöscht(MsBoolean value)
  {
    // Replaces the wrapper instance; references obtained earlier from getIsGelöscht keep the old
    // one.
    _isGelöscht = value;
  }

  /**
   * Setzt den Inhalt des Feldes IsGelöscht
   */
  public void setIsGelöscht(Boolean value)
  {
    _isGelöscht.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes IsGelöscht
   */
  public void setIsGelöscht(boolean value)
  {
    _isGelöscht.set(value);
  }

  /**
   * Liefert eine Liste aller Objekte, die in diesem Objekt als fester Bestandteil enthalten sind.
   * @see MsObject#childs
   */
  public MsChilds childs()
  { MsChilds childs = super.childs();

    // Each key pairs a field with a name; status and preisMenge are added even when they are still
    // null.
    childs.add("Nummer", _nummer);
    childs.add("Position", _position);
    childs.add("Status", _status);
    childs.add("Bezeichnung", _bezeichnung);
    childs.add("Nachkalkulation", _nachkalkulation);
    childs.add("Produktion", _produktion);
    childs.add("PreisMenge", _preisMenge);
    childs.add("IsGelöscht", _isGelöscht);
    return childs;
  }

  /**
   * Liefert die Namen aller in diesem Objekt enthaltenen Instanzvariablen zusammen mit dem Namen ihrer Klassen.
   * @see MsObject#ivars
   */
  public MsIvars ivars()
  { MsIvars ivars = super.ivars();

    // Class names and field names here must match the declared fields and their types, paired one
    // entry per field.
    ivars.add("beltavia.system.MsInteger", "nummer");
    ivars.add("beltavia.system.MsInteger", "position");
    ivars.add("beltavia.verkauf.komponente.ArtikelStatus", "status");
    ivars.add("beltavia.system.MsString", "bezeichnung");
    ivars.add("beltavia.system.ObjectId", "nachkalkulation");
    ivars.add("beltavia.system.ObjectId", "produktion");
    ivars.add("beltavia.verkauf.komponente.VerkPreisMenge", "preisMenge");
    ivars.add("beltavia.system.MsBoolean", "isGelöscht");
    return ivars;
  }

  /**
   * Importiert die Daten aus einem XML-Element
   */
  @Override
  public void importData(ImportedData importedData, XmlElement element)
  {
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
