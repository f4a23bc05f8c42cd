/*
 * Adds no state to BuBiAvg. The id and parent constructors run the no-argument constructor first,
 * then call setId or setParent, and infoString returns the superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BroschurZusammentragenGenerated extends BuBiAvg {

    public BroschurZusammentragenGenerated() { super(); }

    public BroschurZusammentragenGenerated(Integer pId) { this(); setId( pId ); }

    public BroschurZusammentragenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
