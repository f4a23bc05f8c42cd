/*
 * Abstract base for a Loseblattwerk component directly under AbstractKomponente, adding no fields.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractLoseblattwerkKomponenteGenerated extends beltavia.kalkulation.komponente.AbstractKomponente {

    /**
     * immer vorhanden
     */
    public AbstractLoseblattwerkKomponenteGenerated () {
    }

    /**
     * Runs the empty constructor first, then assigns the id through the inherited setId.
     */
    public AbstractLoseblattwerkKomponenteGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractLoseblattwerkKomponenteGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        // Returns the inherited text unchanged.
        return super.infoString ();
    } 

}
