/*
 * Adds two value fields to the material leaf it extends: Breite as a fixed decimal and
 * Grammgewicht as an integer. childs() and ivars() report them after the inherited entries. Both
 * fields start as fresh wrapper instances, so their getters return directly without a database
 * load. The setters either swap in a caller's wrapper or write a plain value into the current one.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterialLeaf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractMaterialLeaf" 
 */

public abstract class RollenpapierMaterialGenerated extends AbstractMaterialLeaf {

  public RollenpapierMaterialGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public RollenpapierMaterialGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public RollenpapierMaterialGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Created eagerly, so getBreite() returns a usable wrapper before anything is set.
   */
  protected MsFixedDecimal _breite = new MsFixedDecimal();

  public MsFixedDecimal getBreite() {
    return _breite;
  }

  /**
   * Replaces the wrapper itself, so the caller's object and this field become the same instance.
   */
  public void setBreite(MsFixedDecimal _breite){
    this._breite = _breite;
  }
  
  protected MsInteger _grammgewicht = new MsInteger();

  public MsInteger getGrammgewicht() {
    return _grammgewicht;
  }

  public void setGrammgewicht(MsInteger _grammgewicht){
    this._grammgewicht = _grammgewicht;
  }
  
  /**
   * Writes into the current wrapper instead of replacing it. After setGrammgewicht(MsInteger),
   * this also changes the caller's object. After that overload stored null, this call throws
   * NullPointerException.
   */
  public void setGrammgewicht(Integer _grammgewicht){
    this._grammgewicht.set(_grammgewicht);
  }
  
  /**
   * Same in-place write as the Integer overload; a wrapper obtained earlier from getGrammgewicht()
   * shows the new value.
   */
  public void setGrammgewicht(int _grammgewicht){
    this._grammgewicht.set(_grammgewicht);
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Breite", _breite);
    childs.add("Grammgewicht", _grammgewicht);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // Same field order as childs(): breite, then grammgewicht.
    ivars.add("beltavia.system.MsFixedDecimal", "breite");
    ivars.add("beltavia.system.MsInteger", "grammgewicht");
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
