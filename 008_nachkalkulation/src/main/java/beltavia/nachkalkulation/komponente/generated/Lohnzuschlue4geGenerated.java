/*
 * Typed list of Lohnzuschlag objects built on MsAbstractCollection. Elements are reached through
 * get(), which casts each one and passes it to queryLoadObject; first() and last() delegate to
 * get().
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Lohnzuschlag;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * == Nachkalkulation == Kalkulation == Lohnzuschlaege == Generated == Abstract
 * Generiert für Liste von Lohnzuschlägen
 *
 */
public abstract class Lohnzuschlue4geGenerated extends MsAbstractCollection {

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public Lohnzuschlue4geGenerated() {
        super();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public Lohnzuschlue4geGenerated(final Integer id) {
        super(id);
    }

    /**
     *
     * @param parent
     */
    public Lohnzuschlue4geGenerated(final MsObject parent) {
        super(parent);
    }

    public Lohnzuschlag get(final int index) {
        // A stored element of another type makes the cast throw ClassCastException.
        final Lohnzuschlag ret = (Lohnzuschlag) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(ret);
        return ret;
    }

    public Lohnzuschlag first() {
        return get(0);
    }

    public Lohnzuschlag last() {
        // For size 4 this reads index 3; an empty list makes both this method and first() pass an
        // out-of-range index to elements.get.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "Lohnzuschlag";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
