/*
 * Adds one integer width, breite, to MaterialMasseneingabe and registers it with the framework.
 * childs() appends it as Breite, and ivars() appends it as breite with its MsInteger class name,
 * both after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class TraegerbandMasseneingabeGenerated extends MaterialMasseneingabe
{
    protected MsInteger _breite;

    public TraegerbandMasseneingabeGenerated()
    {
        super();
        // The field is created here, so the Integer and int setters, which write into the existing
        // object, work on objects made by any of the three constructors.
        _breite = new MsInteger();
    }

    public TraegerbandMasseneingabeGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public TraegerbandMasseneingabeGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public MsInteger getBreite()
    { return _breite; }
    /**
     * Swaps the object instead of setting its value. After null is passed here, the Integer and
     * int setters throw NullPointerException.
     */
    public void setBreite(MsInteger breite)
    { _breite = breite; }
    public void setBreite(Integer breite)
    { _breite.set(breite); }
    public void setBreite(int breite)
    { _breite.set(breite); }

    @Override
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Breite", _breite);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger", "breite");
        return ivars;
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
