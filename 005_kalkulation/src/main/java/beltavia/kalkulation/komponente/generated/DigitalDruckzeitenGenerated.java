/*
 * Typed list of DigitalDruckzeit entries on top of AbstractKalkulationObjects. get casts the
 * stored element and has the database load it before returning, and first and last both route
 * through get. getElementTyp reports the entry type by name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.DigitalDruckzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class DigitalDruckzeitenGenerated extends AbstractKalkulationObjects {

    //- Konstruktor
    public DigitalDruckzeitenGenerated() { super(); }

    public DigitalDruckzeitenGenerated(Integer pId) { this(); setId( pId ); }

    public DigitalDruckzeitenGenerated(MsObject pParent) { this(); setParent(pParent); }



    // -- Iteratoren
    public DigitalDruckzeit get(int pIndex) {
        DigitalDruckzeit digitalDruckzeit = (DigitalDruckzeit) elements.get( pIndex );
            // The database comes from MsSystem.getDatabase() here, whereas the BuBiApl and
            // BuBiWeiterverarbeitung lists reach theirs through Kalkulation.getKalkulation().
            MsSystem.getDatabase().queryLoadObject( digitalDruckzeit );
        return digitalDruckzeit;
    }

    public DigitalDruckzeit first() { return get( 0 ); }

    /**
     * On an empty list this asks get for index -1.
     */
    public DigitalDruckzeit last() { return get( size() - 1 ); }

    public String getElementTyp(){
        return "DigitalDruckzeit";
    }

    public String infoString() {
        return super.infoString();
    }
}
