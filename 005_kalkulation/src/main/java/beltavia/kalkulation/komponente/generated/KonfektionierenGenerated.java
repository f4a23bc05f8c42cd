/*
 * Generated base that adds nothing to VersandAvg except the id and parent constructors. Each of
 * them runs the no-argument constructor before setting its value.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

public abstract class KonfektionierenGenerated extends VersandAvg
{
    
    

    public KonfektionierenGenerated()
    {
    }

    public KonfektionierenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KonfektionierenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
