/*
 * Holds a label, bezeichnung, and three integer counts, days, months and years, as framework value
 * objects on top of AbstractKalkulationsObject. The no-argument constructor creates every field,
 * and the id and parent constructors call it first, so the plain-value setters always have an
 * object to write into. childs() and ivars() append the same four fields in the same order after
 * the superclass entries. childs() uses capitalised names, and ivars() gives each field's class
 * name with its lower-case field name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class TagespreiseLimitGenerated extends AbstractKalkulationsObject
{
    protected MsString _bezeichnung;
    protected MsInteger _days;
    protected MsInteger _months;
    protected MsInteger _years;

    public TagespreiseLimitGenerated()
    {
        super();
        _bezeichnung = new MsString();
        _days = new MsInteger();
        _months = new MsInteger();
        _years = new MsInteger();
    }

    public TagespreiseLimitGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public TagespreiseLimitGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public MsString getBezeichnung()
    { return _bezeichnung; }
    /**
     * Replaces the held object, while the String overload below writes into whichever object is
     * currently held. After null is passed here, a later setBezeichnung(String) throws
     * NullPointerException.
     */
    public void setBezeichnung(MsString bezeichnung)
    { _bezeichnung = bezeichnung; }
    public void setBezeichnung(String aString)
    { _bezeichnung.set(aString); }

    public MsInteger getDays()
    { return _days; }
    public void setDays(MsInteger days)
    { _days = days; }
    /**
     * The Integer and int overloads change the value of the existing MsInteger instead of swapping
     * the object, so a caller that kept the result of getDays sees the new value. The months and
     * years setters follow the same pattern.
     */
    public void setDays(Integer days)
    { _days.set(days); }
    public void setDays(int days)
    { _days.set(days); }

    public MsInteger getMonths()
    { return _months; }
    public void setMonths(MsInteger months)
    { _months = months; }
    public void setMonths(Integer months)
    { _months.set(months); }
    public void setMonths(int months)
    { _months.set(months); }

    public MsInteger getYears()
    { return _years; }
    public void setYears(MsInteger years)
    { _years = years; }
    public void setYears(Integer years)
    { _years.set(years); }
    public void setYears(int years)
    { _years.set(years); }

    /**
     * The order of the childs() entries matches the order of the ivars() entries below.
     */
    @Override
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Bezeichnung", _bezeichnung);
        childs.add("Days", _days);
        childs.add("Months", _months);
        childs.add("Years", _years);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "bezeichnung");
        ivars.add("beltavia.system.MsInteger", "days");
        ivars.add("beltavia.system.MsInteger", "months");
        ivars.add("beltavia.system.MsInteger", "years");
        return ivars;
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
