/*
 * Sits directly on EndfertigungAvg and adds no fields. Its id and parent constructors chain to the
 * no-argument one before setting the value, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.EndfertigungAvg;
import beltavia.system.MsObject;

public abstract class BuBiAvgGenerated extends EndfertigungAvg {

    public BuBiAvgGenerated() { super(); }

    public BuBiAvgGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiAvgGenerated(MsObject pParent) { this(); setParent(pParent); }




    public String infoString() {
        return super.infoString();
    }
}
