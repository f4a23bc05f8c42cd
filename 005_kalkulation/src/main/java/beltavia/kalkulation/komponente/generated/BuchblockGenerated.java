/*
 * Declares nothing beyond AbstractKomponente. Each extra constructor calls this() before setId or
 * setParent, and infoString simply returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.system.MsObject;

public abstract class BuchblockGenerated extends AbstractKomponente {

    //- Konstruktor
    public BuchblockGenerated() { super(); }

    public BuchblockGenerated(Integer pId) { this(); setId( pId ); }

    public BuchblockGenerated(MsObject pParent) { this(); setParent(pParent); }


    public String infoString() {
        return super.infoString();
    }
}
