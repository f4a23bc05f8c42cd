package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractFremdkostenItem;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Generated Object for FremdkostenIstItem
 */
public abstract class FremdkostenIstItemGenerated extends AbstractFremdkostenItem {
    protected MsDate _datum;


    public FremdkostenIstItemGenerated()
    {
        super();
        // The date object is created here and in the id constructor.
        _datum = new MsDate();
    }

    public FremdkostenIstItemGenerated(Integer iD)
    {
        super(iD);
        _datum = new MsDate();
    }

    /**
      *Parent in Object Tree.
      * Instead of creating an FremdkostenIstItem you should call newItem() on the parent.
      *
      * Replace with  "this(null);" for no parent
      *
      */
    public FremdkostenIstItemGenerated(MsObject parent)
    {
        // The parent constructor does not create a date object.
        super(parent);
    }

//attributes

    public MsDate getDatum()
    {
            return _datum;
    }

    /**
     * Replaces the date object itself, so anyone still holding the old MsDate no longer sees this
     * item's date.
     */
    public void setDatum(MsDate value)
    {
            _datum = value;
    }

//Infrastructure

public MsChilds childs()
{
  // The date is added after the children that the superclass lists.
  MsChilds tmp = super.childs();
  tmp.add("Datum",_datum);
  return tmp;
}

public MsIvars ivars()
{
  MsIvars tmp = super.ivars();
  // Each entry pairs a full type name with the field name without its leading underscore.
  tmp.add("beltavia.system.MsDate","datum");
  return tmp;
}
    /**
     *
     * @return Information about the object for display and diagnostics.
     *
     * ToDo Decide which child elements should be visible. Use equip(boolean isList)to access the child-objects content.
     */
    public String infoString() {
        return super.infoString();
    }
}
