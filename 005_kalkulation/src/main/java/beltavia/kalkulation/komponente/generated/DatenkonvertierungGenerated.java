/*
 * Adds no state to VorstufenAvg. The id and parent constructors chain to the no-argument
 * constructor and then set the value, and infoString delegates to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class DatenkonvertierungGenerated extends VorstufenAvg {

    //- Konstruktor
    public DatenkonvertierungGenerated() { super(); }

    public DatenkonvertierungGenerated(Integer pId) { this(); setId( pId ); }

    public DatenkonvertierungGenerated(MsObject pParent) { this(); setParent(pParent); }


    public String infoString() {
        return super.infoString();
    }
}
