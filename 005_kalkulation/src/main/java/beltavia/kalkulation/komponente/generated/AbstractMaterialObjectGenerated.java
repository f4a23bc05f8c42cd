/*
 * Abstract base for material objects under AbstractKalkulationsObject that adds no fields; the
 * constructors and infoString only delegate to the inherited setters and text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractMaterialObjectGenerated extends beltavia.kalkulation.komponente.AbstractKalkulationsObject {

    /**
     * immer vorhanden
     */
    public AbstractMaterialObjectGenerated () {
    }

    public AbstractMaterialObjectGenerated (Integer theId) {
        // Runs the empty constructor before setting the id.
        this();
        setId (theId);
    }

    public AbstractMaterialObjectGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        return super.infoString ();
    } 

}
