/*
 * Declares the constructors for the no-argument, id and parent cases, and passes infoString
 * through to the generated superclass unchanged.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextGruppeGenerated;
import beltavia.system.MsObject;

/**
 * Gruppe mit einem Satz Buttons und Preise.
 */
public abstract class TwQuickTextGruppe extends TwQuickTextGruppeGenerated {

public TwQuickTextGruppe () {
    
}


public TwQuickTextGruppe(Integer id) {
    super(id);
}


public TwQuickTextGruppe(MsObject parent) {
    super(parent);
}

public String infoString () {
    return super.infoString();
}

   
}
