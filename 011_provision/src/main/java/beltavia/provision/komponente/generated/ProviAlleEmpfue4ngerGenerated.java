/*
 * Typed collection of ProviEmpfue4nger objects. get casts the element at an index and runs the
 * database's queryLoadObject on it before returning it, and first and last use get at the two ends
 * of the list.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviEmpfue4nger;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAlleEmpfue4ngerGenerated extends MsAbstractCollection {
  
  public ProviAlleEmpfue4ngerGenerated() {
  }
  
  public ProviAlleEmpfue4ngerGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAlleEmpfue4ngerGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public ProviEmpfue4nger get(int index) {
    // A differently typed element makes this cast fail.
    ProviEmpfue4nger item = (ProviEmpfue4nger) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public ProviEmpfue4nger first() {
    return this.get(0);
  }
  
  @Override
  public ProviEmpfue4nger last() {
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    // The returned text is spelled with an umlaut, while the Java class is named ProviEmpfue4nger.
    return "ProviEmpfänger";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
