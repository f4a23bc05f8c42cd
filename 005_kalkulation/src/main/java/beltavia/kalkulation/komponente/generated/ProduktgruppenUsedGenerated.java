/*
 * Typed collection of ProduktgruppeUsed link objects that loads each element through
 * MsSystem.getDatabase().queryLoadObject whenever it is read by index, first or last.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.ProduktgruppeUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class ProduktgruppenUsedGenerated extends AbstractKalkulationObjects {
  public ProduktgruppenUsedGenerated() {
    super();
  }
  
  public ProduktgruppenUsedGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProduktgruppenUsedGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public ProduktgruppeUsed get(final int index) {
    // The cast runs before the load call, so an element of the wrong type throws
    // ClassCastException without reaching the database.
    ProduktgruppeUsed result = ((ProduktgruppeUsed) this.elements.get(index));
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
  }
  
  public ProduktgruppeUsed first() {
    return this.get(0);
  }
  
  public ProduktgruppeUsed last() {
    return this.get(this.size() - 1);
  }
  
  /**
   * Returns the element type's simple class name as a string.
   */
  public String getElementTyp() {
    return "ProduktgruppeUsed";
  }
  
  public String infoString() {
    return super.infoString();
  }
}
