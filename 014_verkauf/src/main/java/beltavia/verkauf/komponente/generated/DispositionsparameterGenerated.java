package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
 * Generierte Klasse Dispositionsparameter.
 */
public abstract class DispositionsparameterGenerated extends AbstractVerkaufsObject
{
  /**
   * All seven flags start as fresh MsBoolean instances, so the Boolean and boolean setters never
   * meet a null field unless a wrapper-typed setter stored null.
   */
  protected MsBoolean _queryFakturieren = new MsBoolean();	// Soll die Bestandsliste auch nach ff. Fakturbestellanforderungen durchsucht werden ?
  protected MsBoolean _queryGenerieren = new MsBoolean();		// Soll die Bestandsliste auch nach ff. Zwischenprodukten (Semis) durchsucht werden ?
  protected MsBoolean _queryAuftragsbezogen = new MsBoolean();// Soll die Bestandsliste auch nach ff. auftragsbezogenen Angeboten und Rechnungen durchsucht werden ?
  protected MsBoolean _queryChargenrein = new MsBoolean();	// Soll die Bestandsliste auch nach ff. Ware/Material mit Chargennummern durchsucht werden ?
  protected MsBoolean _queryPapier = new MsBoolean();			// Soll die Bestandsliste auch nach ff. Material aus dem Warenbereich Papier durchsucht werden ?
  protected MsBoolean _queryDruckfarben = new MsBoolean();	// Soll die Bestandsliste auch nach ff. Material aus dem Warenbereich Druckfarbe durchsucht werden ?
  protected MsBoolean _querySonstiges = new MsBoolean();		// Soll die Bestandsliste auch nach ff. Material aus dem Warenbereich Sonstiges durchsucht werden ?

  /**
   * Standard-Konstruktor
   */
  public DispositionsparameterGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public DispositionsparameterGenerated(Integer id)
  {
    // Runs field initialisation through the default constructor before the id is set.
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public DispositionsparameterGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Zugriff auf das Feld QueryFakturieren
   */
  public MsBoolean getQueryFakturieren()
  {
    return _queryFakturieren;
  }

  /**
   * Setzt den Inhalt des Feldes QueryFakturieren
   */
  public void setQueryFakturieren(MsBoolean value)
  {
    // Replaces the wrapper instance, so references fetched earlier from the getter are cut off
    // from this object.
    _queryFakturieren = value;
  }

  /**
   * Setzt den Inhalt des Feldes QueryFakturieren
   */
  public void setQueryFakturieren(Boolean value)
  {
    // Writes into the current wrapper, so changes are visible through every reference to it.
    _queryFakturieren.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QueryFakturieren
   */
  public void setQueryFakturieren(boolean value)
  {
    _queryFakturieren.set(value);
  }

  /**
   * Zugriff auf das Feld QueryGenerieren
   */
  public MsBoolean getQueryGenerieren()
  {
    return _queryGenerieren;
  }

  /**
   * Setzt den Inhalt des Feldes QueryGenerieren
   */
  public void setQueryGenerieren(MsBoolean value)
  {
    _queryGenerieren = value;
  }

  /**
   * Setzt den Inhalt des Feldes QueryGenerieren
   */
  public void setQueryGenerieren(Boolean value)
  {
    _queryGenerieren.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QueryGenerieren
   */
  public void setQueryGenerieren(boolean value)
  {
    _queryGenerieren.set(value);
  }

  /**
   * Zugriff auf das Feld QueryAuftragsbezogen
   */
  public MsBoolean getQueryAuftragsbezogen()
  {
    return _queryAuftragsbezogen;
  }

  /**
   * Setzt den Inhalt des Feldes QueryAuftragsbezogen
   */
  public void setQueryAuftragsbezogen(MsBoolean value)
  {
    _queryAuftragsbezogen = value;
  }

  /**
   * Setzt den Inhalt des Feldes QueryAuftragsbezogen
   */
  public void setQueryAuftragsbezogen(Boolean value)
  {
    _queryAuftragsbezogen.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QueryAuftragsbezogen
   */
  public void setQueryAuftragsbezogen(boolean value)
  {
    _queryAuftragsbezogen.set(value);
  }

  /**
   * Zugriff auf das Feld QueryChargenrein
   */
  public MsBoolean getQueryChargenrein()
  {
    return _queryChargenrein;
  }

  /**
   * Setzt den Inhalt des Feldes QueryChargenrein
   */
  public void setQueryChargenrein(MsBoolean value)
  {
    _queryChargenrein = value;
  }

  /**
   * Setzt den Inhalt des Feldes QueryChargenrein
   */
  public void setQueryChargenrein(Boolean value)
  {
    _queryChargenrein.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QueryChargenrein
   */
  public void setQueryChargenrein(boolean value)
  {
    _queryChargenrein.set(value);
  }

  /**
   * Zugriff auf das Feld QueryPapier
   */
  public MsBoolean getQueryPapier()
  {
    return _queryPapier;
  }

  /**
   * Setzt den Inhalt des Feldes QueryPapier
   */
  public void setQueryPapier(MsBoolean value)
  {
    _queryPapier = value;
  }

  /**
   * Setzt den Inhalt des Feldes QueryPapier
   */
  public void setQueryPapier(Boolean value)
  {
    _queryPapier.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QueryPapier
   */
  public void setQueryPapier(boolean value)
  {
    _queryPapier.set(value);
  }

  /**
   * Zugriff auf das Feld QueryDruckfarben
   */
  public MsBoolean getQueryDruckfarben()
  {
    return _queryDruckfarben;
  }

  /**
   * Setzt den Inhalt des Feldes QueryDruckfarben
   */
  public void setQueryDruckfarben(MsBoolean value)
  {
    _queryDruckfarben = value;
  }

  /**
   * Setzt den Inhalt des Feldes QueryDruckfarben
   */
  public void setQueryDruckfarben(Boolean value)
  {
    _queryDruckfarben.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QueryDruckfarben
   */
  public void setQueryDruckfarben(boolean value)
  {
    _queryDruckfarben.set(value);
  }

  /**
   * Zugriff auf das Feld QuerySonstiges
   */
  public MsBoolean getQuerySonstiges()
  {
    return _querySonstiges;
  }

  /**
   * Setzt den Inhalt des Feldes QuerySonstiges
   */
  public void setQuerySonstiges(MsBoolean value)
  {
    _querySonstiges = value;
  }

  /**
   * Setzt den Inhalt des Feldes QuerySonstiges
   */
  public void setQuerySonstiges(Boolean value)
  {
    _querySonstiges.set(value);
  }

  /**
   * Setzt den Inhalt des Feldes QuerySonstiges
   */
  public void setQuerySonstiges(boolean value)
  {
    _querySonstiges.set(value);
  }

  /**
   * Liefert eine Liste aller Objekte, die in diesem Objekt als fester Bestandteil enthalten sind.
   * @see MsObject#childs
   */
  public MsChilds childs()
  { MsChilds childs = super.childs();

    // Every flag is registered by name here; a new flag needs an entry both here and in ivars.
    childs.add("QueryFakturieren", _queryFakturieren);
    childs.add("QueryGenerieren", _queryGenerieren);
    childs.add("QueryAuftragsbezogen", _queryAuftragsbezogen);
    childs.add("QueryChargenrein", _queryChargenrein);
    childs.add("QueryPapier", _queryPapier);
    childs.add("QueryDruckfarben", _queryDruckfarben);
    childs.add("QuerySonstiges", _querySonstiges);
    return childs;
  }

  /**
   * Liefert die Namen aller in diesem Objekt enthaltenen Instanzvariablen zusammen mit dem Namen ihrer Klassen.
   * @see MsObject#ivars
   */
  public MsIvars ivars()
  { MsIvars ivars = super.ivars();

    // Each entry pairs the class name with the field name without its leading underscore; both
    // lists follow the same field order.
    ivars.add("beltavia.system.MsBoolean", "queryFakturieren");
    ivars.add("beltavia.system.MsBoolean", "queryGenerieren");
    ivars.add("beltavia.system.MsBoolean", "queryAuftragsbezogen");
    ivars.add("beltavia.system.MsBoolean", "queryChargenrein");
    ivars.add("beltavia.system.MsBoolean", "queryPapier");
    ivars.add("beltavia.system.MsBoolean", "queryDruckfarben");
    ivars.add("beltavia.system.MsBoolean", "querySonstiges");
    return ivars;
  }

  /**
   * Importiert die Daten aus einem XML-Element
   */
  @Override
  public void importData(ImportedData importedData, XmlElement element)
  {
    // Import is left entirely to the superclass; the seven flags are not read specially here.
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
    // Uses the inherited field list unchanged.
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
    // The list display is taken from the superclass as is.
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
