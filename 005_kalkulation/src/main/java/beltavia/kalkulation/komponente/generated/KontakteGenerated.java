/*
 * Generated base on AbstractBelichten that adds no state. Its id and parent constructors run the
 * empty no-argument constructor and then set the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

public abstract class KontakteGenerated extends AbstractBelichten
{
    
    

    public KontakteGenerated()
    {
    }

    public KontakteGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KontakteGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
