/*
 * Generated base on AbstractPlattenkopieAvg whose id and parent constructors run the no-argument
 * constructor first. initializeMaterial has an empty body here, so calling it on this type changes
 * nothing.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlattenkopieAvg;
import beltavia.system.MsObject;

public abstract class KonservierenGenerated extends AbstractPlattenkopieAvg
{
    
    

    public KonservierenGenerated()
    {
    }

    public KonservierenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KonservierenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }

    public void initializeMaterial() {

    }
}
