/*
 * Collection of MaterialEntnahmeData built on AvgDaten. It overrides get, first and last with the
 * narrower element type. Each element returned is cast and then passed to queryLoadObject before
 * it reaches the caller.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AvgDaten;
import beltavia.nachkalkulation.komponente.MaterialEntnahmeData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * == Nachkalkulation == Material == MaterialIstDaten == Generated == Abstract
 * Enthält Ist daten bezogen auf ein materialienverzeichnis
 *
 */
public abstract class MaterialIstDatenGenerated extends AvgDaten {

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public MaterialIstDatenGenerated() {
        super();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public MaterialIstDatenGenerated(final Integer id) {
        super(id);
    }

    /**
     *
     * @param parent
     */
    public MaterialIstDatenGenerated(final MsObject parent) {
        super(parent);
    }

    /**
     * A covariant override: same lookup as get(0), but typed as MaterialEntnahmeData.
     */
    @Override
    public MaterialEntnahmeData first() {
        return get(0);
    }

    @Override
    public MaterialEntnahmeData get(final int index) {
        // An element of another type makes the cast throw ClassCastException.
        final MaterialEntnahmeData ret = (MaterialEntnahmeData) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(ret);
        return ret;
    }

    @Override
    public String getElementTyp() {
        return "MaterialEntnahmeData";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MaterialEntnahmeData last() {
        // For size 5 this reads index 4; on an empty collection it passes -1 to elements.get.
        return get(size() - 1);
    }
}
