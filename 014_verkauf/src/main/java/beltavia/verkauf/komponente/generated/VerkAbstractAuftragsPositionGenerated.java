/*
 * Extends VerkAbstractPosition with five fields: an owned VerkAbrufe collection, references to a
 * VerkSerie and a VerkPreisliste, a MsBoolean flag and an ObjectId. The constructor creates the
 * collection with this object as its parent argument, along with the flag and the id. _serie and
 * _preisliste remain null until they are set, and their getters pass them to the Verkauf
 * database's queryLoadObject before returning them. childs and ivars append the five fields after
 * the lists inherited from VerkAbstractPosition.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbrufe;
import beltavia.verkauf.komponente.VerkAbstractPosition;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.VerkSerie;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAbstractAuftragsPositionGenerated
  extends VerkAbstractPosition
{
  /**
   * Created in the constructor and afterwards only refilled by setAbrufe, so getAbrufe keeps
   * returning the same instance.
   */
  protected VerkAbrufe _abrufe;
  protected VerkSerie _serie;
  protected VerkPreisliste _preisliste;
  protected MsBoolean _queryPreisliste;
  protected ObjectId _geldAnzahlung;

  public VerkAbstractAuftragsPositionGenerated()
  {
    super();
    // super() has already built the inherited fields, and this object is passed as the parent
    // argument of the new collection.
    _abrufe = new VerkAbrufe(this);
    _queryPreisliste = new MsBoolean();
    _geldAnzahlung = new ObjectId();
  }

  public VerkAbstractAuftragsPositionGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbstractAuftragsPositionGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * fillFrom copies into the existing collection; the argument itself is never stored as the
   * field.
   */
  public void setAbrufe(MsCollection abrufe)
  {
    _abrufe.fillFrom(abrufe);
  }

  public VerkAbrufe getAbrufe()
  {
    return _abrufe;
  }

  public VerkSerie getSerie()
  {
    // Runs on every call, so each read of the series goes through the database layer, even while
    // _serie is still null.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_serie);
    return _serie;
  }

  public void setSerie(VerkSerie serie)
  {
    _serie = serie;
  }

  public VerkPreisliste getPreisliste()
  {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_preisliste);
    return _preisliste;
  }

  public void setPreisliste(VerkPreisliste preisliste)
  {
    _preisliste = preisliste;
  }

  public MsBoolean getQueryPreisliste()
  {
    return _queryPreisliste;
  }

  public void setQueryPreisliste(MsBoolean queryPreisliste)
  {
    _queryPreisliste = queryPreisliste;
  }

  /**
   * Sets the value inside the existing wrapper, whereas setQueryPreisliste(MsBoolean) swaps in a
   * new wrapper object.
   */
  public void setQueryPreisliste(Boolean queryPreisliste)
  {
    _queryPreisliste.set(queryPreisliste);
  }

  public void setQueryPreisliste(boolean queryPreisliste)
  {
    _queryPreisliste.set(queryPreisliste);
  }

  public ObjectId getGeldAnzahlung()
  {
    return _geldAnzahlung;
  }

  /**
   * Stores the given ObjectId itself, so the default id created in the constructor is dropped.
   */
  public void setGeldAnzahlung(ObjectId id)
  {
    _geldAnzahlung = id;
  }

  /**
   * Builds on VerkAbstractPosition's list, so the children are the inherited ones followed by
   * these five, in declaration order.
   */
  @Override public MsChilds childs()
  {
    MsChilds childs = super.childs() ;
    childs.add("Abrufe", _abrufe) ;
    childs.add("Serie", _serie) ;
    childs.add("Preisliste", _preisliste) ;
    childs.add("QueryPreisliste", _queryPreisliste) ;
    childs.add("GeldAnzahlung", _geldAnzahlung) ;
    return childs ;
  }

  /**
   * Lists the same five fields in the same order as childs, using fully qualified type names and
   * field names without underscores.
   */
  @Override public MsIvars ivars()
  {
    MsIvars ivars = super.ivars() ;
    ivars.add("beltavia.verkauf.komponente.VerkAbrufe", "abrufe") ;
    ivars.add("beltavia.verkauf.komponente.VerkSerie", "serie") ;
    ivars.add("beltavia.verkauf.komponente.VerkPreisliste", "preisliste") ;
    ivars.add("beltavia.system.MsBoolean", "queryPreisliste") ;
    ivars.add("beltavia.system.ObjectId", "geldAnzahlung") ;
    return ivars ;
  }

  @Override public void importData(ImportedData data, XmlElement element)
  {
    super.importData(data, element);
  }

  @Override public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  @Override public String getAsListenElement(ListenElement element)
  {
    return super.getAsListenElement(element);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
