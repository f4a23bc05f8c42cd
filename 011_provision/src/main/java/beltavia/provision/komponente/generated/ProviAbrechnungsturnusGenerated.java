/*
 * Object holding a single text value in an MsString, registered under the key String in childs()
 * and under the name string in ivars(), after the superclass's entries.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviAbrechnungsturnusGenerated extends MsObject {
  /**
   * Created eagerly, so setString(String) always has a wrapper to write into.
   */
  protected MsString _string = new MsString();
  
  public ProviAbrechnungsturnusGenerated() {
  }
  
  public ProviAbrechnungsturnusGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAbrechnungsturnusGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  //String
  public MsString getString() {
    return _string;
  }
  
  /**
   * Replaces the wrapper. An MsString obtained earlier from getString no longer reflects this
   * object's value afterwards.
   */
  public void setString(MsString string) {
    _string = string;
  }
  
  /**
   * Writes into the current wrapper instead of replacing it, so earlier holders of getString's
   * result see the change.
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
