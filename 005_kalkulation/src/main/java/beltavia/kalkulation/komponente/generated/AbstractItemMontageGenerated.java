/*
 * Abstract base that places item montage under VorstufenAvg without adding any state.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;

public abstract class AbstractItemMontageGenerated extends beltavia.kalkulation.komponente.VorstufenAvg {

    /**
     * immer vorhanden
     */
    public AbstractItemMontageGenerated () {
    }

    public AbstractItemMontageGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractItemMontageGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        // Returns the superclass text unchanged; a subclass overrides this to add detail.
        return super.infoString ();
    } 

}
