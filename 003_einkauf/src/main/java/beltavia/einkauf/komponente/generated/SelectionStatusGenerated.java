/*
 * Pairs an integer code with a text on top of AbstractEinkaufObject, each held in a wrapper
 * created with the object. Neither field is a database reference, so both getters return directly
 * without a load. childs() and ivars() report status and string after the inherited fields.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObject" 
 */

public abstract class SelectionStatusGenerated extends AbstractEinkaufObject {

  public SelectionStatusGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SelectionStatusGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SelectionStatusGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Created eagerly. The int and Integer setters write into this instance, which getStatus() hands
   * out, so earlier readers see later changes.
   */
  protected MsInteger _status = new MsInteger();

  public MsInteger getStatus() {
    return _status;
  }

  /**
   * Replaces the instance, so a later setStatus(int) writes into the caller's wrapper. Passing
   * null here makes those later calls throw NullPointerException.
   */
  public void setStatus(MsInteger _status){
    this._status = _status;
  }
  
  public void setStatus(Integer _status){
    this._status.set(_status);
  }
  
  public void setStatus(int _status){
    this._status.set(_status);
  }
  
  protected MsString _string = new MsString();

  public MsString getString() {
    return _string;
  }

  public void setString(MsString _string){
    this._string = _string;
  }
  
  /**
   * Updates the current MsString in place rather than creating a new one.
   */
  public void setString(String _string){
    this._string.set(_string);
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Added after the inherited children, so status and string follow the parent's entries.
    childs.add("Status", _status);
    childs.add("String", _string);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // Listed in the same order as childs(): status, then string.
    ivars.add("beltavia.system.MsInteger", "status");
    ivars.add("beltavia.system.MsString", "string");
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
