/*
 * Typed list of SelectionClientData objects built on AbstractEinkaufObjects. get() casts an entry
 * of the inherited elements store and has the Einkauf database load it before returning it.
 * first() and last() route through get(), so they share that load and its cast.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.SelectionClientData;
import beltavia.system.MsObject;

/**
 * @sourcecomment makeGenerated="yes" baseClass="beltavia.einkauf.komponente.AbstractEinkaufObjects" 
 */

public abstract class SelectionClientDatasGenerated extends AbstractEinkaufObjects {

  public SelectionClientDatasGenerated() {
    super();
  }

  /** Creates a transient persistent object with the given ObjectId. */

  public SelectionClientDatasGenerated(Integer id) {
    this();
    setId(id);
  }

  /** Creates a transient object with the given parent object. */

  public SelectionClientDatasGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public SelectionClientData get(int index) {
    // An entry of any other type makes this cast throw ClassCastException.
    SelectionClientData selectionClientData = (SelectionClientData)this.elements.get(index);
    Einkauf.getEinkauf().getDatabase().queryLoadObject(selectionClientData);
    return selectionClientData;
  }

  public SelectionClientData first() {
    return get(0);
  }
    
  public SelectionClientData last() {
    // An empty list gives size() 0, so get() receives index -1.
    return get(this.size()-1);
  }

  public String getElementTyp(){
    // Matches the type that get() casts to.
    return "SelectionClientData";
  }

  public String infoString() {
    return super.infoString();
  }

}
