/*
 * Typed list of Lohnzuschlagstatus objects built on MsAbstractCollection. first() and last() both
 * go through get(), so every element handed out is first passed to the database layer's
 * queryLoadObject.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Lohnzuschlagstatus;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * == Nachkalkulation == Kalkulation == Lohnzuschlagstati == Generated == Abstract
 * Generiert für Liste von Lohnzuschlagstati
 *
 */
public abstract class LohnzuschlagstatiGenerated extends MsAbstractCollection {

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public LohnzuschlagstatiGenerated() {
        super();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public LohnzuschlagstatiGenerated(final Integer id) {
        super(id);
    }

    /**
     *
     * @param parent
     */
    public LohnzuschlagstatiGenerated(final MsObject parent) {
        super(parent);
    }

    public Lohnzuschlagstatus get(final int index) {
        // The cast throws ClassCastException if the stored element is not a Lohnzuschlagstatus; an
        // index outside the list is passed straight to elements.get.
        final Lohnzuschlagstatus ret = (Lohnzuschlagstatus) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(ret);
        return ret;
    }

    public Lohnzuschlagstatus first() {
        return get(0);
    }

    public Lohnzuschlagstatus last() {
        // With three elements this reads index 2; on an empty collection it passes -1, and first()
        // passes 0, to elements.get.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "Lohnzuschlagstatus";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
