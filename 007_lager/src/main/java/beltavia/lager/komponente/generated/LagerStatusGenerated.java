/*
 * Adds nothing to MsSymbol: the three constructors pass no argument, an id or a parent straight to
 * MsSymbol, and infoString returns the inherited text.
 */
package beltavia.lager.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
Lebenszyklus eines LagerTeils
 */
abstract public class LagerStatusGenerated extends MsSymbol {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public LagerStatusGenerated() {
        super();
    }

    public LagerStatusGenerated(Integer id) {
        super(id);
    }

    public LagerStatusGenerated(MsObject parent) {
        super(parent);
    }

}
