/*
 * Abstract MsSymbol subtype with no state of its own. Its id and parent constructors pass the
 * value straight to the matching MsSymbol constructor instead of calling setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class VorbelegungPapierlaufrichtungGenerated extends MsSymbol {

    // konstruktor
    public VorbelegungPapierlaufrichtungGenerated() {
        super();
    }

    public VorbelegungPapierlaufrichtungGenerated(Integer id) {
        super(id);
    }

    public VorbelegungPapierlaufrichtungGenerated(MsObject parent) {
        super(parent);
    }

    // HILFSMETHODEn
    public String infoString() {
        return super.infoString();
    }

}
