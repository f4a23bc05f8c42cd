/*
 * Typed collection of Produktgruppe elements: get casts the stored element and passes it to
 * MsSystem.getDatabase().queryLoadObject before returning it, and first and last both go through
 * get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class ProduktgruppenGenerated extends AbstractKalkulationObjects {
  public ProduktgruppenGenerated() {
    super();
  }
  
  public ProduktgruppenGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProduktgruppenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public Produktgruppe get(final int index) {
    // A stored element of another type fails this cast with ClassCastException.
    Produktgruppe result = ((Produktgruppe) this.elements.get(index));
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
  }
  
  public Produktgruppe first() {
    return this.get(0);
  }
  
  /**
   * With three elements this calls get(2); on an empty collection it asks for index -1.
   */
  public Produktgruppe last() {
    return this.get(this.size() - 1);
  }
  
  public String getElementTyp() {
    return "Produktgruppe";
  }
  
  public String infoString() {
    return super.infoString();
  }
}
