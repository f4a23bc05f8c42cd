/*
 * Declares the stored fields of an abstract sales object built on AbstractVerkaufsObject. Most
 * fields are framework wrappers (MsDate, MsInteger, MsMenge, MsBoolean, ObjectId); the rest are
 * references to other sales objects. The no-argument constructor creates the wrappers and a
 * VerkAbrufTermine that gets this object as its parent argument, while _lieferPositionen,
 * _priorität and _lieferAnschrift stay null until they are assigned. The getters for referenced
 * objects pass them to the Verkauf database's queryLoadObject before returning them. childs and
 * ivars extend the superclass lists so that each field declared here appears once in both.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.TwPositionen;
import beltavia.verkauf.komponente.VerkAbrufTermine;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkLieferPrioritue4t;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAbrufGenerated
  extends AbstractVerkaufsObject
{
  protected MsDate _datum;

  protected MsInteger _nummer;
  protected MsMenge _menge;
  /**
   * The constructor does not create this field and nothing in this class assigns it, so it is null
   * until a subclass sets it; setLieferPositionen uses it rather than replacing it.
   */
  protected TwPositionen _lieferPositionen;
  /**
   * Starts null, and getPriorität hands the current reference to queryLoadObject exactly as it is.
   */
  protected VerkLieferPrioritue4t _priorität;

  protected VerkAnschrift _lieferAnschrift;

  protected VerkAbrufTermine _abrufTermine;
  /**
   * These are stored ids rather than object references, so their getters return them without any
   * database call, unlike getPriorität.
   */
  protected ObjectId _lagerReservierung;
  protected ObjectId _produktionsAuftragId;
  protected MsBoolean _isGelöscht;

  public VerkAbrufGenerated()
  {
    super();
    _datum = new MsDate();
    _nummer = new MsInteger();
    _menge = new MsMenge();
    // Passes this object as the parent argument, so the collection is tied to its owner from
    // construction on.
    _abrufTermine = new VerkAbrufTermine(this);
    _lagerReservierung = new ObjectId();
    _produktionsAuftragId = new ObjectId();
    _isGelöscht = new MsBoolean();
  }

  public VerkAbrufGenerated(Integer id)
  {
    // this() runs first so every wrapper field exists before the id is set.
    this();
    setId(id);
  }

  public VerkAbrufGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  public MsDate getDatum()
  {
    return _datum;
  }

  public void setDatum(MsDate datum)
  {
    _datum = datum;
  }

  public MsInteger getNummer()
  {
    return _nummer;
  }

  public void setNummer(MsInteger nummer)
  {
    _nummer = nummer;
  }

  /**
   * setNummer(MsInteger) swaps in a new wrapper, but this overload writes into the existing
   * _nummer, so a reference obtained earlier from getNummer sees the new value.
   */
  public void setNummer(Integer nummer)
  {
    _nummer.set(nummer);
  }

  public void setNummer(int nummer)
  {
    _nummer.set(nummer);
  }

  public MsMenge getMenge()
  {
    return _menge;
  }

  public void setMenge(MsMenge menge)
  {
    _menge = menge;
  }

  public abstract void initLieferPositionen();

  /**
   * fillFrom copies the elements into the existing _lieferPositionen instead of replacing it, so
   * the field must already hold a collection when this is called.
   */
  public void setLieferPositionen(MsAbstractCollection positionen)
  {
    _lieferPositionen.fillFrom(positionen);
  }

  public VerkLieferPrioritue4t getPriorität()
  {
    // Runs on every read, so each call to getPriorität goes through the database layer even when
    // the reference is already set.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_priorität);
    return _priorität;
  }

  public void setPriorität(VerkLieferPrioritue4t priorität)
  {
    _priorität = priorität;
  }

  public VerkAnschrift getLieferAnschrift()
  {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_lieferAnschrift);
    return _lieferAnschrift;
  }

  public void setLieferAnschrift(VerkAnschrift anschrift)
  {
    _lieferAnschrift = anschrift;
  }

  /**
   * Refills the instance created in the constructor, so getAbrufTermine keeps returning the same
   * VerkAbrufTermine object.
   */
  public void setAbrufTermine(MsCollection termine)
  {
    _abrufTermine.fillFrom(termine);
  }

  public VerkAbrufTermine getAbrufTermine()
  {
    return _abrufTermine;
  }

  public ObjectId getLagerReservierung()
  {
    return _lagerReservierung;
  }

  public void setLagerReservierung(ObjectId id)
  {
    _lagerReservierung = id;
  }

  public ObjectId getProduktionsAuftragId()
  {
    return _produktionsAuftragId;
  }

  public void setProduktionsAuftragId(ObjectId id)
  {
    _produktionsAuftragId = id;
  }

  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }

  public void setIsGelöscht(MsBoolean isGelöscht)
  {
    _isGelöscht = isGelöscht;
  }

  /**
   * Changes the value inside the existing wrapper, whereas setIsGelöscht(MsBoolean) replaces the
   * wrapper object.
   */
  public void setIsGelöscht(Boolean isGelöscht)
  {
    _isGelöscht.set(isGelöscht);
  }

  public void setIsGelöscht(boolean isGelöscht)
  {
    _isGelöscht.set(isGelöscht);
  }

  /**
   * Appends this class's fields to the superclass list under capitalised names, in declaration
   * order; an unset reference such as _priorität is passed on as null.
   */
  @Override public MsChilds childs()
  {
    MsChilds childs = super.childs() ;
    childs.add("Datum", _datum) ;
    childs.add("Nummer", _nummer) ;
    childs.add("Menge", _menge) ;
    childs.add("LieferPositionen", _lieferPositionen) ;
    childs.add("Priorität", _priorität) ;
    childs.add("LieferAnschrift", _lieferAnschrift) ;
    childs.add("AbrufTermine", _abrufTermine) ;
    childs.add("LagerReservierung", _lagerReservierung) ;
    childs.add("ProduktionsAuftragId", _produktionsAuftragId) ;
    childs.add("IsGelöscht", _isGelöscht) ;
    return childs ;
  }

  /**
   * Lists the same fields in the same order as childs, each given as its fully qualified type name
   * and its field name without the leading underscore.
   */
  @Override public MsIvars ivars()
  {
    MsIvars ivars = super.ivars() ;
    ivars.add("beltavia.system.MsDate", "datum") ;
    ivars.add("beltavia.system.MsInteger", "nummer") ;
    ivars.add("beltavia.system.MsMenge", "menge") ;
    ivars.add("beltavia.verkauf.komponente.TwPositionen", "lieferPositionen") ;
    ivars.add("beltavia.verkauf.komponente.VerkLieferPrioritue4t", "priorität") ;
    ivars.add("beltavia.verkauf.komponente.VerkAnschrift", "lieferAnschrift") ;
    ivars.add("beltavia.verkauf.komponente.VerkAbrufTermine", "abrufTermine") ;
    ivars.add("beltavia.system.ObjectId", "lagerReservierung") ;
    ivars.add("beltavia.system.ObjectId", "produktionsAuftragId") ;
    ivars.add("beltavia.system.MsBoolean", "isGelöscht") ;
    return ivars ;
  }

  /**
   * Delegates unchanged, so this class adds no import step of its own for the fields declared
   * above.
   */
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
