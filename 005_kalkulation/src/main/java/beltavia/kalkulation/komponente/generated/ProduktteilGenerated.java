/*
 * Product part that extends AbstractProduktteil with one AbstractBereichObject reference. The
 * reference starts null and is set only through setTheObject. getTheObject passes it to the
 * Kalkulation database's queryLoadObject before returning it, and childs() and ivars() register it
 * as TheObject and theObject after the inherited entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class ProduktteilGenerated extends AbstractProduktteil {
  protected AbstractBereichObject _theObject;
  
  public ProduktteilGenerated() {
    super();
  }
  
  public ProduktteilGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProduktteilGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public AbstractBereichObject getTheObject() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_theObject);
    return _theObject;
  }
  
  public void setTheObject(final AbstractBereichObject theObject) {
    _theObject = theObject;
  }
  
  /**
   * Adds the raw field without the load step, so the entry is null until setTheObject runs.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("TheObject",_theObject);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.AbstractBereichObject","theObject");
    return ivars;
  }
  
  public String infoString() {
    return super.infoString();
  }
}
