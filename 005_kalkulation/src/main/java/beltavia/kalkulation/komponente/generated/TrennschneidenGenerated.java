/*
 * Adds nothing to WeiterverarbeitungAvg beyond the three constructors and an infoString that only
 * delegates. The constructors run the no-argument constructor before setting an id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class TrennschneidenGenerated extends WeiterverarbeitungAvg
{
    public TrennschneidenGenerated()
    {
        super();
    }

    public TrennschneidenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public TrennschneidenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
