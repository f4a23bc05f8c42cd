/*
 * Typed list of MaterialKategorie objects on MsAbstractCollection. first() and last() reach
 * elements through get(), which casts each one and passes it to queryLoadObject.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.MaterialKategorie;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * == Nachkalkulation == Material == MaterialKategorien == Generated == Abstract
 * Liste von Materialkategorien
 *
 */
public abstract class MaterialKategorienGenerated extends MsAbstractCollection {

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public MaterialKategorienGenerated() {
        super();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public MaterialKategorienGenerated(final Integer id) {
        super(id);
    }

    /**
     *
     * @param parent
     */
    public MaterialKategorienGenerated(final MsObject parent) {
        super(parent);
    }

    public MaterialKategorie get(final int index) {
        // ClassCastException results if a stored element is not a MaterialKategorie.
        final MaterialKategorie ret = (MaterialKategorie) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(ret);
        return ret;
    }

    public MaterialKategorie first() {
        return get(0);
    }

    public MaterialKategorie last() {
        // With two elements this reads index 1; on an empty collection it, like first(), passes an
        // out-of-range index to elements.get.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "MaterialKategorie";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
