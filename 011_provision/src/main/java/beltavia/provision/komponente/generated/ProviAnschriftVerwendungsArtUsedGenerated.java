/*
 * Pairs a ProviAnschriftVerwendungsArt reference with a deletion flag. The reference starts as
 * null, and getVerwendungsArt passes it to the database's queryLoadObject on each read. childs()
 * and ivars() append both fields after the superclass's entries in matching order.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnschriftVerwendungsArt;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviAnschriftVerwendungsArtUsedGenerated extends MsObject {
  /**
   * Unlike the flag, no object is created here, so it stays null until setVerwendungsArt is
   * called.
   */
  protected ProviAnschriftVerwendungsArt _verwendungsArt;
  protected MsBoolean _isGelöscht = new MsBoolean();
  
  public ProviAnschriftVerwendungsArtUsedGenerated() {
  }
  
  public ProviAnschriftVerwendungsArtUsedGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAnschriftVerwendungsArtUsedGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  //VerwendungsArt
  public ProviAnschriftVerwendungsArt getVerwendungsArt() {
    // Runs the load call on every read, even while the field is still null, and returns the same
    // reference afterwards.
    MsSystem.getDatabase().queryLoadObject(_verwendungsArt);
    return _verwendungsArt;
  }
  
  public void setVerwendungsArt(ProviAnschriftVerwendungsArt verwendungsArt) {
    _verwendungsArt = verwendungsArt;
  }
  
  //IsGelöscht
  public MsBoolean getIsGelöscht() {
    return _isGelöscht;
  }
  
  /**
   * Replaces the wrapper, so a flag object taken earlier from getIsGelöscht is detached from this
   * object.
   */
  public void setIsGelöscht(MsBoolean isGelöscht) {
    _isGelöscht = isGelöscht;
  }
  
  /**
   * This overload and the boolean one below write into the existing MsBoolean instead of replacing
   * it.
   */
  public void setIsGelöscht(Boolean isGelöscht) {
    _isGelöscht.set(isGelöscht);
  }
  
  public void setIsGelöscht(boolean isGelöscht) {
    _isGelöscht.set(isGelöscht);
  }
  
  @Override
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // The reference is added as stored, without the load call that getVerwendungsArt makes, and
    // may be null.
    childs.add("VerwendungsArt", _verwendungsArt);
    childs.add("IsGelöscht", _isGelöscht);
    return childs;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add(
        "beltavia.provision.komponente.ProviAnschriftVerwendungsArt",
        "verwendungsArt");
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
