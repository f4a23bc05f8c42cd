/*
 * Typed list of BuBiWeiterverarbeitung entries on top of MsSymbols. get casts the stored element
 * and has the current Kalkulation's database load it before handing it out. first and last reuse
 * get, and getElementTyp reports the entry type by name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiWeiterverarbeitung;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class BuBiWeiterverarbeitungenGenerated extends MsSymbols {

    //- Konstruktor
    public BuBiWeiterverarbeitungenGenerated() { super(); }

    public BuBiWeiterverarbeitungenGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiWeiterverarbeitungenGenerated(MsObject pParent) { this(); setParent(pParent); }



    // -- Iteratoren
    public BuBiWeiterverarbeitung get(int pIndex) {
        // A ClassCastException results here if the stored element is not a BuBiWeiterverarbeitung;
        // the load then runs through the database reached via Kalkulation.getKalkulation().
        BuBiWeiterverarbeitung buBiWeiterverarbeitung = (BuBiWeiterverarbeitung) elements.get( pIndex );
            ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( buBiWeiterverarbeitung );
        return buBiWeiterverarbeitung;
    }

    public BuBiWeiterverarbeitung first() { return get( 0 ); }

    /**
     * With no elements this requests index -1 from get.
     */
    public BuBiWeiterverarbeitung last() { return get( size() - 1 ); }

    /**
     * Returns the simple class name of the entry type as a literal string.
     */
    public String getElementTyp(){
        return "BuBiWeiterverarbeitung";
    }

    public String infoString() {
        return super.infoString();
    }
}
