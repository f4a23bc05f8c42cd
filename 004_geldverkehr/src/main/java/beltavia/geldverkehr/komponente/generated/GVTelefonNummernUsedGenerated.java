/*
 * A typed list of GVTelefonNummerUsed elements. getElementTyp names that type, and each read casts
 * the element and passes it to the Geldverkehr component database's queryLoadObject before
 * returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.GVTelefonNummerUsed;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;

abstract public class GVTelefonNummernUsedGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVTelefonNummernUsedGenerated() {
    super();
}

public GVTelefonNummernUsedGenerated(Integer anId) {
    this();
    setId(anId);
}

public GVTelefonNummernUsedGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

public GVTelefonNummerUsed first() {
    return this.get(0);
}

public GVTelefonNummerUsed get(int idx) {
    GVTelefonNummerUsed z = (GVTelefonNummerUsed) this.elements.get(idx);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(z);
    return z;
}

public String getElementTyp() {
    return "GVTelefonNummerUsed";
}

public String infoString() {
    return super.infoString();
}

/**
 * For a list of four this reads index 3; for an empty list it passes -1 to get, and elements.get
 * decides the outcome.
 */
public GVTelefonNummerUsed last() {
    return this.get(size()-1);
}

}
