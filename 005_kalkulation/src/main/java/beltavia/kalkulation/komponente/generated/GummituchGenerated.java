/*
 * Abstract base over AbstractMaterialWithFormat that adds no state or behaviour; infoString
 * returns the superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithFormat;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//----------------------------------------------------------------------------

public abstract class GummituchGenerated extends AbstractMaterialWithFormat
{
public
GummituchGenerated() {
    super();
}

public
GummituchGenerated(Integer anId) {
    // Runs the no-argument constructor first, then stores the id with setId; the parent
    // constructor below follows the same order with setParent.
    this();
    setId(anId);
}

public
GummituchGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
