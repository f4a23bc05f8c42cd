/*
 * Carries search state on top of AbstractEinkaufObject: a TwPositionenFrame as the searched
 * object, a tab index and a single-query flag. The searched object is a reference that is loaded
 * through the Einkauf database each time its getter runs. The integer and boolean live in wrappers
 * created together with the object. initSearchedObject() has no body here, so each concrete
 * subclass supplies it, and nothing in this class calls it. childs() and ivars() expose all three
 * fields, in the same order, after the inherited ones.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwPositionenFrame;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObject" 
 */

public abstract class SearchClientDataGenerated extends AbstractEinkaufObject {

  public SearchClientDataGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SearchClientDataGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SearchClientDataGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public abstract void initSearchedObject();
  
  /**
   * Null until set; getSearchedObject() does not create one.
   */
  protected TwPositionenFrame _searchedObject;

  public TwPositionenFrame getSearchedObject() {
    // Runs before every return, so repeated reads each go through the database.
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_searchedObject);
    return _searchedObject;
  }

  public void setSearchedObject(TwPositionenFrame _searchedObject){
    this._searchedObject = _searchedObject;
  }
  
  protected MsInteger _tabIndex = new MsInteger();

  public MsInteger getTabIndex() {
    return _tabIndex;
  }

  /**
   * Swaps the wrapper; later int or Integer setters then write into the caller's object.
   */
  public void setTabIndex(MsInteger _tabIndex){
    this._tabIndex = _tabIndex;
  }
  
  public void setTabIndex(Integer _tabIndex){
    this._tabIndex.set(_tabIndex);
  }
  
  /**
   * Reuses the existing wrapper, so a reference handed out earlier by getTabIndex() sees the new
   * value.
   */
  public void setTabIndex(int _tabIndex){
    this._tabIndex.set(_tabIndex);
  }
  
  protected MsBoolean _querySingle = new MsBoolean();

  public MsBoolean getQuerySingle() {
    return _querySingle;
  }

  public void setQuerySingle(MsBoolean _querySingle){
    this._querySingle = _querySingle;
  }
  
  public void setQuerySingle(Boolean _querySingle){
    this._querySingle.set(_querySingle);
  }
  
  /**
   * Updates in place; throws NullPointerException if setQuerySingle(MsBoolean) last stored null.
   */
  public void setQuerySingle(boolean _querySingle){
    this._querySingle.set(_querySingle);
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // The reference is added straight from the field, bypassing the load that getSearchedObject()
    // performs.
    childs.add("SearchedObject", _searchedObject);
    childs.add("TabIndex", _tabIndex);
    childs.add("QuerySingle", _querySingle);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.einkauf.komponente.TwPositionenFrame", "searchedObject");
    ivars.add("beltavia.system.MsInteger", "tabIndex");
    ivars.add("beltavia.system.MsBoolean", "querySingle");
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
