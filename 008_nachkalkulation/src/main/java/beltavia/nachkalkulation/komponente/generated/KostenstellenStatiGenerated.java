/*
 * Gives typed access to a collection of KostenstellenStatus objects. get casts the element at an
 * index and asks the database to load it, so first and last, which call get, also return loaded
 * objects.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.KostenstellenStatus;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Collection for KostenstellenStatus
 */
public abstract class KostenstellenStatiGenerated extends MsAbstractCollection {

public KostenstellenStatiGenerated() {
}

public KostenstellenStatiGenerated(Integer iD) {
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an KostenstellenStatus you could call newItem() on the parent.
  */
public KostenstellenStatiGenerated(MsObject parent) {
    super(parent);
}

public KostenstellenStatus get(int i) {
    KostenstellenStatus result = (KostenstellenStatus)elements.get(i);
    // The load runs on every access, after the lookup, so an index outside the list fails before
    // the database is asked.
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
}

public KostenstellenStatus first() {
    return get(0);
}

public KostenstellenStatus last() {
    // size() - 1 is the last index; for an empty collection it becomes -1.
    return get(this.size() - 1);
}

public String getElementTyp() {return "KostenstellenStatus";}

    public String infoString() {
        return super.infoString();
    }
}
