/*
 * Typed collection of ProviPreisMenge elements on MsAbstractCollection. get(i) casts the stored
 * element and passes it to the database's queryLoadObject before returning it; first() and last()
 * are get(0) and get(size()-1).
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviPreisMenge;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviPreiseMengenGenerated extends MsAbstractCollection {

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviPreiseMengenGenerated() {
    }

    public ProviPreiseMengenGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviPreiseMengenGenerated(MsObject aParent) {
        // Parent variant: super() runs first, then setParent records the owner.
        super();
        setParent(aParent);
    }

    public ProviPreisMenge get(int i) {
        // Throws ClassCastException if the stored element is not a ProviPreisMenge.
        ProviPreisMenge anObj = (ProviPreisMenge)elements.get(i);
        MsSystem.getDatabase().queryLoadObject(anObj);
        return anObj;
    }

 
    public ProviPreisMenge first() {
        return get(0);
    }

    public ProviPreisMenge last() {
        // Six elements give index 5; an empty collection calls get(-1).
        return get(this.size()-1);
    }

    //*******************************************************************************************
    // Hilfsmethoden
    //*******************************************************************************************
    public String getElementTyp() {
        // Element class name as a plain string, without package.
        return "ProviPreisMenge";
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
