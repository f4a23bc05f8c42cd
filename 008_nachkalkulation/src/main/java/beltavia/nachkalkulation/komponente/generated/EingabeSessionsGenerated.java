package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.EingabeSession;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Collection for EingabeSession
 */
public abstract class EingabeSessionsGenerated extends MsAbstractCollection {

/**
 * Creates an empty collection with no id and no parent.
 */
public EingabeSessionsGenerated() {
}

/**
 * Chains to the no-argument constructor first, then assigns the id.
 */
public EingabeSessionsGenerated(Integer iD) {
    this();
    setId(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an EingabeSession you could call newItem() on the parent.
  */
public EingabeSessionsGenerated(MsObject parent) {
    // Runs the no-argument constructor first, then attaches this collection to the given parent.
    this();
    setParent(parent);
}

/**
 * Each element is loaded from the database before it is returned, so callers always get a loaded
 * EingabeSession.
 */
public EingabeSession get(int i) {
    EingabeSession result = (EingabeSession)elements.get(i);
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
}

public EingabeSession first() {
    return get(0);
}

public EingabeSession last() {
    // On an empty collection the index is 0 - 1 = -1.
    return get(this.size() - 1);
}

public String getElementTyp() {return "EingabeSession";}

    public String infoString() {
        return super.infoString();
    }
}
