/*
 * Generated base on AbstractPackmaterial that owns one PackFormate collection. The no-argument
 * constructor creates it with this object passed in. setFormate copies elements into it rather
 * than replacing it, and childs and ivars register it as "Formate" and "formate" on top of the
 * parent's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPackmaterial;
import beltavia.kalkulation.komponente.PackFormate;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class KuvertiermaterialGenerated extends AbstractPackmaterial
{
    
    
    protected PackFormate _formate;

    
    

    public KuvertiermaterialGenerated()
    {
        // The id and parent constructors call this one first, so the collection exists before
        // setId or setParent runs.
        _formate = new PackFormate(this);
    }

    public KuvertiermaterialGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KuvertiermaterialGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    /**
     * After this call getFormate still returns the same collection object; only its contents come
     * from the argument, and the cast needs PackFormate to be an MsAbstractCollection.
     */
    public void setFormate(MsCollection formate)
    {
        ((MsAbstractCollection)_formate).fillFrom(formate);
    }

    public PackFormate getFormate()
    {
        return _formate;
    }

    
    
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Formate", _formate);
        return childs;
    }
    
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.PackFormate", "formate");
        return ivars;
    }

    public String infoString()
    {
        return super.infoString();
    }
}
