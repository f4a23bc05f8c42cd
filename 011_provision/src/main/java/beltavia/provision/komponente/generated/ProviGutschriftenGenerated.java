/*
 * Typed collection of ProviGutschrift elements built on MsAbstractCollection. get(i) casts the
 * stored element and passes it to the database's queryLoadObject before returning it, and first()
 * and last() both go through get(). It can be created empty, with an id, or under a parent object.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviGutschrift;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviGutschriftenGenerated extends MsAbstractCollection {

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviGutschriftenGenerated() {
    }

    public ProviGutschriftenGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviGutschriftenGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    /**
     * Casting throws ClassCastException if the element at i is not a ProviGutschrift; every read,
     * including first() and last(), makes the queryLoadObject call.
     */
    public ProviGutschrift get(int i) {
        ProviGutschrift anObj = (ProviGutschrift)elements.get(i);
        MsSystem.getDatabase().queryLoadObject(anObj);
        return anObj;
    }

 
    public ProviGutschrift first() {
        return get(0);
    }

    public ProviGutschrift last() {
        // For three elements this reads index 2; on an empty collection it asks for index -1.
        return get(this.size()-1);
    }

    //*******************************************************************************************
    // Hilfsmethoden
    //*******************************************************************************************
    public String getElementTyp() {
        return "ProviGutschrift";
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
