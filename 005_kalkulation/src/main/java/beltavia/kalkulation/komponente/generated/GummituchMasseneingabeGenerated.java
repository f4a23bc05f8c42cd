/*
 * Abstract base over NeuesFormatMasseneingabe that adds no fields or logic; the constructors and
 * infoString defer to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesFormatMasseneingabe;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Edit-Panel für die Masseneingabe von Gummituch
//----------------------------------------------------------------------------

public abstract class GummituchMasseneingabeGenerated extends NeuesFormatMasseneingabe
{
public
GummituchMasseneingabeGenerated() {
    super();
}

public
GummituchMasseneingabeGenerated(Integer anId) {
    // Chains to the no-argument constructor before setId, so inherited initialisation finishes
    // before the id is stored; setParent below works the same way.
    this();
    setId(anId);
}

public
GummituchMasseneingabeGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
String infoString() {
    return super.infoString();
}
}
