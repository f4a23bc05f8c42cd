/*
 * Typed list of EinkBestellung elements over EinkAbstractPositionenFrames. get casts the stored
 * element to an order and has the Einkauf database load it before returning it, and first and last
 * use get, so they load too.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionenFrames;
import beltavia.einkauf.komponente.EinkBestellung;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class EinkBestellungenGenerated 
  extends EinkAbstractPositionenFrames {
  
  public EinkBestellungenGenerated() { } 
  public EinkBestellungenGenerated(Integer id) { this(); setId(id); }
  public EinkBestellungenGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * The cast assumes every element is an EinkBestellung, and the load runs on every call.
   */
  public EinkBestellung get(int index) {
    EinkBestellung obj = (EinkBestellung) elements.get(index); 
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj); 
    return obj; 
  }
  public EinkBestellung first() { return get(0); }
  /**
   * last reads index size()-1, which is -1 on an empty list.
   */
  public EinkBestellung last() { return get(size()-1); }
  public String getElementTyp() { return "EinkBestellung"; } 
  public String infoString() { return super.infoString(); }
}
