/*
 * Typed collection of ProviAnsprechpartner objects. get casts the element at an index and runs the
 * database's queryLoadObject on it before handing it back, and first and last are get at index 0
 * and at size minus one.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnsprechpartner;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAlleAnsprechpartnerGenerated extends MsAbstractCollection {
  
  public ProviAlleAnsprechpartnerGenerated() {
  }
  
  public ProviAlleAnsprechpartnerGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAlleAnsprechpartnerGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public ProviAnsprechpartner get(int index) {
    // An element of any other type makes this cast throw a ClassCastException.
    ProviAnsprechpartner item = (ProviAnsprechpartner) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public ProviAnsprechpartner first() {
    return this.get(0);
  }
  
  @Override
  public ProviAnsprechpartner last() {
    // For an empty collection this requests index -1.
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    return "ProviAnsprechpartner";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
