/*
 * Generated base on VersandAvg that adds no state. Its id and parent constructors run the empty
 * no-argument constructor before setting their value.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

public abstract class KuvertierenGenerated extends VersandAvg
{
    
    

    public KuvertierenGenerated()
    {
    }

    public KuvertierenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KuvertierenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
