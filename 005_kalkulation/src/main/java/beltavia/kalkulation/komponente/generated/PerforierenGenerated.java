/*
 * Adds nothing to WeiterverarbeitungAvg but constructors: the id and parent variants first run the
 * empty constructor, then call the inherited setId or setParent, and infoString passes the
 * inherited text through unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class PerforierenGenerated extends WeiterverarbeitungAvg {
    public PerforierenGenerated() {
    }
    public PerforierenGenerated(Integer id) {
        this();
        setId(id);
    }
    public PerforierenGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
}
