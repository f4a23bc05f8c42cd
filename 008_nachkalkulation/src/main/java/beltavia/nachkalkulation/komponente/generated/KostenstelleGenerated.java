package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Abteilung;
import beltavia.nachkalkulation.komponente.KostenstellenStatus;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;

/**
 * Generated Object for Kostenstelle
 */
public abstract class KostenstelleGenerated extends MsObject {
    protected MsString _name;
    protected MsString _kurzName;
    protected KostenstellenStatus _status;
    protected MsInteger _nummer;
    protected Abteilung _abteilung;
    protected MsAmount _stundensatz;
    protected MsTime _planlaufzeit;


    public KostenstelleGenerated()
    {
        // Simple value fields are created here and in the id constructor; the status and Abteilung
        // are created only in the parent constructor.
        super();
        _name = new MsString();
        _kurzName = new MsString();
        _nummer = new MsInteger();
        _stundensatz = new MsAmount();
        _planlaufzeit = new MsTime();
    }

    public KostenstelleGenerated(Integer iD)
    {
        super(iD);
        _name = new MsString();
        _kurzName = new MsString();
        _nummer = new MsInteger();
        _stundensatz = new MsAmount();
        _planlaufzeit = new MsTime();
    }

    /**
      *Parent in Object Tree.
      * Instead of creating an Kostenstelle you should call newItem() on the parent.
      *
      * Replace with  "this(null);" for no parent
      *
      */
    public KostenstelleGenerated(MsObject parent)
    {
        // Status and Abteilung get this Kostenstelle as their parent.
        super(parent);

        _status  = new KostenstellenStatus(this);
        _abteilung  = new Abteilung(this);
    }

//attributes

    /**
     *
     * @return Name der Kostenstelle.
     *
     */
    public MsString getName()
    {
            return _name;
    }

    /**
     *
     * @param Name: Name der Kostenstelle.
     *
     */
    public void setName(MsString value)
    {
            _name = value;
    }

    /**
     * Writes into the existing MsString, so every holder of the object returned by getName sees
     * the new value.
     */
    public void setName(String value)
    {
            _name.set(value);
    }

    /**
     *
     * @return Kurzname der Kostenstelle.
     *
     */
    public MsString getKurzName()
    {
            return _kurzName;
    }

    /**
     *
     * @param KurzName: Kurzname der Kostenstelle.
     *
     */
    public void setKurzName(MsString value)
    {
            _kurzName = value;
    }

    /**
     * Writes into the existing MsString rather than replacing it.
     */
    public void setKurzName(String value)
    {
            _kurzName.set(value);
    }

    /**
     *
     * @return Status der Kostenstelle.
     *
     */
    public KostenstellenStatus getStatus()
    { MsSystem.getDatabase().queryLoadObject(_status);
            return _status;
    }

    /**
     *
     * @param Status: Status der Kostenstelle.
     *
     */
    public void setStatus(KostenstellenStatus value)
    {
            _status = value;
    }

    public MsInteger getNummer()
    {
            return _nummer;
    }

    public void setNummer(MsInteger value)
    {
            _nummer = value;
    }

    /**
     * Both overloads write into the existing MsInteger; the MsInteger overload replaces the object
     * instead.
     */
    public void setNummer(Integer value)
    {
            _nummer.set(value);
    }

    public void setNummer(int value)
    {
            _nummer.set(value);
    }

    /**
     *
     * @return Abteilung der Kostenstelle.
     *
     */
    public Abteilung getAbteilung()
    { MsSystem.getDatabase().queryLoadObject(_abteilung);
            return _abteilung;
    }

    /**
     *
     * @param Abteilung: Abteilung der Kostenstelle.
     *
     */
    public void setAbteilung(Abteilung value)
    {
            _abteilung = value;
    }

    /**
     *
     * @return Stundensatz für diese Kostenstelle.
     *
     */
    public MsAmount getStundensatz()
    {
            return _stundensatz;
    }

    /**
     *
     * @param Stundensatz: Stundensatz für diese Kostenstelle.
     *
     */
    public void setStundensatz(MsAmount value)
    {
            _stundensatz = value;
    }

    /**
     *
     * @return Planlaufzeit für diese Kostenstelle.
     *
     */
    public MsTime getPlanlaufzeit()
    {
            return _planlaufzeit;
    }

    /**
     *
     * @param Planlaufzeit: Planlaufzeit für diese Kostenstelle.
     *
     */
    public void setPlanlaufzeit(MsTime value)
    {
            _planlaufzeit = value;
    }

//Infrastructure

public MsChilds childs()
{
  // The child names match the getter names, and the order follows the field order.
  MsChilds tmp = super.childs();
  tmp.add("Name",_name);
  tmp.add("KurzName", _kurzName);
  tmp.add("Status",_status);
  tmp.add("Nummer", _nummer);
  tmp.add("Abteilung",_abteilung);
  tmp.add("Stundensatz", _stundensatz);
  tmp.add("Planlaufzeit", _planlaufzeit);
  return tmp;
}

public MsIvars ivars()
{
  // Entry order matches the childs list above; each entry pairs a type name with the field name
  // without its underscore.
  MsIvars tmp = super.ivars();
  tmp.add("beltavia.system.MsString","name");
  tmp.add("beltavia.system.MsString","kurzName");
  tmp.add("beltavia.nachkalkulation.komponente.KostenstellenStatus","status");
  tmp.add("beltavia.system.MsInteger","nummer");
  tmp.add("beltavia.nachkalkulation.komponente.Abteilung","abteilung");
  tmp.add("beltavia.system.MsAmount","stundensatz");
  tmp.add("beltavia.system.MsTime","planlaufzeit");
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
