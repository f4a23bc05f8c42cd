/*
 * Abstract base for a teamwork object that holds one text value in an MsString wrapper. childs()
 * appends that wrapper under "String" after the inherited children. ivars() appends the type and
 * field-name pair for it after the inherited entries. The remaining overrides forward unchanged to
 * AbstractTeamworkObject.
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

public abstract class UmsatzsteuerArtGenerated extends AbstractTeamworkObject {

  /**
   * Initialised to an empty wrapper, so the String overload of setString never starts from null.
   */
  protected MsString _string = new MsString();

  public UmsatzsteuerArtGenerated() {
    super();
  }
  public UmsatzsteuerArtGenerated(Integer id) {
    // Delegates to the no-argument constructor before the id is set.
    this();
    setId(id);
  }
  public UmsatzsteuerArtGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public MsString getString() {
    return _string;
  }
  
  public void setString(MsString string) {
    // Swaps in the given wrapper object; later edits through either reference affect the same
    // value.
    _string = string;
  }
  
  public void setString(String string) {
    // Mutates the existing wrapper in place, keeping any previously returned reference in step.
    _string.set(string);
  }
  
  /****** End of Getters and Setters ******/
  
  public MsChilds childs() {
    MsChilds result = super.childs();
    // Calls super first, so inherited children come before "String".
    result.add("String", _string);
    return result;
    
  }
  
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    // The pair is class name "beltavia.system.MsString" and field name "string", in lower case
    // here but capitalised in childs().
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
