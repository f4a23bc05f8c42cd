/*
 * Generated base for a collection of calculation objects on MsAbstractCollection; it holds no
 * state of its own and only offers the constructors and an infoString that returns the inherited
 * text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractKalkulationsObjectsGenerated extends beltavia.system.MsAbstractCollection {

    /**
     * immer vorhanden
     */
    public AbstractKalkulationsObjectsGenerated () {
    }

    public AbstractKalkulationsObjectsGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractKalkulationsObjectsGenerated (MsObject theParent) {
        // A collection built with a parent is attached to it through the inherited setParent.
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
