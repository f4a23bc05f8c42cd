/*
 * Adds nothing to WeiterverarbeitungAvg beyond the three constructors and an infoString that only
 * delegates. The id and parent constructors run the no-argument constructor first.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class True4gerbandRufcstenGenerated extends WeiterverarbeitungAvg
{
    public True4gerbandRufcstenGenerated()
    {
        super();
    }

    public True4gerbandRufcstenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public True4gerbandRufcstenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
