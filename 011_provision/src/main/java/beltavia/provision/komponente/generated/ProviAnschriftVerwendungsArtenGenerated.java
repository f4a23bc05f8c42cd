/*
 * Typed collection of ProviAnschriftVerwendungsArt objects. get casts the element at an index and
 * runs the database's queryLoadObject on it before returning it, and first and last both delegate
 * to get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnschriftVerwendungsArt;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAnschriftVerwendungsArtenGenerated extends MsAbstractCollection {
  
  public ProviAnschriftVerwendungsArtenGenerated() {
  }
  
  public ProviAnschriftVerwendungsArtenGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAnschriftVerwendungsArtenGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public ProviAnschriftVerwendungsArt get(int index) {
    // Any element of a different class makes this cast throw a ClassCastException.
    ProviAnschriftVerwendungsArt item = (ProviAnschriftVerwendungsArt) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public ProviAnschriftVerwendungsArt first() {
    return this.get(0);
  }
  
  @Override
  public ProviAnschriftVerwendungsArt last() {
    // If the collection is empty, this passes -1 to get.
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    return "ProviAnschriftVerwendungsArt";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
