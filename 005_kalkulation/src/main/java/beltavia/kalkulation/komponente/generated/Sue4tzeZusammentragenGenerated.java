/*
 * Adds no fields or behaviour to WeiterverarbeitungAvg. The id and parent constructors run the
 * no-argument constructor before setting the id or parent, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class Sue4tzeZusammentragenGenerated extends WeiterverarbeitungAvg
{
    public Sue4tzeZusammentragenGenerated()
    {
        super();
    }

    public Sue4tzeZusammentragenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public Sue4tzeZusammentragenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
