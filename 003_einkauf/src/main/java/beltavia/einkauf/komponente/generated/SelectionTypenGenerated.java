/*
 * Typed list of SelectionTyp objects built on AbstractEinkaufObjects. get() casts an entry of the
 * inherited elements store and has the Einkauf database load it before returning it. first() and
 * last() go through get(), so each access loads the element.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.SelectionTyp;
import beltavia.system.MsObject;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObjects" 
 */

public abstract class SelectionTypenGenerated extends AbstractEinkaufObjects {

  public SelectionTypenGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SelectionTypenGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SelectionTypenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public SelectionTyp get(int index) {
    // An entry of any other type makes this cast throw ClassCastException.
    SelectionTyp selectionTyp = (SelectionTyp)this.elements.get(index);
    Einkauf.getEinkauf().getDatabase().queryLoadObject(selectionTyp);
    return selectionTyp;
  }

  public SelectionTyp first() {
    return get(0);
  }
    
  public SelectionTyp last() {
    // On an empty list size() is 0, so get() is asked for index -1.
    return get(this.size()-1);
  }

  public String getElementTyp(){
    return "SelectionTyp";
  }

  public String infoString() {
    return super.infoString();
  }

}
