/*
 * Adds no state to BuBiAvg. The id and parent constructors chain to the no-argument constructor
 * and then call setId or setParent, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiNummerierenGenerated extends BuBiAvg {

    public BuBiNummerierenGenerated() { super(); }

    public BuBiNummerierenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiNummerierenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
