/*
 * Persistable product group whose only field of its own is the name holder, added on top of
 * AbstractKalkulationsObject. The no-arg constructor creates the holder, and both other
 * constructors run it first. childs() and ivars() append the name to the inherited lists, while
 * the import, field-list, list-element and info methods only delegate to the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class ProduktgruppeGenerated extends AbstractKalkulationsObject {
  protected MsString _name;
  
  public ProduktgruppeGenerated() {
    super();
    _name = new MsString();
  }
  
  public ProduktgruppeGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProduktgruppeGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public MsString getName() {
    return _name;
  }
  
  /**
   * Swaps the holder, so an MsString fetched earlier from getName is no longer the stored one.
   */
  public void setName(final MsString name) {
    _name = name;
  }
  
  /**
   * Writes into the existing holder; this throws NullPointerException if setName(MsString) stored
   * null.
   */
  public void setName(final String zahl) {
    _name.set(zahl);
  }
  
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Name",_name);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString","name");
    return ivars;
  }
  
  public void importData(final ImportedData idata, final XmlElement xml) {
    super.importData(idata,xml);
  }
  
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }
  
  public String getAsListenElement(final ListenElement element) {
    return super.getAsListenElement(element);
  }
  
  public String infoString() {
    return super.infoString();
  }
}
