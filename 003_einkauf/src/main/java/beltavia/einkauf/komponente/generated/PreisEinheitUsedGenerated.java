/*
 * Holds a single reference to a PreisEinheit on top of the shared AbstractEinkaufObject behaviour,
 * and reports it in the framework's field listings. The getter has the Einkauf database load the
 * referenced object before returning it, while the setter only stores the reference. childs() and
 * ivars() add the field under its display and property names after the inherited entries.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.PreisEinheit;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObject" 
 */

public abstract class PreisEinheitUsedGenerated extends AbstractEinkaufObject {

  public PreisEinheitUsedGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public PreisEinheitUsedGenerated(Integer id) {
    // Chaining to this() runs the superclass setup before the id is assigned.
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public PreisEinheitUsedGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Starts null; no default instance is created here.
   */
  protected PreisEinheit _preisEinheit;

  public PreisEinheit getPreisEinheit() {
    // Runs on every call, so each read goes through the shared database of Einkauf.getEinkauf().
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_preisEinheit);
    return _preisEinheit;
  }

  public void setPreisEinheit(PreisEinheit _preisEinheit){
    this._preisEinheit = _preisEinheit;
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Appended after the inherited entries, so parent fields come first.
    childs.add("PreisEinheit", _preisEinheit);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.einkauf.komponente.PreisEinheit", "preisEinheit");
    return ivars;
  }

  /**
   * Adds no import handling of its own; the whole XML element goes to the superclass.
   */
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
