/*
 * Declares nothing beyond BuBiAvg. Each of the id and parent constructors calls this() before
 * setId or setParent, so the no-argument set-up always comes first, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiAnstanzenGenerated extends BuBiAvg {

    public BuBiAnstanzenGenerated() { super(); }

    public BuBiAnstanzenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiAnstanzenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
