/*
 * Typed list of EinkBestellPreisMenge elements over EinkAbstractPreiseMengen. get casts the stored
 * element and has the Einkauf database load it before returning it, and first and last reuse get,
 * so every read path loads.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPreiseMengen;
import beltavia.einkauf.komponente.EinkBestellPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class EinkBestellPreiseMengenGenerated 
  extends EinkAbstractPreiseMengen {
  
  public EinkBestellPreiseMengenGenerated() { } 
  public EinkBestellPreiseMengenGenerated(Integer id) { this(); setId(id); }
  public EinkBestellPreiseMengenGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * The cast assumes every element is an EinkBestellPreisMenge, and the element is loaded anew on
   * each call.
   */
  public EinkBestellPreisMenge get(int index) {
    EinkBestellPreisMenge obj = (EinkBestellPreisMenge) elements.get(index); 
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj); 
    return obj; 
  }
  public EinkBestellPreisMenge first() { return get(0); }
  /**
   * On an empty list this asks get for index -1.
   */
  public EinkBestellPreisMenge last() { return get(size()-1); }
  public String getElementTyp() { return "EinkBestellPreisMenge"; } 
  public String infoString() { return super.infoString(); }
}
