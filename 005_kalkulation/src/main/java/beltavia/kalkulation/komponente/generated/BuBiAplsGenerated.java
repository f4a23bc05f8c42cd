/*
 * Typed list of BuBiApl entries on top of AbstractApls. get casts the stored element and has the
 * database of the current Kalkulation load it before returning. first and last both go through
 * get, so every access path triggers that load.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.BuBiApl;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BuBiAplsGenerated extends AbstractApls {

    public BuBiAplsGenerated() { super(); }

    public BuBiAplsGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiAplsGenerated(MsObject pParent) { this(); setParent(pParent); }


    // -- Iteratoren
    public BuBiApl get(int pIndex) {
        // The cast fails with a ClassCastException if an element stored in elements is not a
        // BuBiApl.
        BuBiApl buBiApl = (BuBiApl) elements.get( pIndex );
            ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( buBiApl );
        return buBiApl;
    }

    public BuBiApl first() { return get( 0 ); }

    /**
     * On an empty list this asks get for index -1.
     */
    public BuBiApl last() { return get( size() - 1 ); }

    public String getElementTyp(){
        return "BuBiApl";
    }

    public String infoString() {
        return super.infoString();
    }
}
