/*
 * Adds no fields or behaviour to AbstractApl. The id and parent constructors call the no-argument
 * constructor first, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.system.MsObject;

public abstract class VersandAplGenerated extends AbstractApl
{
    public VersandAplGenerated()
    {
        super();
    }

    public VersandAplGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VersandAplGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
