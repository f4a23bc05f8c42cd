/*
 * Abstract base over BuBiAvg that adds no state or behaviour; infoString returns the superclass
 * text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//----------------------------------------------------------------------------

public abstract class HeftenGenerated extends BuBiAvg
{
public
HeftenGenerated() {
    super();
}

public
HeftenGenerated(Integer anId) {
    // Chains to the no-argument constructor before setId so inherited setup runs before the id is
    // stored.
    this();
    setId(anId);
}

public
HeftenGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
