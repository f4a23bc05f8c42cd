/*
 * Adds no state to BuBiAvg. Each extra constructor first runs the no-argument constructor, then
 * sets the id or parent, and infoString simply delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiEinklebenGenerated extends BuBiAvg {

    public BuBiEinklebenGenerated() { super(); }

    public BuBiEinklebenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiEinklebenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
