/*
 * Describes a selection request with these parts: a user id, a SelectionTyp, and a number range
 * from two EinkNummer bounds next to a queryNummern flag. It also holds a date range next to a
 * queryZeitraum flag, a SelectionStatus and a maximum count. Four fields are references to other
 * Einkauf objects, and their getters load them through the Einkauf database on every call. The
 * rest are value wrappers created with the object and returned as they are. The setters store
 * values without cross-checks, such as between a flag and its range or between the two bounds.
 * childs() and ivars() list all nine fields in one order after the inherited entries.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.EinkNummer;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.einkauf.komponente.SelectionTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObject" 
 */

public abstract class SelectionClientDataGenerated extends AbstractEinkaufObject {

  public SelectionClientDataGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SelectionClientDataGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SelectionClientDataGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Holds an id rather than a loaded object, so getUser() does no database lookup.
   */
  protected ObjectId _user = new ObjectId();

  public ObjectId getUser() {
    return _user;
  }

  public void setUser(ObjectId _user){
    this._user = _user;
  }
  
  /**
   * Starts null; unlike the wrappers below, it is not created with the object.
   */
  protected SelectionTyp _typ;

  public SelectionTyp getTyp() {
    // Loads on every read; getVonNummer, getBisNummer and getStatus follow the same pattern.
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_typ);
    return _typ;
  }

  public void setTyp(SelectionTyp _typ){
    this._typ = _typ;
  }
  
  protected MsBoolean _queryNummern = new MsBoolean();

  public MsBoolean getQueryNummern() {
    return _queryNummern;
  }

  /**
   * Replaces the wrapper; later boolean setters then change the caller's MsBoolean too.
   */
  public void setQueryNummern(MsBoolean _queryNummern){
    this._queryNummern = _queryNummern;
  }
  
  public void setQueryNummern(Boolean _queryNummern){
    this._queryNummern.set(_queryNummern);
  }
  
  /**
   * Writes through the current wrapper, so an MsBoolean obtained earlier from getQueryNummern()
   * reflects the change.
   */
  public void setQueryNummern(boolean _queryNummern){
    this._queryNummern.set(_queryNummern);
  }
  
  /**
   * Lower bound, kept separate from _bisNummer, so either one can be null on its own.
   */
  protected EinkNummer _vonNummer;

  public EinkNummer getVonNummer() {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_vonNummer);
    return _vonNummer;
  }

  public void setVonNummer(EinkNummer _vonNummer){
    this._vonNummer = _vonNummer;
  }
  
  protected EinkNummer _bisNummer;

  /**
   * Loads the upper bound independently of getVonNummer(); reading both costs two database calls.
   */
  public EinkNummer getBisNummer() {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_bisNummer);
    return _bisNummer;
  }

  public void setBisNummer(EinkNummer _bisNummer){
    this._bisNummer = _bisNummer;
  }
  
  protected MsBoolean _queryZeitraum = new MsBoolean();

  public MsBoolean getQueryZeitraum() {
    return _queryZeitraum;
  }

  public void setQueryZeitraum(MsBoolean _queryZeitraum){
    this._queryZeitraum = _queryZeitraum;
  }
  
  public void setQueryZeitraum(Boolean _queryZeitraum){
    this._queryZeitraum.set(_queryZeitraum);
  }
  
  public void setQueryZeitraum(boolean _queryZeitraum){
    this._queryZeitraum.set(_queryZeitraum);
  }
  
  /**
   * Created with the object, so getZeitraum() returns null only after setZeitraum(null).
   */
  protected MsDateRange _zeitraum = new MsDateRange();

  public MsDateRange getZeitraum() {
    return _zeitraum;
  }

  public void setZeitraum(MsDateRange _zeitraum){
    this._zeitraum = _zeitraum;
  }
  
  protected SelectionStatus _status;

  /**
   * Same on-read load as the other reference getters.
   */
  public SelectionStatus getStatus() {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_status);
    return _status;
  }

  public void setStatus(SelectionStatus _status){
    this._status = _status;
  }
  
  /**
   * No bound is applied here; zero or negative values are stored as given.
   */
  protected MsInteger _maxAnzahl = new MsInteger();

  public MsInteger getMaxAnzahl() {
    return _maxAnzahl;
  }

  public void setMaxAnzahl(MsInteger _maxAnzahl){
    this._maxAnzahl = _maxAnzahl;
  }
  
  public void setMaxAnzahl(Integer _maxAnzahl){
    this._maxAnzahl.set(_maxAnzahl);
  }
  
  /**
   * Writes into the existing wrapper; throws NullPointerException if setMaxAnzahl(MsInteger) last
   * stored null.
   */
  public void setMaxAnzahl(int _maxAnzahl){
    this._maxAnzahl.set(_maxAnzahl);
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("User", _user);
    // Reference fields go in straight from the field, bypassing the load their getters perform.
    childs.add("Typ", _typ);
    childs.add("QueryNummern", _queryNummern);
    childs.add("VonNummer", _vonNummer);
    childs.add("BisNummer", _bisNummer);
    childs.add("QueryZeitraum", _queryZeitraum);
    childs.add("Zeitraum", _zeitraum);
    childs.add("Status", _status);
    childs.add("MaxAnzahl", _maxAnzahl);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // Each pair gives the type name and the lower-case property name, in the same order as
    // childs().
    ivars.add("beltavia.system.ObjectId", "user");
    ivars.add("beltavia.einkauf.komponente.SelectionTyp", "typ");
    ivars.add("beltavia.system.MsBoolean", "queryNummern");
    ivars.add("beltavia.einkauf.komponente.EinkNummer", "vonNummer");
    ivars.add("beltavia.einkauf.komponente.EinkNummer", "bisNummer");
    ivars.add("beltavia.system.MsBoolean", "queryZeitraum");
    ivars.add("beltavia.system.MsDateRange", "zeitraum");
    ivars.add("beltavia.einkauf.komponente.SelectionStatus", "status");
    ivars.add("beltavia.system.MsInteger", "maxAnzahl");
    return ivars;
  }

  public void importData(ImportedData prevData, XmlElement xml) {
    super.importData(prevData, xml);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();        
  }

  public String getAsListenElement(ListenElement element) {
    return super.getAsListenElement(element);
  }
  
  public String infoString() {
    return super.infoString();
  }

}
