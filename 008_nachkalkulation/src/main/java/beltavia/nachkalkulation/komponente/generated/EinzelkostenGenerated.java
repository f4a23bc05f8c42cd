package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.MaterialEntnahmeData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsNil;
import beltavia.system.MsObject;

/**
 * Generated Collection for Einzelkosten
 */
public abstract class EinzelkostenGenerated extends MsAbstractCollection {

public EinzelkostenGenerated() {
    // Uses the MsNil instance as the parent rather than null, so a collection built this way still
    // has a parent object.
    this(MsNil.getInstance());
}

/**
  *Parent in Object Tree.
  * Instead of creating an Einzelkosten you could call newItem() on the parent.
  */
public EinzelkostenGenerated(MsObject parent) {
    super(parent);
}

public MaterialEntnahmeData get(int i) {
    // Unlike the other typed collections, this returns the element as stored and does not ask the
    // database to load it first.
    return ((MaterialEntnahmeData)elements.get(i));
}

public MaterialEntnahmeData first() {
    return get(0);
}

public MaterialEntnahmeData last() {
    // On an empty collection the index is 0 - 1 = -1.
    return get(this.size() - 1);
}

/**
 * Creates the new item with this collection as its parent, then adds it.
 */
public void newItem() {add (new MaterialEntnahmeData(this));}

    public String infoString() {
        return super.infoString();
    }
}
