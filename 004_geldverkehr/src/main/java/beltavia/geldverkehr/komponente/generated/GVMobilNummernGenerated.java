/*
 * A typed list of GVMobilNummer elements: first and last both go through get, which casts the
 * stored element and passes it to the Geldverkehr component database's queryLoadObject before
 * returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.GVMobilNummer;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;

abstract public class GVMobilNummernGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVMobilNummernGenerated() {
    super();
}

public GVMobilNummernGenerated(Integer anId) {
    this();
    setId(anId);
}

public GVMobilNummernGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

public GVMobilNummer first() {
    return this.get(0);
}

public GVMobilNummer get(int idx) {
    GVMobilNummer z = (GVMobilNummer) this.elements.get(idx);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(z);
    return z;
}

public String getElementTyp() {
    return "GVMobilNummer";
}

public String infoString() {
    return super.infoString();
}

/**
 * With three elements this calls get(2); with none it calls get(-1), so what happens on an empty
 * list is decided by elements.get.
 */
public GVMobilNummer last() {
    return this.get(size()-1);
}

}
