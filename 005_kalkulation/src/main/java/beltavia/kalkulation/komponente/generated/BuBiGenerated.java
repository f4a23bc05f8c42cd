/*
 * Adds no state to AbstractEndfertigung. The id and parent constructors run this() first and then
 * setId or setParent, and infoString returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractEndfertigung;
import beltavia.system.MsObject;

public abstract class BuBiGenerated extends AbstractEndfertigung {

    public BuBiGenerated() { super(); }

    public BuBiGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
