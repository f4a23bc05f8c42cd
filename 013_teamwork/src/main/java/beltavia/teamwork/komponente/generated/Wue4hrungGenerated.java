/*
 * Abstract base for a record with a name, a short name and a boolean flag, each held in an eagerly
 * created wrapper. Each field has a setter that replaces the wrapper and at least one that writes
 * a plain value into the existing wrapper. childs() lists the three fields with capitalised keys
 * after the inherited ones. ivars() lists the same fields as type and lower-case name pairs.
 * importData, getAlleFelder, getAsListenElement and infoString only call the superclass.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

public abstract class Wue4hrungGenerated extends AbstractTeamworkObject {

  /**
   * All three wrappers are created up front, so the plain-value setters can write into them on a
   * new object.
   */
  protected MsString _name = new MsString();
  protected MsString _kurzName = new MsString();
  protected MsBoolean _queryNachkomma = new MsBoolean();

  public Wue4hrungGenerated() {
    super();
  }
  public Wue4hrungGenerated(Integer id) {
    this();
    setId(id);
  }
  public Wue4hrungGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public MsString getName() {
    return _name;
  }
  
  public void setName(MsString name) {
    // Assigns the caller's wrapper directly, so the two share one MsString afterwards.
    _name = name;
  }
  
  public void setName(String name) {
    // Updates the text inside the current wrapper; references returned by getName() stay valid and
    // see the change.
    _name.set(name);
  }
  
  public MsString getKurzName() {
    return _kurzName;
  }
  
  public void setKurzName(MsString kurzName) {
    // Swaps the wrapper instance, unlike the String overload below, which edits it in place.
    _kurzName = kurzName;
  }
  
  public void setKurzName(String kurzName) {
    _kurzName.set(kurzName);
  }
  
  public MsBoolean getQueryNachkomma() {
    return _queryNachkomma;
  }
  
  public void setQueryNachkomma(MsBoolean queryNachkomma) {
    // Replaces the flag wrapper as a whole.
    _queryNachkomma = queryNachkomma;
  }
  
  public void setQueryNachkomma(Boolean queryNachkomma) {
    // A Boolean argument selects this overload rather than being unboxed; the value is passed to
    // the existing wrapper's set.
    _queryNachkomma.set(queryNachkomma);
  }
  
  public void setQueryNachkomma(boolean queryNachkomma) {
    // The primitive overload, chosen for boolean literals and expressions, also writes into the
    // existing wrapper.
    _queryNachkomma.set(queryNachkomma);
  }
  
  /****** End of Getters and Setters ******/
  
  public MsChilds childs() {
    // Children are appended after those of the superclass, in the same order as the fields.
    MsChilds result = super.childs();
    result.add("Name", _name);
    result.add("KurzName", _kurzName);
    result.add("QueryNachkomma", _queryNachkomma);
    return result;
    
  }
  
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    // The field names here are lower case, while the matching keys in childs() are capitalised.
    result.add("beltavia.system.MsString", "name");
    result.add("beltavia.system.MsString", "kurzName");
    result.add("beltavia.system.MsBoolean", "queryNachkomma");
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
