/*
 * Offers only the no-argument, id and parent constructors and an infoString that returns the
 * generated superclass's text.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextGruppeUsedGenerated;
import beltavia.system.MsObject;

/**
 * Eintrag der Customizing-Gruppen.
 */
public abstract class TwQuickTextGruppeUsed extends TwQuickTextGruppeUsedGenerated {

public TwQuickTextGruppeUsed () {
    
}


public TwQuickTextGruppeUsed(Integer id) {
    super(id);
}


public TwQuickTextGruppeUsed(MsObject parent) {
    super(parent);
}

public String infoString () {
    return super.infoString();
}

   
}
