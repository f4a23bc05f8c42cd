/*
 * Abstract base over AbstractSatzerfassung with no state of its own; infoString returns the
 * superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractSatzerfassung;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//----------------------------------------------------------------------------

public abstract class GestaltungssatzGenerated extends AbstractSatzerfassung
{
public
GestaltungssatzGenerated() {
    super();
}

public
GestaltungssatzGenerated(Integer anId) {
    // Unlike the sibling classes, the id goes straight to the matching superclass constructor
    // rather than through this() and setId.
    super(anId);
}

public
GestaltungssatzGenerated(MsObject aParent) {
    super(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
