/*
 * Adds one MsInteger field, _durchmesser, to AbstractMaterialFormat and publishes it as
 * Durchmesser in childs and with its qualified type in ivars. The id and parent constructors first
 * run the no-argument constructor, so the field initializer has run before setId or setParent is
 * called.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialFormat;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Superclass for Class          MaterialDurchmesser.
 * @see beltavia.kalkulation.komponente.MaterialDurchmesser
 */
public abstract class MaterialDurchmesserGenerated
        extends
            AbstractMaterialFormat
{
    protected MsInteger _durchmesser = new MsInteger();

    public
    MaterialDurchmesserGenerated()
    {
    }

    public
    MaterialDurchmesserGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaterialDurchmesserGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Durchmesser für Rundmaterialen
     */
    public
    MsInteger getDurchmesser ()
    {
        return _durchmesser;
    }

    public
    void setDurchmesser ( MsInteger newVar)
    {
        // Swaps the held object, unlike the Integer and int overloads, which write through set
        // into the current one.
        _durchmesser = newVar;
    }

    public
    void setDurchmesser ( Integer newVar)
    {
        _durchmesser.set(newVar);
    }

    public
    void setDurchmesser ( int newVar)
    {
        _durchmesser.set(newVar);
    }


    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        // Registered after the superclass's entries, in the same position it has in ivars.
        cl.add("Durchmesser", _durchmesser);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsInteger", "durchmesser");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
