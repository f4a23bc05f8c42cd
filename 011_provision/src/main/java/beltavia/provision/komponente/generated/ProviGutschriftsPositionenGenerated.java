/*
 * Collection of ProviGutschriftsPosition elements built on AbstractProviPositionen. get(i) reads
 * the element through a cast of this to MsAbstractCollection, casts it to the concrete position
 * type and passes it to queryLoadObject before returning it. first() and last() reuse get() but
 * return the wider AbstractProviPosition type.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.AbstractProviPosition;
import beltavia.provision.komponente.AbstractProviPositionen;
import beltavia.provision.komponente.ProviGutschriftsPosition;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviGutschriftsPositionenGenerated extends AbstractProviPositionen {

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviGutschriftsPositionenGenerated() {
    }

    public ProviGutschriftsPositionenGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviGutschriftsPositionenGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    public ProviGutschriftsPosition get(int i) {
        // Throws ClassCastException if the stored element is not a ProviGutschriftsPosition.
        ProviGutschriftsPosition anObj = (ProviGutschriftsPosition)((MsAbstractCollection) this).elements.get(i);
        MsSystem.getDatabase().queryLoadObject(anObj);
        return anObj;
    }

 
    /**
     * Callers needing the concrete type should use get(0), since this return type is the abstract
     * base.
     */
    public AbstractProviPosition first() {
        return get(0);
    }

    public AbstractProviPosition last() {
        // With no elements, this asks get() for index -1.
        return get(this.size()-1);
    }

    //*******************************************************************************************
    // Hilfsmethoden
    //*******************************************************************************************
    public String getElementTyp() {
        // Reports the base type name, not the ProviGutschriftsPosition class that get() casts to.
        return "AbstractProviPosition";
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
