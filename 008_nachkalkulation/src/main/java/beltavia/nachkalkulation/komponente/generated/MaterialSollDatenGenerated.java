/*
 * Collection of MaterialSollData built on AvgDaten, with get, first and last overridden for the
 * narrower element type. get() casts the stored element and passes it to queryLoadObject, and
 * first and last delegate to it.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AvgDaten;
import beltavia.nachkalkulation.komponente.MaterialSollData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * == Nachkalkulation == Material == MaterialSollDaten == Generated == Abstract
 * Enthält die Soll daten für ein Materialverzeichnis
 *
 */
public abstract class MaterialSollDatenGenerated extends AvgDaten {

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public MaterialSollDatenGenerated() {
        super();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public MaterialSollDatenGenerated(final Integer id) {
        super(id);
    }

    /**
     *
     * @param parent
     */
    public MaterialSollDatenGenerated(final MsObject parent) {
        super(parent);
    }

    @Override
    public MaterialSollData first() {
        // A covariant override returning the element at index 0 as MaterialSollData.
        return get(0);
    }

    @Override
    public MaterialSollData get(final int index) {
        // ClassCastException results if the stored element is not a MaterialSollData.
        final MaterialSollData ret = (MaterialSollData) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(ret);
        return ret;
    }

    @Override
    public String getElementTyp() {
        return "MaterialSollData";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MaterialSollData last() {
        // With six elements this reads index 5; an empty collection passes -1 to elements.get.
        return get(size() - 1);
    }
}
