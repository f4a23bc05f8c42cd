/*
 * Symbol type for a paper category kind that adds no state to MsSymbol; its id and parent
 * constructors run the no-arg constructor before setting id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class PapierKategorieTypGenerated extends MsSymbol {

    // Konstruktoren
    public PapierKategorieTypGenerated() {
        super();
    }

    public PapierKategorieTypGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierKategorieTypGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public String infoString() {
        return super.infoString();
    }
}
