/*
 * Abstract base for a film collection built on AbstractMaterialienWithFormat; it keeps no state of
 * its own and offers the empty, id and parent constructors plus an infoString that returns the
 * inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractFilmeGenerated extends beltavia.kalkulation.komponente.AbstractMaterialienWithFormat {

    /**
     * immer vorhanden
     */
    public AbstractFilmeGenerated () {
    }

    public AbstractFilmeGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractFilmeGenerated (MsObject theParent) {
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
