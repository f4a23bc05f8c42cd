/*
 * Typed list of SelectionStatus objects built on AbstractEinkaufObjects. get() casts an entry of
 * the inherited elements store and has the Einkauf database load it before returning it. first()
 * and last() both go through get(), so every access loads the element.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.system.MsObject;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObjects" 
 */

public abstract class SelectionStatiGenerated extends AbstractEinkaufObjects {

  public SelectionStatiGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SelectionStatiGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SelectionStatiGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public SelectionStatus get(int index) {
    // An entry of any other type makes this cast throw ClassCastException.
    SelectionStatus selectionStatus = (SelectionStatus)this.elements.get(index);
    Einkauf.getEinkauf().getDatabase().queryLoadObject(selectionStatus);
    return selectionStatus;
  }

  public SelectionStatus first() {
    return get(0);
  }
    
  public SelectionStatus last() {
    // With no entries this passes index -1 (0 - 1) to get().
    return get(this.size()-1);
  }

  public String getElementTyp(){
    return "SelectionStatus";
  }

  public String infoString() {
    return super.infoString();
  }

}
