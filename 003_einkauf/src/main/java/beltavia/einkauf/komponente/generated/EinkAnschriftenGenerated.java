/*
 * Typed list of EinkAnschrift elements over TwAnschriften. Each get casts the stored element and
 * has the Einkauf database load it before handing it out, and first and last reuse get, so every
 * read path loads.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAnschrift;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAnschriften;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class EinkAnschriftenGenerated 
  extends TwAnschriften {
  
  public EinkAnschriftenGenerated() { } 
  public EinkAnschriftenGenerated(Integer id) { this(); setId(id); }
  public EinkAnschriftenGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * The element is loaded on each call, so any read of an element goes through the database call.
   */
  public EinkAnschrift get(int index) {
    EinkAnschrift obj = (EinkAnschrift) elements.get(index); 
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj); 
    return obj; 
  }
  public EinkAnschrift first() { return get(0); }
  public EinkAnschrift last() { return get(size()-1); }
  public String getElementTyp() { return "EinkAnschrift"; } 
  public String infoString() { return super.infoString(); }
}
