/*
 * Extends AbstractPlattenkopieAvg with constructors only: each id or parent constructor runs the
 * empty one and then the inherited setId or setParent. infoString adds nothing to the inherited
 * text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlattenkopieAvg;
import beltavia.system.MsObject;

public abstract class PlattenkopieAvgGenerated extends AbstractPlattenkopieAvg {
    public PlattenkopieAvgGenerated() {
    }
    public PlattenkopieAvgGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlattenkopieAvgGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
}
