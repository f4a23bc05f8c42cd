/*
 * A typed list of GVTelefonNummer elements. Reads through first, get and last cast the stored
 * element and pass it to the Geldverkehr component database's queryLoadObject before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.GVTelefonNummer;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;

abstract public class GVTelefonNummernGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVTelefonNummernGenerated() {
    super();
}

public GVTelefonNummernGenerated(Integer anId) {
    this();
    setId(anId);
}

public GVTelefonNummernGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

public GVTelefonNummer first() {
    return this.get(0);
}

/**
 * first is get(0) and last is get(size()-1), so with two elements last reads index 1; on an empty
 * list both depend on elements.get.
 */
public GVTelefonNummer get(int idx) {
    GVTelefonNummer z = (GVTelefonNummer) this.elements.get(idx);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(z);
    return z;
}

public String getElementTyp() {
    return "GVTelefonNummer";
}

public String infoString() {
    return super.infoString();
}

public GVTelefonNummer last() {
    return this.get(size()-1);
}

}
