/*
 * Pairs an integer type code with a text on top of AbstractEinkaufObject, each held in a wrapper
 * created with the object. Neither field is a database reference, so the getters return without
 * loading anything. childs() and ivars() report typ and string after the inherited fields.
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

public abstract class SelectionTypGenerated extends AbstractEinkaufObject {

  public SelectionTypGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SelectionTypGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SelectionTypGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Created eagerly, so getTyp() never returns null unless setTyp(MsInteger) stored null.
   */
  protected MsInteger _typ = new MsInteger();

  public MsInteger getTyp() {
    return _typ;
  }

  /**
   * Makes the caller's wrapper the field itself, so the int and Integer overloads then write into
   * that shared object.
   */
  public void setTyp(MsInteger _typ){
    this._typ = _typ;
  }
  
  public void setTyp(Integer _typ){
    this._typ.set(_typ);
  }
  
  /**
   * Writes into the current wrapper; throws NullPointerException if the MsInteger overload last
   * stored null.
   */
  public void setTyp(int _typ){
    this._typ.set(_typ);
  }
  
  protected MsString _string = new MsString();

  public MsString getString() {
    return _string;
  }

  public void setString(MsString _string){
    this._string = _string;
  }
  
  /**
   * Changes the existing MsString in place, so an instance returned earlier by getString() shows
   * the new text.
   */
  public void setString(String _string){
    this._string.set(_string);
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Typ", _typ);
    childs.add("String", _string);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // Same order as childs(): typ, then string.
    ivars.add("beltavia.system.MsInteger", "typ");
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
