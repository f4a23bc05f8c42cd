/*
 * Montage type for paper parts that adds nothing to AbstractItemMontage; its id and parent
 * constructors run the no-arg constructor first, then set the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractItemMontage;
import beltavia.system.MsObject;

public abstract class PapierteilMontageGenerated extends AbstractItemMontage {

    // Konstruktoren
    public PapierteilMontageGenerated() {
        super();
    }

    public PapierteilMontageGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierteilMontageGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public String infoString() {
        return super.infoString();
    }
}
