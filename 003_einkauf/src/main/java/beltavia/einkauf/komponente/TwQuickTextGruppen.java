/*
 * Contains only the no-argument, id and parent constructors and an infoString that delegates to
 * the generated superclass.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextGruppenGenerated;
import beltavia.system.MsObject;

/**
 * Gruppen mit mehreren Buttons.
 */
public abstract class TwQuickTextGruppen extends TwQuickTextGruppenGenerated {

public TwQuickTextGruppen () {
}


public TwQuickTextGruppen(Integer id) {
    super(id);
}


public TwQuickTextGruppen(MsObject parent) {
    super(parent);
}

public String infoString () {
    return super.infoString();
}

}
