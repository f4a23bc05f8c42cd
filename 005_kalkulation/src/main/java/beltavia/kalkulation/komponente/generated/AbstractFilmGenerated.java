/*
 * Abstract base for film material with a format that adds no state to AbstractMaterialWithFormat;
 * subclasses get the empty, id and parent constructors, and infoString returns the parent class
 * text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractFilmGenerated extends beltavia.kalkulation.komponente.AbstractMaterialWithFormat {

    /**
     * immer vorhanden
     */
    public AbstractFilmGenerated () {
    }

    public AbstractFilmGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractFilmGenerated (MsObject theParent) {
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
