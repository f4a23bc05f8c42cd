/*
 * Provides the no-argument, id and parent constructors and an infoString that simply returns what
 * the generated superclass reports.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextGruppenUsedGenerated;
import beltavia.system.MsObject;

/**
 * Aufnahme eines ganzen Customizings (Gruppe).
 */
public abstract class TwQuickTextGruppenUsed extends TwQuickTextGruppenUsedGenerated {

public TwQuickTextGruppenUsed () {
}


public TwQuickTextGruppenUsed(Integer id) {
    super(id);
}


public TwQuickTextGruppenUsed(MsObject parent) {
    super(parent);
}

public String infoString () {
    return super.infoString();
}

}
