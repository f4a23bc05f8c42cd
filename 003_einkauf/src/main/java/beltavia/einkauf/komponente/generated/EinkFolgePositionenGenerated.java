/*
 * Typed list of EinkFolgePosition elements over TwFolgePositionen. get casts the stored element
 * and has the Einkauf database load it before returning it, and first and last go through get, so
 * every element read loads.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkFolgePosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwFolgePositionen;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class EinkFolgePositionenGenerated 
  extends TwFolgePositionen {
  
  public EinkFolgePositionenGenerated() { } 
  public EinkFolgePositionenGenerated(Integer id) { this(); setId(id); }
  public EinkFolgePositionenGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * The cast assumes every element is an EinkFolgePosition, and queryLoadObject runs on each call.
   */
  public EinkFolgePosition get(int index) {
    EinkFolgePosition obj = (EinkFolgePosition) elements.get(index); 
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj); 
    return obj; 
  }
  public EinkFolgePosition first() { return get(0); }
  /**
   * On an empty list this passes -1 to get.
   */
  public EinkFolgePosition last() { return get(size()-1); }
  public String getElementTyp() { return "EinkFolgePosition"; } 
  public String infoString() { return super.infoString(); }
}
