package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Generierte Klasse Erluf6sBereichGruppeZuordnung.
 */
public abstract class Erluf6sBereichGruppeZuordnungGenerated extends AbstractVerkaufsObject
{
  /**
   * Both references start as null and are only set through setBereich and setGruppe.
   */
  protected VerkErluf6sBereich _bereich;				// Der Erlösbereich
  protected VerkErluf6sGruppe _gruppe;					// Die Erlösgruppe

  /**
   * Standard-Konstruktor
   */
  public Erluf6sBereichGruppeZuordnungGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public Erluf6sBereichGruppeZuordnungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public Erluf6sBereichGruppeZuordnungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Feld Bereich
   */
  public VerkErluf6sBereich getBereich()
  {
    // Every read passes the area object to the database loader first, so callers should use the
    // getter rather than the field.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_bereich);
    return _bereich;
  }

  /**
   * Setzt den Inhalt des Feldes Bereich
   */
  public void setBereich(VerkErluf6sBereich bereich)
  {
    _bereich = bereich;
  }

  /**
   * Zugriff auf das Feld Gruppe
   */
  public VerkErluf6sGruppe getGruppe()
  {
    // Like the area, the group is passed to queryLoadObject on each read before being returned.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_gruppe);
    return _gruppe;
  }

  /**
   * Setzt den Inhalt des Feldes Gruppe
   */
  public void setGruppe(VerkErluf6sGruppe gruppe)
  {
    _gruppe = gruppe;
  }

  /**
   * Liefert eine Liste aller Objekte, die in diesem Objekt als fester Bestandteil enthalten sind.
   * @see MsObject#childs
   */
  public MsChilds childs()
  { MsChilds childs = super.childs();

    // Both references are registered by name, even when they are still null.
    childs.add("Bereich", _bereich);
    childs.add("Gruppe", _gruppe);
    return childs;
  }

  /**
   * Liefert die Namen aller in diesem Objekt enthaltenen Instanzvariablen zusammen mit dem Namen ihrer Klassen.
   * @see MsObject#ivars
   */
  public MsIvars ivars()
  { MsIvars ivars = super.ivars();

    ivars.add("beltavia.verkauf.komponente.VerkErluf6sBereich", "bereich");
    ivars.add("beltavia.verkauf.komponente.VerkErluf6sGruppe", "gruppe");
    return ivars;
  }

  /**
   * Importiert die Daten aus einem XML-Element
   */
  @Override
  public void importData(ImportedData importedData, XmlElement element)
  {
    // Import is left entirely to the superclass.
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
