/*
 * Abstract base over VorstufenAvg that adds no state; infoString returns the superclass text
 * unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//----------------------------------------------------------------------------

public abstract class GestaltungGenerated extends VorstufenAvg
{
public
GestaltungGenerated() {
    super();
}

public
GestaltungGenerated(Integer anId) {
    // Runs the no-argument constructor first so inherited setup is done before setId stores the
    // given id.
    this();
    setId(anId);
}

public
GestaltungGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
