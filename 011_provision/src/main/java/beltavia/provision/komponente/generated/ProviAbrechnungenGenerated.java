/*
 * Typed collection of ProviAbrechnung objects. get casts the element at an index and runs the
 * database's queryLoadObject on it before returning it, and first and last route through get, so
 * every typed read triggers that call.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAbrechnung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAbrechnungenGenerated extends MsAbstractCollection {
  
  public ProviAbrechnungenGenerated() {
  }
  
  public ProviAbrechnungenGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAbrechnungenGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public ProviAbrechnung get(int index) {
    // An element that is not a ProviAbrechnung makes this cast fail.
    ProviAbrechnung item = (ProviAbrechnung) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public ProviAbrechnung first() {
    return this.get(0);
  }
  
  @Override
  public ProviAbrechnung last() {
    // With no elements this asks for index -1.
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    return "ProviAbrechnung";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
