/*
 * Typed access to an AbstractProviPositionen collection whose elements are AbstractProviPosition
 * objects. get casts the element at an index and passes it to the database's queryLoadObject
 * before returning it, and first and last both go through get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.AbstractProviPosition;
import beltavia.provision.komponente.AbstractProviPositionen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAbrechnungPositionenGenerated extends AbstractProviPositionen {
  
  public ProviAbrechnungPositionenGenerated() {
  }
  
  public ProviAbrechnungPositionenGenerated(Integer id) {
    this();
    this.setId(id);
  }
  
  public ProviAbrechnungPositionenGenerated(MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  @Override
  public AbstractProviPosition get(int index) {
    // An element of any other type makes this cast throw a ClassCastException.
    AbstractProviPosition item = (AbstractProviPosition) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(item);
    return item;
  }
  
  @Override
  public AbstractProviPosition first() {
    return this.get(0);
  }
  
  @Override
  public AbstractProviPosition last() {
    // On an empty collection size() is 0, so this asks get for index -1.
    return this.get(this.size() - 1);
  }
  
  @Override
  public String getElementTyp() {
    return "AbstractProviPosition";
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }
}
