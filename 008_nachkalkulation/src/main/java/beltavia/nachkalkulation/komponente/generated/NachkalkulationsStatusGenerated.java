/*
 * Follow-up costing status as an MsSymbol, adding no fields and only forwarding its constructors
 * and infoString to the superclass.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class NachkalkulationsStatusGenerated extends MsSymbol {

    public NachkalkulationsStatusGenerated() {
    }

    public NachkalkulationsStatusGenerated(Integer id) {
        super(id);
    }

    public NachkalkulationsStatusGenerated(MsObject parent) {
        super(parent);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
