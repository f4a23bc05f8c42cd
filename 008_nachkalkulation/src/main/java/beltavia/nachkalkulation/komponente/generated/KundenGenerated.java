package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Kunde;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Collection for Kunde
 */
public abstract class KundenGenerated extends MsAbstractCollection {

public KundenGenerated() {
}

public KundenGenerated(Integer iD) {
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an Kunde you could call newItem() on the parent.
  */
public KundenGenerated(MsObject parent) {
    super(parent);
}

public Kunde get(int i) {
    // Each Kunde is loaded from the database before it is returned.
    Kunde result = (Kunde)elements.get(i);
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
}

public Kunde first() {
    return get(0);
}

public Kunde last() {
    // On an empty collection the index is 0 - 1 = -1.
    return get(this.size() - 1);
}

public String getElementTyp() {return "Kunde";}

    public String infoString() {
        return super.infoString();
    }
}
