/*
 * Abstract base over MsSymbol that adds no state or behaviour; infoString returns the superclass
 * text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Ein Symbol für einen Gestrichen-Typ
//----------------------------------------------------------------------------

public abstract class GestrichenTypGenerated extends MsSymbol
{
public
GestrichenTypGenerated() {
    super();
}

public
GestrichenTypGenerated(Integer anId) {
    // Chains to the no-argument constructor before setId, so the id is stored only after inherited
    // initialisation has run.
    this();
    setId(anId);
}

public
GestrichenTypGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
