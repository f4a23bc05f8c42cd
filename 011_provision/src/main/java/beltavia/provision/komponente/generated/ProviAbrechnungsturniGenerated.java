/*
 * Typed collection of ProviAbrechnungsturnus objects. get casts the element at an index and hands
 * it to the database's queryLoadObject before returning it. first and last use get with index 0
 * and size minus one, so they share that call.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAbrechnungsturnus;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAbrechnungsturniGenerated extends MsAbstractCollection {
  
  public ProviAbrechnungsturniGenerated() {
  }
  
  public ProviAbrechnungsturniGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAbrechnungsturniGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public ProviAbrechnungsturnus get(int index) {
    // An element of another class makes this cast throw a ClassCastException.
    ProviAbrechnungsturnus item = (ProviAbrechnungsturnus) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public ProviAbrechnungsturnus first() {
    return this.get(0);
  }
  
  @Override
  public ProviAbrechnungsturnus last() {
    // On an empty collection this becomes get(-1).
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    return "ProviAbrechnungsturnus";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
