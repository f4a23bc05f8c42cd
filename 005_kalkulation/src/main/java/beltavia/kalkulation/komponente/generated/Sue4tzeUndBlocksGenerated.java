/*
 * Abstract base for the Sue4tzeUndBlocks calculation that adds no fields to AbstractKalkulation.
 * Its id and parent constructors run the no-argument constructor first and then set the id or
 * parent, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

public abstract class Sue4tzeUndBlocksGenerated extends AbstractKalkulation
{
    public Sue4tzeUndBlocksGenerated()
    {
        super();
    }

    public Sue4tzeUndBlocksGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public Sue4tzeUndBlocksGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
