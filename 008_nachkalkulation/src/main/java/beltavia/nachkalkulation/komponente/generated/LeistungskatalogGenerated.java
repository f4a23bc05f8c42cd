package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Leistung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Collection for Leistung
 */
public abstract class LeistungskatalogGenerated extends MsAbstractCollection {

public LeistungskatalogGenerated() {
}

public LeistungskatalogGenerated(Integer iD) {
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an Leistung you could call newItem() on the parent.
  */
public LeistungskatalogGenerated(MsObject parent) {
    super(parent);
}

public Leistung get(int i) {
    // Each Leistung is loaded from the database before it is returned.
    Leistung result = (Leistung)elements.get(i);
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
}

public Leistung first() {
    return get(0);
}

public Leistung last() {
    // On an empty collection the index is 0 - 1 = -1.
    return get(this.size() - 1);
}

/**
 * The element type name returned here is "Leistung".
 */
public String getElementTyp() {return "Leistung";}

    public String infoString() {
        return super.infoString();
    }
}
