/*
 * Generated base on AbstractMontage with no added state. Its id and parent constructors run the
 * empty no-argument constructor before setting their value.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMontage;
import beltavia.system.MsObject;

public abstract class KorrekturabzugGenerated extends AbstractMontage
{
    
    

    public KorrekturabzugGenerated()
    {
    }

    public KorrekturabzugGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KorrekturabzugGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
