/*
 * Declares nothing beyond BuBiAvg. The id and parent constructors call this() before setId or
 * setParent, and infoString returns the superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiBohrenGenerated extends BuBiAvg {

    public BuBiBohrenGenerated() { super(); }

    public BuBiBohrenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiBohrenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
