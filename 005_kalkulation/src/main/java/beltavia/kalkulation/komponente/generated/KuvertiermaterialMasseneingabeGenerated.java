/*
 * Generated base that extends NeuesPackformatMasseneingabe without adding state. Its id and parent
 * constructors first run the empty no-argument constructor and then set the id or parent, and
 * infoString only delegates to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesPackformatMasseneingabe;
import beltavia.system.MsObject;

public abstract class KuvertiermaterialMasseneingabeGenerated extends NeuesPackformatMasseneingabe
{
    
    

    public KuvertiermaterialMasseneingabeGenerated()
    {
    }

    public KuvertiermaterialMasseneingabeGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KuvertiermaterialMasseneingabeGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public String infoString()
    {
        return super.infoString();
    }
}
