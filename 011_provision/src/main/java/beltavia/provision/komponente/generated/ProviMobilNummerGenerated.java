/*
 * Thin subclass of MsMobilNummer that adds no fields or behaviour; it only offers the empty, id
 * and parent constructors and passes infoString through to the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviMobilNummerGenerated extends MsMobilNummer {

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviMobilNummerGenerated() {
    }

    public ProviMobilNummerGenerated(Integer anId) {
        // super() runs before the id is set, so any setup in MsMobilNummer's constructor is done
        // first.
        super();
        setId(anId);
    }

    public ProviMobilNummerGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
