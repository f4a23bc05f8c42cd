/*
 * Declares nothing beyond BuBiAvg. Its id and parent constructors run this() before setId or
 * setParent, and infoString returns whatever the superclass produces.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiPrue4genGenerated extends BuBiAvg {

    public BuBiPrue4genGenerated() { super(); }

    public BuBiPrue4genGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiPrue4genGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
