/*
 * Base for a daily time sheet entry. It links a follow-up costing and an employee to a date, an
 * entry date and a cancelled flag. Subclasses must supply initNachkalkulation. The two object
 * references are read through the database's queryLoadObject on each get. childs() and ivars()
 * list the five fields in one order, on top of the superclass entries.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractNachkalkulation;
import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class TageszettelEingabeGenerated extends MsObject {

    protected AbstractNachkalkulation _nachkalkulation;
    protected Mitarbeiter _mitarbeiter;
    protected MsDate _datum;
    protected MsDate _eingabeDatum;
    protected MsBoolean _isStorniert;

    /**
     * Creates the two dates and the flag; the costing and the employee stay null.
     */
    public TageszettelEingabeGenerated() {
        _datum = new MsDate();
        _eingabeDatum = new MsDate();
        _isStorniert = new MsBoolean();
    }

    /**
     * Passes the id to MsObject and then creates the same three value holders as the no-argument
     * constructor.
     */
    public TageszettelEingabeGenerated(Integer id) {
        super(id);
        _datum = new MsDate();
        _eingabeDatum = new MsDate();
        _isStorniert = new MsBoolean();
    }

    /**
     * Only the employee is created here, with this entry as its parent; the costing reference is
     * not set.
     */
    public TageszettelEingabeGenerated(MsObject parent) {
        super(parent);
        _mitarbeiter = new Mitarbeiter(this);
    }

    /**
     * Subclasses set up the costing reference here; the shown code never calls it.
     */
    public abstract void initNachkalkulation();

    /**
     * Hands the stored reference to queryLoadObject before returning it, so every read of the
     * costing goes through the database call.
     */
    public AbstractNachkalkulation getNachkalkulation() {
        MsSystem.getDatabase().queryLoadObject(_nachkalkulation);
        return(_nachkalkulation);
    }

    public void setNachkalkulation(AbstractNachkalkulation nachkalkulation) {
        _nachkalkulation = nachkalkulation;
    }

    public Mitarbeiter getMitarbeiter() {
        MsSystem.getDatabase().queryLoadObject(_mitarbeiter);
        return(_mitarbeiter);
    }

    public void setMitarbeiter(Mitarbeiter mitarbeiter) {
        _mitarbeiter = mitarbeiter;
    }

    public MsDate getDatum() {
        return(_datum);
    }

    public void setDatum(MsDate datum) {
        _datum = datum;
    }

    public MsDate getEingabeDatum() {
        return(_eingabeDatum);
    }

    public void setEingabeDatum(MsDate eingabeDatum) {
        _eingabeDatum = eingabeDatum;
    }

    public MsBoolean getIsStorniert() {
        return(_isStorniert);
    }

    /**
     * Replaces the flag holder, while the Boolean and boolean overloads write into the existing
     * one.
     */
    public void setIsStorniert(MsBoolean isStorniert) {
        _isStorniert = isStorniert;
    }

    public void setIsStorniert(Boolean isStorniert) {
        _isStorniert.set(isStorniert);
    }

    public void setIsStorniert(boolean isStorniert) {
        _isStorniert.set(isStorniert);
    }

    /**
     * Keys follow field order; null references are added as they stand.
     */
    @Override public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Nachkalkulation", _nachkalkulation);
        childs.add("Mitarbeiter", _mitarbeiter);
        childs.add("Datum", _datum);
        childs.add("EingabeDatum", _eingabeDatum);
        childs.add("IsStorniert", _isStorniert);
        return(childs);
    }

    @Override public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.nachkalkulation.komponente.AbstractNachkalkulation", "nachkalkulation");
        ivars.add("beltavia.nachkalkulation.komponente.Mitarbeiter", "mitarbeiter");
        ivars.add("beltavia.system.MsDate", "datum");
        ivars.add("beltavia.system.MsDate", "eingabeDatum");
        ivars.add("beltavia.system.MsBoolean", "isStorniert");
        return(ivars);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
