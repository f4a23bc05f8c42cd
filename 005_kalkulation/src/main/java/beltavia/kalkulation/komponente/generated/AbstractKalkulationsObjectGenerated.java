/*
 * Generated base placed directly on MsObject for calculation objects; it adds no fields and
 * supplies the empty, id and parent constructors and a pass-through infoString.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractKalkulationsObjectGenerated extends beltavia.system.MsObject {

    /**
     * immer vorhanden
     */
    public AbstractKalkulationsObjectGenerated () {
    }

    public AbstractKalkulationsObjectGenerated (Integer theId) {
        // Runs the empty constructor first, then stores the id through the inherited setter.
        this();
        setId (theId);
    }

    public AbstractKalkulationsObjectGenerated (MsObject theParent) {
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
