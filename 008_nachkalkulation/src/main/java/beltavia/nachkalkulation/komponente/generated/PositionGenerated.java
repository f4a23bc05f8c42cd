/*
 * Position as a Tue4tigkeit subtype. It adds no state, and it can only be built with a parent,
 * which is the MsNil singleton when none is given.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsNil;
import beltavia.system.MsObject;

public abstract class PositionGenerated extends Tue4tigkeit {


    public PositionGenerated() {
        // Delegates to the parent constructor so even a parentless position gets a non-null MsNil
        // parent.
        this(MsNil.getInstance());
    }

    public PositionGenerated(MsObject parent) {
        super(parent);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
