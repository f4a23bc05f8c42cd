/*
 * Typed collection of ProviAnschriftVerwendungsArtUsed entries. get casts the element at an index
 * and runs the database's queryLoadObject on it before returning it. first and last call get at
 * index 0 and at size minus one, so they share that behaviour.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnschriftVerwendungsArtUsed;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAnschriftVerwendungsArtenUsedGenerated extends MsAbstractCollection {
  
  public ProviAnschriftVerwendungsArtenUsedGenerated() {
  }
  
  public ProviAnschriftVerwendungsArtenUsedGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAnschriftVerwendungsArtenUsedGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public ProviAnschriftVerwendungsArtUsed get(int index) {
    // An element that is not a ProviAnschriftVerwendungsArtUsed makes this cast fail.
    ProviAnschriftVerwendungsArtUsed item = (ProviAnschriftVerwendungsArtUsed) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public ProviAnschriftVerwendungsArtUsed first() {
    return this.get(0);
  }
  
  @Override
  public ProviAnschriftVerwendungsArtUsed last() {
    // With no elements, this asks get for index -1.
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    return "ProviAnschriftVerwendungsArtUsed";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
