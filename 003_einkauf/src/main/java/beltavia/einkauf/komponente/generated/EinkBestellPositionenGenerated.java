/*
 * Typed list of EinkBestellPosition elements over EinkAbstractPositionen. get casts the stored
 * element to an order line and has the Einkauf database load it first, and first and last use get,
 * so every element read here loads.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionen;
import beltavia.einkauf.komponente.EinkBestellPosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class EinkBestellPositionenGenerated 
  extends EinkAbstractPositionen {
  
  public EinkBestellPositionenGenerated() { } 
  public EinkBestellPositionenGenerated(Integer id) { this(); setId(id); }
  public EinkBestellPositionenGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * The cast assumes every stored element is an EinkBestellPosition, and the database load runs on
   * every call.
   */
  public EinkBestellPosition get(int index) {
    EinkBestellPosition obj = (EinkBestellPosition) elements.get(index); 
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj); 
    return obj; 
  }
  /**
   * first uses index 0, and last uses size()-1, which is -1 on an empty list.
   */
  public EinkBestellPosition first() { return get(0); }
  public EinkBestellPosition last() { return get(size()-1); }
  public String getElementTyp() { return "EinkBestellPosition"; } 
  public String infoString() { return super.infoString(); }
}
