/*
 * Adds no fields or behaviour to AbstractFaltblattKomponente. The id and parent constructors call
 * the no-argument constructor first, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFaltblattKomponente;
import beltavia.system.MsObject;

public abstract class UmschlagHeftGenerated extends AbstractFaltblattKomponente
{
    public UmschlagHeftGenerated()
    {
        super();
    }

    public UmschlagHeftGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public UmschlagHeftGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
