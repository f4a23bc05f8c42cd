/*
 * Abstract base on AbstractKalkulationObjects that adds only id and parent constructors, each
 * chaining to this() before setId or setParent, and an infoString that returns the superclass text
 * unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.system.MsObject;

public abstract class VorbelegungPapierFarbenGenerated extends AbstractKalkulationObjects {

    // konstruktor
    public VorbelegungPapierFarbenGenerated() {
        super();
    }

    public VorbelegungPapierFarbenGenerated(Integer id) {
        this();
        setId(id);
    }

    public VorbelegungPapierFarbenGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // HILFSMETHODEn
    public String infoString() {
        return super.infoString();
    }

}
