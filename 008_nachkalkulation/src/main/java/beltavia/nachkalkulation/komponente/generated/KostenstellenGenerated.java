package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Collection for Kostenstelle
 */
public abstract class KostenstellenGenerated extends MsAbstractCollection {

public KostenstellenGenerated() {
}

public KostenstellenGenerated(Integer iD) {
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an Kostenstelle you could call newItem() on the parent.
  */
public KostenstellenGenerated(MsObject parent) {
    super(parent);
}

public Kostenstelle get(int i) {
    Kostenstelle result = (Kostenstelle)elements.get(i);
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
}

public Kostenstelle first() {
    return get(0);
}

public Kostenstelle last() {
    return get(this.size() - 1);
}

public String getElementTyp() {return "Kostenstelle";}

    public String infoString() {
        return super.infoString();
    }
}
