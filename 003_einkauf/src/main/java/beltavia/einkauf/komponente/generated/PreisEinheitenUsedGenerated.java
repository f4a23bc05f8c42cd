/*
 * Typed list of PreisEinheitUsed objects built on AbstractEinkaufObjects. get() casts an entry of
 * the inherited elements store and has the Einkauf database load it before returning it. first()
 * and last() both delegate to get(), so each of them triggers the same load.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.PreisEinheitUsed;
import beltavia.system.MsObject;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObjects" 
 */

public abstract class PreisEinheitenUsedGenerated extends AbstractEinkaufObjects {

  public PreisEinheitenUsedGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public PreisEinheitenUsedGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public PreisEinheitenUsedGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public PreisEinheitUsed get(int index) {
    // An entry of any other type makes this cast throw ClassCastException.
    PreisEinheitUsed preisEinheitUsed = (PreisEinheitUsed)this.elements.get(index);
    Einkauf.getEinkauf().getDatabase().queryLoadObject(preisEinheitUsed);
    return preisEinheitUsed;
  }

  public PreisEinheitUsed first() {
    return get(0);
  }
    
  public PreisEinheitUsed last() {
    // With no entries, size() - 1 is -1, and that index is passed to get().
    return get(this.size()-1);
  }

  public String getElementTyp(){
    // Names the same type that get() casts to.
    return "PreisEinheitUsed";
  }

  public String infoString() {
    return super.infoString();
  }

}
