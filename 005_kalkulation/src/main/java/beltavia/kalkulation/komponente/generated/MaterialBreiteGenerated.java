/*
 * Adds one MsInteger field, _breite, to AbstractMaterialFormat, created with the object. It is
 * published as Breite in childs and as a beltavia.system.MsInteger field in ivars, after the
 * superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialFormat;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Superclass for Class          MaterialBreite.
 * @see beltavia.kalkulation.komponente.MaterialBreite
 */
public abstract class MaterialBreiteGenerated
        extends
            AbstractMaterialFormat
{
    protected MsInteger _breite = new MsInteger();

    public
    MaterialBreiteGenerated()
    {
    }

    public
    MaterialBreiteGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaterialBreiteGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsInteger getBreite ()
    {
        return _breite;
    }

    public
    void setBreite ( MsInteger newVar)
    {
        // Replaces the MsInteger object itself; the Integer and int overloads below instead call
        // set on the object already held.
        _breite = newVar;
    }

    public
    void setBreite ( Integer newVar)
    {
        // A null Integer is passed on to MsInteger.set unchanged, while the int overload can never
        // receive null.
        _breite.set(newVar);
    }

    public
    void setBreite ( int newVar)
    {
        _breite.set(newVar);
    }


    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        cl.add("Breite", _breite);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsInteger", "breite");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
