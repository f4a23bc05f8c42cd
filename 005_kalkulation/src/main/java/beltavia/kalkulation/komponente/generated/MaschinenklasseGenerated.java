/*
 * Holds a designation string and a maximum format as MsString and MsFormat values, both created at
 * construction, so the getters return an object unless a setter has been given null. childs and
 * ivars report these two fields after the superclass entries. childs uses display names, while
 * ivars uses fully qualified type names plus field names.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Superclass for Class          Maschinenklasse.
 * @see beltavia.kalkulation.komponente.Maschinenklasse
 */
public abstract class MaschinenklasseGenerated
        extends
            AbstractKalkulationsObject
{
    protected MsString _bezeichnung = new MsString();
    protected MsFormat _maxFormat = new MsFormat();

    public
    MaschinenklasseGenerated()
    {
        super();
    }

    public
    MaschinenklasseGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenklasseGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsString getBezeichnung ()
    {
        return _bezeichnung;
    }

    public
    void setBezeichnung ( MsString newVar)
    {
        // Swaps the reference, unlike the String overload, which calls set on the current
        // MsString; callers holding the old object do not see later changes made through this
        // setter.
        _bezeichnung = newVar;
    }

    public
    void setBezeichnung ( String newVar)
    {
        _bezeichnung.set(newVar);
    }

    public
    MsFormat getMaxFormat ()
    {
        return _maxFormat;
    }

    public
    void setMaxFormat ( MsFormat newVar)
    {
        // There is no String-style overload for the format, so a new value always arrives as a
        // whole MsFormat that replaces the old reference.
        _maxFormat = newVar;
    }


    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        cl.add("Bezeichnung", _bezeichnung);
        cl.add("MaxFormat", _maxFormat);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsString", "bezeichnung");
        iv.add("beltavia.system.MsFormat", "maxFormat");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
