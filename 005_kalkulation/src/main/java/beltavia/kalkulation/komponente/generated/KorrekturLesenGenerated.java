/*
 * Generated base that extends VorstufenAvg without new state. Its id and parent constructors run
 * the no-argument constructor first, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class KorrekturLesenGenerated extends VorstufenAvg
{
    
    

    public KorrekturLesenGenerated()
    {
    }

    public KorrekturLesenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KorrekturLesenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
