/*
 * Object holding a single text value in an MsString. The value is exposed under the key String in
 * childs() and under the name string in ivars(), both after the superclass's entries.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviAnschriftVerwendungsArtGenerated extends MsObject {
  /**
   * Created eagerly, so the String overload of setString always has a wrapper to write into.
   */
  protected MsString _string = new MsString();
  
  public ProviAnschriftVerwendungsArtGenerated() {
  }
  
  public ProviAnschriftVerwendungsArtGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAnschriftVerwendungsArtGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  //String
  public MsString getString() {
    return _string;
  }
  
  /**
   * Swaps the wrapper object, so an MsString taken earlier from getString stops tracking this
   * object's value.
   */
  public void setString(MsString string) {
    _string = string;
  }
  
  /**
   * Calls set on the current wrapper, so code that already holds getString's result sees the new
   * text.
   */
  public void setString(String string) {
    _string.set(string);
  }
  
  @Override
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("String", _string);
    return childs;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString", "string");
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
