/*
 * Typed collection of ProviMobilNummer elements on MsAbstractCollection. get(i) casts the stored
 * element and passes it to the database's queryLoadObject before returning it; first() and last()
 * are index 0 and size()-1 through get(), so they make the same call. getElementTyp() names the
 * element class as a plain string.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviMobilNummer;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviMobilNummernGenerated extends MsAbstractCollection {

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviMobilNummernGenerated() {
    }

    public ProviMobilNummernGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviMobilNummernGenerated(MsObject aParent) {
        // Parent variant: super() runs first, then the owner is recorded with setParent.
        super();
        setParent(aParent);
    }

    public ProviMobilNummer get(int i) {
        // A stored element of another class makes this cast throw ClassCastException.
        ProviMobilNummer anObj = (ProviMobilNummer)elements.get(i);
        MsSystem.getDatabase().queryLoadObject(anObj);
        return anObj;
    }

 
    public ProviMobilNummer first() {
        return get(0);
    }

    public ProviMobilNummer last() {
        // With five elements this reads index 4; an empty collection leads to get(-1).
        return get(this.size()-1);
    }

    //*******************************************************************************************
    // Hilfsmethoden
    //*******************************************************************************************
    public String getElementTyp() {
        return "ProviMobilNummer";
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
