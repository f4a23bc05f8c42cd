/*
 * Generated base of a paper colour object that owns a PapierFormate collection, created in the
 * constructor with this object as its parent. The id and parent constructors run the no-argument
 * one first, so the collection exists before setId or setParent is called. childs exposes the
 * collection under the key "PapierFormate", and ivars describes it by class and field name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.PapierFormate;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class PapierFarbeGenerated extends AbstractPapierFarbe
{
    protected PapierFormate _papierFormate;

    public PapierFarbeGenerated()
    {
        _papierFormate = new PapierFormate(this);
    }

    public PapierFarbeGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierFarbeGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public void setPapierFormate(MsCollection pPapierFormate)
    {
        // Fills the existing collection instead of replacing it, so a reference obtained earlier
        // from getPapierFormate stays the same object.
        _papierFormate.fillFrom(pPapierFormate);
    }

    public PapierFormate getPapierFormate()
    {
        return _papierFormate;
    }

    public MsChilds childs()
    {
        MsChilds myChilds = super.childs();
        myChilds.add("PapierFormate", _papierFormate);
        return myChilds;
    }

    public MsIvars ivars()
    {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.kalkulation.komponente.PapierFormate", "papierFormate");
        return myIvars;
    }

    public String infoString()
    {
        return super.infoString();
    }
}
