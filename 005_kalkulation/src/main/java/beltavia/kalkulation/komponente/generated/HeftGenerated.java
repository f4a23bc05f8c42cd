/*
 * Abstract base over AbstractKalkulation that adds no state or behaviour; infoString returns the
 * superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Kalkulationsobject für ein Heft
//----------------------------------------------------------------------------

public abstract class HeftGenerated extends AbstractKalkulation
{
public
HeftGenerated() {
    super();
}

public
HeftGenerated(Integer anId) {
    // Chains to the no-argument constructor before calling setId, so the id is stored after
    // inherited initialisation; the parent constructor follows the same order.
    this();
    setId(anId);
}

public
HeftGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
