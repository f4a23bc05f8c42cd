/*
 * A VersandAvg subtype with no state of its own; the id and parent constructors call the inherited
 * setter after the empty constructor, and infoString adds nothing.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

public abstract class PlzSortierenGenerated extends VersandAvg {
    public PlzSortierenGenerated() {
    }
    public PlzSortierenGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlzSortierenGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
}
