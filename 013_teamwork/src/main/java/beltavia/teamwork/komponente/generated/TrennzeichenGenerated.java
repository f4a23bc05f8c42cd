/*
 * Abstract base for a teamwork object that carries a single text value, held in a mutable MsString
 * wrapper. childs() adds that wrapper under the key "String" to the children inherited from
 * AbstractTeamworkObject. ivars() adds a matching pair of type name and lower-case field name
 * "string". Every other override simply calls the superclass.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

public abstract class TrennzeichenGenerated extends AbstractTeamworkObject {

  /**
   * Starts as an empty wrapper rather than null, so setString(String) can write into it at once.
   */
  protected MsString _string = new MsString();

  public TrennzeichenGenerated() {
    super();
  }
  public TrennzeichenGenerated(Integer id) {
    // Runs the no-argument constructor first, so the superclass is set up before the id is
    // assigned.
    this();
    setId(id);
  }
  public TrennzeichenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public MsString getString() {
    return _string;
  }
  
  /**
   * Replaces the wrapper itself, so the caller's MsString instance becomes this object's value.
   */
  public void setString(MsString string) {
    _string = string;
  }
  
  public void setString(String string) {
    // Writes into the current wrapper instead of replacing it, so a reference obtained earlier
    // from getString() sees the new text.
    _string.set(string);
  }
  
  /****** End of Getters and Setters ******/
  
  public MsChilds childs() {
    // The superclass entries are collected first and this field is appended after them.
    MsChilds result = super.childs();
    result.add("String", _string);
    return result;
    
  }
  
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    // Registers the fully qualified wrapper class together with the lower-case field name, unlike
    // the capitalised key used in childs().
    result.add("beltavia.system.MsString", "string");
    return result;
    
  }
  
  public void importData(ImportedData nominator, XmlElement element) {
    super.importData(nominator, element);
  }
   
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }
  
  public String getAsListenElement(ListenElement e) {
    return super.getAsListenElement(e);
  }
  
  public String infoString() {
    return super.infoString();
  }
  
}
