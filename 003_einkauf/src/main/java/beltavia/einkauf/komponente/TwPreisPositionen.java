/*
 * A list of price positions whose total is the sum of each position's getSumme.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPreisPositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

/**
 * Collection der PreisPositionen.
 * Überdeckt TwPositionen für Summendaten.
 */
public abstract class TwPreisPositionen extends TwPreisPositionenGenerated {

public TwPreisPositionen () {
}


public TwPreisPositionen(Integer id) {
    super(id);
}


public TwPreisPositionen(MsObject parent) {
    super(parent);
}


public String infoString () {
    return super.infoString();
}


void newMethod() {
}


public MsAmount getSumme () {
    // With no positions the new MsAmount is returned unchanged; every entry must be a
    // TwPreisPosition or the cast throws.
    MsAmount summe = new MsAmount();
    for (int i = 0; i < size(); i++) {
        summe.add(((TwPreisPosition) getPosition(i)).getSumme());
    }
    return summe;
}

}
