/*
 * Material with children that owns one Breiten collection. The collection is created with this
 * object as its parent and is listed as child Breiten and as ivar breiten, after the superclass
 * entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithChilds;
import beltavia.kalkulation.komponente.Breiten;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class True4gerbandGenerated extends AbstractMaterialWithChilds
{
    protected Breiten _breiten;

    public True4gerbandGenerated()
    {
        super();
        // No method in this class reassigns the field; setBreiten fills the existing collection
        // instead.
        _breiten = new Breiten(this);
    }

    public True4gerbandGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public True4gerbandGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Passes the given collection to fillFrom on the existing Breiten rather than storing the
     * argument, so the object that childs() lists stays the same instance.
     */
    public void setBreiten(MsCollection breiten)
    { _breiten.fillFrom(breiten); }
    public Breiten getBreiten()
    { return _breiten; }

    @Override
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Breiten", _breiten);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.Breiten", "breiten");
        return ivars;
    }

    public String infoString()
    {
        return super.infoString();
    }
}
