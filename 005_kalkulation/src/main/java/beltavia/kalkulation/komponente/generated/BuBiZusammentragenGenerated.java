/*
 * Adds no state to BuBiAvg. Unlike its sibling classes, the id and parent constructors hand the
 * value to the matching BuBiAvg constructor instead of calling this() and a setter.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BuBiZusammentragenGenerated extends BuBiAvg {

    public BuBiZusammentragenGenerated() { super(); }

    public BuBiZusammentragenGenerated(Integer pId) { super( pId ); }

    public BuBiZusammentragenGenerated(MsObject pParent) { super( pParent ); }



    public String infoString() {
        return super.infoString();
    }
}
