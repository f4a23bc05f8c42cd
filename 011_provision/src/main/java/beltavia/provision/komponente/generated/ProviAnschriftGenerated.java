/*
 * Extends MsAnschrift with a child collection of usage-type entries and a deletion flag. Both are
 * added to childs() and ivars() after the superclass's entries, and each field has setters that
 * differ in whether they replace the stored object or write into it.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnschriftVerwendungsArtenUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsAnschrift;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviAnschriftGenerated extends MsAnschrift {
  /**
   * Created with this object as its parent. setVerwendungsArten fills this instance and never
   * assigns a new collection, so the field keeps the one built here.
   */
  protected ProviAnschriftVerwendungsArtenUsed _verwendungsArten = new ProviAnschriftVerwendungsArtenUsed(
      this);
  /**
   * Stored as an MsBoolean wrapper. The MsBoolean setter replaces it, while the Boolean and
   * boolean setters call set on the existing wrapper.
   */
  protected MsBoolean _isGelöscht = new MsBoolean();
  
  public ProviAnschriftGenerated() {
  }
  
  public ProviAnschriftGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAnschriftGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  //VerwendungsArten
  public void setVerwendungsArten(MsCollection collection) {
    _verwendungsArten.fillFrom(collection);
  }
  
  public ProviAnschriftVerwendungsArtenUsed getVerwendungsArten() {
    return _verwendungsArten;
  }
  
  //IsGelöscht
  public MsBoolean getIsGelöscht() {
    return _isGelöscht;
  }
  
  /**
   * After this, a wrapper returned earlier by getIsGelöscht is no longer the one this object
   * holds.
   */
  public void setIsGelöscht(MsBoolean isGelöscht) {
    _isGelöscht = isGelöscht;
  }
  
  public void setIsGelöscht(Boolean isGelöscht) {
    _isGelöscht.set(isGelöscht);
  }
  
  public void setIsGelöscht(boolean isGelöscht) {
    _isGelöscht.set(isGelöscht);
  }
  
  @Override
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Keys are the capitalised field names, and ivars() lists the same two fields in the same
    // order with their class names.
    childs.add("VerwendungsArten", _verwendungsArten);
    childs.add("IsGelöscht", _isGelöscht);
    return childs;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add(
        "beltavia.provision.komponente.ProviAnschriftVerwendungsArtenUsed",
        "verwendungsArten");
    ivars.add("beltavia.system.MsBoolean", "isGelöscht");
    return ivars;
  }
  
  @Override
  public void importData(ImportedData data, XmlElement element) {
    super.importData(data, element);
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
