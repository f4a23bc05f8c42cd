/*
 * Holds a name, a short name and a MaterialStatus on top of AbstractMaterialObject, and reports
 * all three through childs and ivars. The two strings are created with the object, while _status
 * stays null until setStatus supplies one. getStatus runs queryLoadObject on the status through
 * the current Kalkulation's database before returning it. childs, by contrast, adds the field as
 * it stands, without that call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Superclass for Class          MaterialItem.
 * @see beltavia.kalkulation.komponente.MaterialItem
 */
public abstract class MaterialItemGenerated
        extends
            AbstractMaterialObject
{
    protected MsString _name = new MsString();
    protected MsString _kurzName = new MsString();
    /**
     * No initializer, so this is null until setStatus is called.
     */
    protected MaterialStatus _status;

    public
    MaterialItemGenerated()
    {
    }

    public
    MaterialItemGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaterialItemGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsString getName ()
    {
        return _name;
    }

    public
    void setName ( MsString newVar)
    {
        _name = newVar;
    }

    public
    void setName ( String newVar)
    {
        _name.set(newVar);
    }

    public
    MsString getKurzName()
    {
        return _kurzName;
    }

    public
    void setKurzName ( MsString newVar)
    {
        // Replaces the MsString, while setKurzName(String) writes into the one already held.
        _kurzName = newVar;
    }

    public
    void setKurzName ( String newVar)
    {
        _kurzName.set(newVar);
    }

    public MaterialStatus getStatus()
    {
        // Runs on every read, even while _status is still null.
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(_status);
        return _status;
    }

    public void setStatus(MaterialStatus status)
    {
        _status = status;
    }

    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        cl.add("Name", _name);
        cl.add("KurzName", _kurzName);
        cl.add("Status", _status);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsString", "name");
        iv.add("beltavia.system.MsString", "kurzName");
        iv.add("beltavia.kalkulation.komponente.MaterialStatus", "status");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
