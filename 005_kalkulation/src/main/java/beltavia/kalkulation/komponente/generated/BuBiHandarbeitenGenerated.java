/*
 * Declares nothing beyond BuBiAvg. Each extra constructor calls this() before setting the id or
 * parent, and infoString passes the superclass result straight through.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiHandarbeitenGenerated extends BuBiAvg {

    public BuBiHandarbeitenGenerated() { super(); }

    public BuBiHandarbeitenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiHandarbeitenGenerated(MsObject pParent) { this(); setParent(pParent); }



    public String infoString() {
        return super.infoString();
    }
}
