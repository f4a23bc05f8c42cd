/*
 * Generated base on DruckStoffFue4cher that adds no state. Its id and parent constructors run the
 * empty no-argument constructor before setting their value.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DruckStoffFue4cher;
import beltavia.system.MsObject;

public abstract class LackFue4cherGenerated extends DruckStoffFue4cher
{
    
    

    public LackFue4cherGenerated()
    {
    }

    public LackFue4cherGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public LackFue4cherGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
