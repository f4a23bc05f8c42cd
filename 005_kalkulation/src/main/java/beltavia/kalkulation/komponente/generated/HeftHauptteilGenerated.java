/*
 * Abstract base over AbstractKomponente with no fields or logic of its own; infoString returns the
 * superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//----------------------------------------------------------------------------

public abstract class HeftHauptteilGenerated extends AbstractKomponente
{
public
HeftHauptteilGenerated() {
    super();
}

public
HeftHauptteilGenerated(Integer anId) {
    // Runs the no-argument constructor first, then stores the given id with setId; the parent
    // constructor below does the same with setParent.
    this();
    setId(anId);
}

public
HeftHauptteilGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
