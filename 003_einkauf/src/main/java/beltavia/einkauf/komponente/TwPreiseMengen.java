/*
 * Adds only the no-argument, id and parent constructors and a delegating infoString; the generated
 * superclass provides everything else.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPreiseMengenGenerated;
import beltavia.system.MsObject;

public abstract class TwPreiseMengen extends TwPreiseMengenGenerated {

public TwPreiseMengen () {
    
}


public TwPreiseMengen(Integer id) {
    super(id);
}


public TwPreiseMengen(MsObject parent) {
    super(parent);
}


public String infoString () {
    return super.infoString();
}


void newMethod() {
}

}
