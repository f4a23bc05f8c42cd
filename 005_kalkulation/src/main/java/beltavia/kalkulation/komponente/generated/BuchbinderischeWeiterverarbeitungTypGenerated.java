/*
 * An MsSymbol subclass that declares no attributes. Its id and parent constructors chain to the
 * no-argument constructor before assigning the value, and infoString passes the superclass result
 * through unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class BuchbinderischeWeiterverarbeitungTypGenerated extends MsSymbol {

    //- Konstruktor
    public BuchbinderischeWeiterverarbeitungTypGenerated() { super(); }

    public BuchbinderischeWeiterverarbeitungTypGenerated(Integer pId) { this(); setId( pId ); }

    public BuchbinderischeWeiterverarbeitungTypGenerated(MsObject pParent) { this(); setParent(pParent); }


    public String infoString() {
        return super.infoString();
    }
}
