/*
 * Adds no state to AbstractKalkulation. The id and parent constructors run the no-argument
 * constructor before setId or setParent, and infoString returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

public abstract class BuchGenerated extends AbstractKalkulation {

    //- Konstruktor
    public BuchGenerated() { super(); }

    public BuchGenerated(Integer pId) { this(); setId( pId ); }

    public BuchGenerated(MsObject pParent) { this(); setParent(pParent); }


    public String infoString() {
        return super.infoString();
    }
}
