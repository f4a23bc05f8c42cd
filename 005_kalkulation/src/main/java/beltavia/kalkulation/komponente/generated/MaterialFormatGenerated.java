/*
 * Adds one MsFormat field, _format, to AbstractMaterialFormat and exposes it through a getter, a
 * replacing setter, childs and ivars. The MsFormat is created with the object, so getFormat
 * returns an object even before any setter runs.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialFormat;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Superclass for Class          MaterialFormat.
 * @see beltavia.kalkulation.komponente.MaterialFormat
 */
public abstract class MaterialFormatGenerated
        extends
            AbstractMaterialFormat
{
    /**
     * Allgemeines Format für alle Materialien anwendbar
     */
    protected MsFormat _format = new MsFormat();

    public
    MaterialFormatGenerated()
    {
    }

    public
    MaterialFormatGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaterialFormatGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsFormat getFormat ()
    {
        return _format;
    }

    public
    void setFormat ( MsFormat newVar)
    {
        // No overload writes into the existing MsFormat, so every change through this setter
        // replaces the object; references obtained earlier from getFormat keep pointing at the old
        // one.
        _format = newVar;
    }


    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        cl.add("Format", _format);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsFormat", "format");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
