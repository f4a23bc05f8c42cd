/*
 * Gives typed read access to the AbstractFremdkostenItem entries of an AvgDaten-based collection.
 * get picks an element by index and asks the database to load it before returning it, and first
 * and last both delegate to get, so callers always receive elements that have gone through the
 * load call.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractFremdkostenItem;
import beltavia.nachkalkulation.komponente.AvgDaten;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Collection for Fremdkosten
 */
public abstract class FremdkostenGenerated extends AvgDaten {

public FremdkostenGenerated() {
}

public FremdkostenGenerated(Integer iD) {
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an Fremdkosten you could call newItem() on the parent.
  */
public FremdkostenGenerated(MsObject parent) {
    super(parent);
}

public AbstractFremdkostenItem get(int i) {
    // The cast to MsAbstractCollection reaches the inherited element list. The list lookup runs
    // before the database call, so an index outside the list fails without any load.
    AbstractFremdkostenItem result = (AbstractFremdkostenItem)((MsAbstractCollection)this).elements.get(i);
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
}

public AbstractFremdkostenItem first() {
    return get(0);
}

public AbstractFremdkostenItem last() {
    // With zero elements, size() - 1 is -1, so last, like first, asks for an index outside the
    // list.
    return get(this.size() - 1);
}

public String getElementTyp() {return "AbstractFremdkostenItem";}

    public String infoString() {
        return super.infoString();
    }
}
