/*
 * Declares nothing beyond BuBiAvg. The id and parent constructors run this() first and then setId
 * or setParent, and infoString returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiAusstanzenGenerated extends BuBiAvg {

    public BuBiAusstanzenGenerated() { super(); }

    public BuBiAusstanzenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiAusstanzenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
