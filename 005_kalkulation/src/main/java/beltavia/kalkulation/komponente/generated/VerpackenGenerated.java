/*
 * Adds no fields or behaviour to VersandAvg. The id and parent constructors call the no-argument
 * constructor first, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

public abstract class VerpackenGenerated extends VersandAvg
{
    public VerpackenGenerated()
    {
        super();
    }

    public VerpackenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerpackenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
