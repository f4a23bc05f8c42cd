/*
 * A VorstufenAvg subtype with no state or logic of its own; its id and parent constructors
 * delegate to the empty one before calling the inherited setter, and infoString returns the
 * parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class PlanungDigitaleVorstufeGenerated extends VorstufenAvg {
    public PlanungDigitaleVorstufeGenerated() {
    }
    public PlanungDigitaleVorstufeGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlanungDigitaleVorstufeGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
}
