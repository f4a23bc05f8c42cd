/*
 * Stores a link to one Produktgruppe as a persistable object. No constructor sets the reference,
 * so it is null until setProduktgruppe runs. getProduktgruppe passes it to
 * MsSystem.getDatabase().queryLoadObject before returning it, whereas childs() adds the raw field
 * under the key Produktgruppe; the remaining overrides delegate to AbstractKalkulationsObject.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class ProduktgruppeUsedGenerated extends AbstractKalkulationsObject {
  protected Produktgruppe _produktgruppe;
  
  public ProduktgruppeUsedGenerated() {
    super();
  }
  
  public ProduktgruppeUsedGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProduktgruppeUsedGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  /**
   * Goes through MsSystem.getDatabase() rather than the Kalkulation object that other getters in
   * this package use; the load request is issued on each call.
   */
  public Produktgruppe getProduktgruppe() {
    MsSystem.getDatabase().queryLoadObject(_produktgruppe);
    return _produktgruppe;
  }
  
  public void setProduktgruppe(final Produktgruppe produktgruppe) {
    _produktgruppe = produktgruppe;
  }
  
  /**
   * Adds the field as stored, so the entry is null until setProduktgruppe has run.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Produktgruppe",_produktgruppe);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.Produktgruppe","produktgruppe");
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
