/*
 * Typed list of EinkAnschriftVerwendungsArtUsed elements on top of
 * TwAnschriftVerwendungsArtenUsed. Every read through get casts the stored element and has the
 * Einkauf component's database load it before returning it, and first and last go through get, so
 * they load too. The constructors differ only in whether an id or a parent is set after the
 * no-argument constructor.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAnschriftVerwendungsArtUsed;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAnschriftVerwendungsArtenUsed;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class EinkAnschriftVerwendungsArtenUsedGenerated 
  extends TwAnschriftVerwendungsArtenUsed {
  
  public EinkAnschriftVerwendungsArtenUsedGenerated() { } 
  public EinkAnschriftVerwendungsArtenUsedGenerated(Integer id) { this(); setId(id); }
  public EinkAnschriftVerwendungsArtenUsedGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * The cast assumes every stored element is an EinkAnschriftVerwendungsArtUsed, and
   * queryLoadObject runs on each call, not only the first.
   */
  public EinkAnschriftVerwendungsArtUsed get(int index) {
    EinkAnschriftVerwendungsArtUsed obj = (EinkAnschriftVerwendungsArtUsed) elements.get(index); 
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj); 
    return obj; 
  }
  public EinkAnschriftVerwendungsArtUsed first() { return get(0); }
  /**
   * On an empty list this passes -1 through to elements.get.
   */
  public EinkAnschriftVerwendungsArtUsed last() { return get(size()-1); }
  public String getElementTyp() { return "EinkAnschriftVerwendungsArtUsed"; } 
  public String infoString() { return super.infoString(); }
}
