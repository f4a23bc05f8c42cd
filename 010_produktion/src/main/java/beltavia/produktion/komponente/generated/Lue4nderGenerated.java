/*
 * Provides a typed collection of Land elements on top of AbstractProduktionObjects. Each
 * positional read casts the stored element to Land and passes it to queryLoadObject before
 * returning it.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Land;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class Lue4nderGenerated           extends AbstractProduktionObjects {

    public Lue4nderGenerated () {
    }

    public Lue4nderGenerated (Integer id) {
        this();
        this.setId(id);
    }

    public Lue4nderGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public Land get (int index) {
        Land land = (Land) this.elements.get(index);
        MsSystem.getDatabase().queryLoadObject(land);
        return land;
    }

    public Land first () {
        return this.get(0);
    }

    public Land last () {
        // For size 3 this reads index 2; on an empty collection it asks for index -1, just as
        // first asks for index 0.
        return this.get(this.size() - 1);
    }

    public String getElementTyp () {
        return "Land";
    }

    public String infoString () {
        return super.infoString();
    }

}
