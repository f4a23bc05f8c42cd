/*
 * Parameter record that holds a single date value, which the no-argument constructor creates as a
 * fresh MsDate and which childs() and ivars() report to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProduktionsParameterGenerated extends AbstractProduktionsObject {
  protected MsDate _tagesdatum;
  
  public ProduktionsParameterGenerated() {
    super();
    
    _tagesdatum = new MsDate();
  }

  /**
   * this() creates the date first, then the id is set.
   */
  public ProduktionsParameterGenerated(Integer id) {
    this();
  
    setId(id);
  }
  
  public ProduktionsParameterGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
  
  public MsDate getTagesdatum() {
    return _tagesdatum;
  }
  
  /**
   * Replaces the MsDate object, so a reference taken earlier from getTagesdatum() still points at
   * the old one.
   */
  public void setTagesdatum(MsDate value) {
    _tagesdatum = value;
  }
  
  /**
   * Adds the date under "Tagesdatum" after the superclass entries; ivars() lists it as
   * "tagesdatum" with its type.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Tagesdatum", _tagesdatum);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsDate", "tagesdatum");
    return ivars;
  }
  
  /**
   * Only delegates; no special import handling for the date.
   */
  public void importData(ImportedData data, XmlElement element) {
    super.importData(data, element);
  }
  
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }
  
  public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }
  
  public String infoString() {
    return super.infoString();
  }
}
