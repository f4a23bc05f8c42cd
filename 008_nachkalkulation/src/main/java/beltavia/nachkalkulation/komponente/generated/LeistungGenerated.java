package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/**
 * Generated Object for Leistung
 */
public abstract class LeistungGenerated extends MsObject {
    protected ObjectId _arbeitsvorgangId;
    protected MsString _arbeitsvorgang;
    protected Tue4tigkeit _tätigkeit;


    public LeistungGenerated()
    {
        // The id and description are created in every constructor; the activity object
        // is created only in the parent constructor.
        super();
        _arbeitsvorgangId = new ObjectId();
        _arbeitsvorgang = new MsString();
    }

    public LeistungGenerated(Integer iD)
    {
        super(iD);
        _arbeitsvorgangId = new ObjectId();
        _arbeitsvorgang = new MsString();
    }

    /**
      *Parent in Object Tree.
      * Instead of creating an Leistung you should call newItem() on the parent.
      *
      * Replace with  "this(null);" for no parent
      *
      */
    public LeistungGenerated(MsObject parent)
    {
        super(parent);
        _arbeitsvorgangId = new ObjectId();
        _arbeitsvorgang = new MsString();

        // The activity object gets this Leistung as its parent.
        _tätigkeit  = new Tue4tigkeit(this);
    }

//attributes

    /**
     *
     * @return Global unique id of the work operation.
     *
     */
    public ObjectId getArbeitsvorgangId()
    {
            return _arbeitsvorgangId;
    }

    /**
     *
     * @param ArbeitsvorgangId: Global unique id of the work operation.
     *
     */
    public void setArbeitsvorgangId(ObjectId value)
    {
            _arbeitsvorgangId = value;
    }

    /**
     *
     * @return Bedeutung des Arbeitsvorgangs.
     *
     */
    public MsString getArbeitsvorgang()
    {
            return _arbeitsvorgang;
    }

    /**
     *
     * @param Arbeitsvorgang: Bedeutung des Arbeitsvorgangs.
     *
     */
    public void setArbeitsvorgang(MsString value)
    {
            _arbeitsvorgang = value;
    }

    /**
     * Writes into the existing MsString rather than replacing it, so holders of the object
     * returned by getArbeitsvorgang see the change.
     */
    public void setArbeitsvorgang(String value)
    {
            _arbeitsvorgang.set(value);
    }

    /**
     *
     * @return Tätigkeit die beim Arbeitsvorgang anfällt.
     *
     */
    public Tue4tigkeit getTätigkeit()
    { MsSystem.getDatabase().queryLoadObject(_tätigkeit);
            return _tätigkeit;
    }

    /**
     *
     * @param Tätigkeit: Tätigkeit die beim Arbeitsvorgang anfällt.
     *
     */
    public void setTätigkeit(Tue4tigkeit value)
    {
            _tätigkeit = value;
    }

//Infrastructure

public MsChilds childs()
{
  // Children are listed in field order, after the superclass children.
  MsChilds tmp = super.childs();
  tmp.add("ArbeitsvorgangId",_arbeitsvorgangId);
  tmp.add("Arbeitsvorgang", _arbeitsvorgang);
  tmp.add("Tätigkeit",_tätigkeit);
  return tmp;
}

public MsIvars ivars()
{
  // Each entry pairs a type name with the field name without its underscore.
  MsIvars tmp = super.ivars();
  tmp.add("beltavia.system.ObjectId","arbeitsvorgangId");
  tmp.add("beltavia.system.MsString","arbeitsvorgang");
  tmp.add("beltavia.nachkalkulation.komponente.Tue4tigkeit","tätigkeit");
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
