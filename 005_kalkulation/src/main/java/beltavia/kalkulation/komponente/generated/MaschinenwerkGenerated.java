/*
 * Carries one MsBoolean flag, queryActive, on top of AbstractKalkulationsObject and reports it to
 * the framework through childs and ivars. The flag object exists from construction on. The
 * MsBoolean setter replaces it, while the Boolean and boolean setters write into the current
 * object.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Superclass for Class          Maschinenwerk.
 * @see beltavia.kalkulation.komponente.Maschinenwerk
 */
public abstract class MaschinenwerkGenerated
        extends
            AbstractKalkulationsObject
{
    protected MsBoolean _queryActive = new MsBoolean();

    public
    MaschinenwerkGenerated()
    {
        super();
    }

    public
    MaschinenwerkGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenwerkGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsBoolean getQueryActive ()
    {
        return _queryActive;
    }

    public
    void setQueryActive ( MsBoolean newVar)
    {
        // After this, a childs list obtained earlier still refers to the previous MsBoolean.
        _queryActive = newVar;
    }

    public
    void setQueryActive ( Boolean newVar)
    {
        // A null Boolean is handed straight to MsBoolean.set; what gets stored in that case is
        // decided there.
        _queryActive.set(newVar);
    }

    public
    void setQueryActive ( boolean newVar)
    {
        _queryActive.set(newVar);
    }


    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        cl.add("QueryActive", _queryActive);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsBoolean", "queryActive");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
