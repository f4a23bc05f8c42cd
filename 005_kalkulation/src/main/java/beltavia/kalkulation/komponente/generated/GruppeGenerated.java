/*
 * Abstract base over AbstractBereichObject with no state of its own; infoString returns the
 * superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Enthält eine Datenbank-Gruppe
//----------------------------------------------------------------------------

public abstract class GruppeGenerated extends AbstractBereichObject  {
    public GruppeGenerated() {
        super();
    }

    public GruppeGenerated(Integer anId) {
        this();
        setId(anId);
    }

    public GruppeGenerated(MsObject aParent) {
        // The parent goes directly to the superclass constructor, whereas the id constructor
        // chains through this() and then calls setId.
        super(aParent);
    }

    public String infoString() {
        return super.infoString();
    }
}
