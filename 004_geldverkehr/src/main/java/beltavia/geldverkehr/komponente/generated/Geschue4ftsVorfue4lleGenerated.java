/*
 * A typed list of AbstractGeschäftsVorfall elements. first and last go through get, which casts
 * the stored element and passes it to the Geldverkehr component database's queryLoadObject before
 * returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;

abstract public class Geschue4ftsVorfue4lleGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public Geschue4ftsVorfue4lleGenerated() {
    super();
}

/**
 * Unlike the other list classes, these constructors pass the id or parent to the superclass
 * constructor instead of calling this() and then a setter.
 */
public Geschue4ftsVorfue4lleGenerated(Integer anId) {
    super(anId);
}

public Geschue4ftsVorfue4lleGenerated(beltavia.system.MsObject aParent) {
    super(aParent);
}

public AbstractGeschue4ftsVorfall first() {
    return this.get(0);
}

public AbstractGeschue4ftsVorfall get(int idx) {
    AbstractGeschue4ftsVorfall z = (AbstractGeschue4ftsVorfall) this.elements.get(idx);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(z);
    return z;
}

public String getElementTyp() {
    return "AbstractGeschäftsVorfall";
}

public String infoString() {
    return super.infoString();
}

/**
 * Reads index size()-1, for example 4 when there are five elements; an empty list yields get(-1).
 */
public AbstractGeschue4ftsVorfall last() {
    return this.get(size()-1);
}

}
