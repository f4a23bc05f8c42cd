/*
 * Abstract base for a group on top of AbstractBereichObject, with no fields of its own.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractGruppeGenerated extends beltavia.kalkulation.komponente.AbstractBereichObject {

    /**
     * immer vorhanden
     */
    public AbstractGruppeGenerated () {
    }

    public AbstractGruppeGenerated (Integer theId) {
        // Runs the empty constructor first, then hands the id to the inherited setId; the parent
        // constructor below follows the same order with setParent.
        this();
        setId (theId);
    }

    public AbstractGruppeGenerated (MsObject theParent) {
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
