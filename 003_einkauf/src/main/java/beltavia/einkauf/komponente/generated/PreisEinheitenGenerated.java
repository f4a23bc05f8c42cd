/*
 * Typed list of PreisEinheit objects built on AbstractEinkaufObjects. get() casts an entry of the
 * inherited elements store and has the Einkauf database load it before returning it. first() and
 * last() both go through get(), so every access path triggers that load.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.PreisEinheit;
import beltavia.system.MsObject;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObjects" 
 */

public abstract class PreisEinheitenGenerated extends AbstractEinkaufObjects {

  public PreisEinheitenGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public PreisEinheitenGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public PreisEinheitenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public PreisEinheit get(int index) {
    // An entry of any other type makes this cast throw ClassCastException.
    PreisEinheit preisEinheit = (PreisEinheit)this.elements.get(index);
    Einkauf.getEinkauf().getDatabase().queryLoadObject(preisEinheit);
    return preisEinheit;
  }

  public PreisEinheit first() {
    return get(0);
  }
    
  public PreisEinheit last() {
    // On an empty list size() is 0, so this asks get() for index -1.
    return get(this.size()-1);
  }

  public String getElementTyp(){
    return "PreisEinheit";
  }

  public String infoString() {
    return super.infoString();
  }

}
