package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractItem;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated Object for IstData
 */
public abstract class IstDataGenerated extends AbstractItem {
    protected Kostenstelle _kostenstelle;
    protected Mitarbeiter _mitarbeiter;
    protected MsDate _datum;


    public IstDataGenerated()
    {
        super();
        // The date is created in the no-argument and id constructors.
        _datum = new MsDate();
    }

    public IstDataGenerated(Integer iD)
    {
        super(iD);
        _datum = new MsDate();
    }

    /**
      *Parent in Object Tree.
      * Instead of creating an IstData you should call newItem() on the parent.
      *
      * Replace with  "this(null);" for no parent
      *
      */
    public IstDataGenerated(MsObject parent)
    {
        // The related Kostenstelle and Mitarbeiter objects are created only here, with this object
        // as their parent.
        super(parent);

        _kostenstelle  = new Kostenstelle(this);
        _mitarbeiter  = new Mitarbeiter(this);
    }

//attributes

    public Kostenstelle getKostenstelle()
    { MsSystem.getDatabase().queryLoadObject(_kostenstelle);
            return _kostenstelle;
    }

    /**
     * Replaces the reference only and does not load the new value.
     */
    public void setKostenstelle(Kostenstelle value)
    {
            _kostenstelle = value;
    }

    /**
     * The Mitarbeiter is loaded from the database on every read, before it is returned.
     */
    public Mitarbeiter getMitarbeiter()
    { MsSystem.getDatabase().queryLoadObject(_mitarbeiter);
            return _mitarbeiter;
    }

    public void setMitarbeiter(Mitarbeiter value)
    {
            _mitarbeiter = value;
    }

    public MsDate getDatum()
    {
            return _datum;
    }

    public void setDatum(MsDate value)
    {
            _datum = value;
    }

//Infrastructure

public MsChilds childs()
{
  // Children are listed in the same order as the fields and the ivars entries below.
  MsChilds tmp = super.childs();
  tmp.add("Kostenstelle",_kostenstelle);
  tmp.add("Mitarbeiter", _mitarbeiter);
  tmp.add("Datum",_datum);
  return tmp;
}

public MsIvars ivars()
{
  MsIvars tmp = super.ivars();
  // The names in these entries are the field names without their leading underscore, with full
  // type names.
  tmp.add("beltavia.nachkalkulation.komponente.Kostenstelle","kostenstelle");
  tmp.add("beltavia.nachkalkulation.komponente.Mitarbeiter","mitarbeiter");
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
