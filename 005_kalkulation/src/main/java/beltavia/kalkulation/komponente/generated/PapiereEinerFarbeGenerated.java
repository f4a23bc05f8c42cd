/*
 * Collection type with no state or accessors of its own beyond MsAbstractCollection; its parent
 * constructor passes the parent straight to super instead of calling setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class PapiereEinerFarbeGenerated extends MsAbstractCollection {

    // Konstruktoren
    public PapiereEinerFarbeGenerated() {
        super();
    }

    public PapiereEinerFarbeGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapiereEinerFarbeGenerated(MsObject parent) {
        super(parent);
    }

    public String infoString() {
        return super.infoString();
    }
}
