/*
 * Typed collection of Planlaufzeit entries whose positional accessors return elements that have
 * been passed through a database load.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Planlaufzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class PlanlaufzeitenGenerated extends AbstractProduktionObjects {

  public PlanlaufzeitenGenerated() {
    super();
  }

  public PlanlaufzeitenGenerated(Integer id) {
    this();
    
    setId(id);
  }
  
  public PlanlaufzeitenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
  
  /**
   * Casts the stored element and calls queryLoadObject before returning it, so every read through
   * get, first or last makes that load call.
   */
  public Planlaufzeit get(int pos) {
    Planlaufzeit result = (Planlaufzeit)elements.get(pos);
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
  }
  
  public Planlaufzeit first() {
    return get(0);
  }
  
  /**
   * size() - 1 is the last index; with no elements this requests position -1.
   */
  public Planlaufzeit last() {
    return get(size() - 1);
  }
  
  /**
   * Names the element class that the cast in get expects.
   */
  public String getElementTyp() {
    return "Planlaufzeit";
  }
  
  public String infoString() {
    return super.infoString();
  }
}
