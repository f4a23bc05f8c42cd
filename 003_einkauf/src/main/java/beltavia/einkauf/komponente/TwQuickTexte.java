/*
 * Collection type for quick texts that only passes its three constructors through to the generated
 * base and returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTexteGenerated;
import beltavia.system.MsObject;

public abstract class TwQuickTexte
        extends TwQuickTexteGenerated {

    public TwQuickTexte() {
        super();
    }

    public TwQuickTexte(Integer id) {
        super(id);
    }

    public TwQuickTexte(MsObject parent) {
        super(parent);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
