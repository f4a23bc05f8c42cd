/*
 * An MsSymbol subclass with no attributes of its own. The id and parent constructors first run the
 * no-argument constructor and then set the value, and infoString returns the superclass text
 * unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class BuBiWeiterverarbeitungGenerated extends MsSymbol {

    //- Konstruktor
    public BuBiWeiterverarbeitungGenerated() { super(); }

    public BuBiWeiterverarbeitungGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiWeiterverarbeitungGenerated(MsObject pParent) { this(); setParent(pParent); }


    public String infoString() {
        return super.infoString();
    }
}
