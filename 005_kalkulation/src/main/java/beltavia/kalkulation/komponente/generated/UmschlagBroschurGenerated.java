/*
 * Adds no fields or behaviour to AbstractUmschlagBroschur. The id and parent constructors call the
 * no-argument constructor before setting the id or parent, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractUmschlagBroschur;
import beltavia.system.MsObject;

public abstract class UmschlagBroschurGenerated extends AbstractUmschlagBroschur
{
    public UmschlagBroschurGenerated()
    {
        super();
    }

    public UmschlagBroschurGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public UmschlagBroschurGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
