/*
 * Typed collection whose elements are ProviBetragProzent objects, built on MsAbstractCollection.
 * get(i) casts the stored element and hands it to the database's queryLoadObject before returning
 * it; first() and last() reuse get() with 0 and size()-1.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviBetragProzent;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviProvisionsStaffelGenerated extends MsAbstractCollection {

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviProvisionsStaffelGenerated() {
    }

    public ProviProvisionsStaffelGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviProvisionsStaffelGenerated(MsObject aParent) {
        // Parent variant: super() runs first, then setParent records the owner.
        super();
        setParent(aParent);
    }

    public ProviBetragProzent get(int i) {
        // Throws ClassCastException if the element at i is not a ProviBetragProzent.
        ProviBetragProzent anObj = (ProviBetragProzent)elements.get(i);
        MsSystem.getDatabase().queryLoadObject(anObj);
        return anObj;
    }

 
    public ProviBetragProzent first() {
        return get(0);
    }

    public ProviBetragProzent last() {
        // Eight elements give index 7; an empty collection leads to get(-1).
        return get(this.size()-1);
    }

    //*******************************************************************************************
    // Hilfsmethoden
    //*******************************************************************************************
    public String getElementTyp() {
        // Names the element class, which differs from this collection's own class name.
        return "ProviBetragProzent";
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
