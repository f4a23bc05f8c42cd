/*
 * Holds one history record for a LagerTeil: a date plus three MsMenge quantities for stock,
 * expected receipts and expected issues, exposed through plain getters and setters. The LagerTeil
 * reference is the only member read through the database, via queryLoadObject in its getter.
 * childs and ivars both append the same five members in declaration order to the lists the
 * superclass builds, one by display name and object, the other by class name and field name.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerTeil;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class HistorieItemGenerated extends MsObject {
    protected LagerTeil _lagerTeil;
    protected MsDate _date;
    protected MsMenge _bestand;
    protected MsMenge _erwarteterZugang;
    protected MsMenge _erwarteterAbgang;
    public HistorieItemGenerated() {
        super();
            // The no-argument and id constructors create the four value objects but not
            // _lagerTeil, which stays null until setLagerTeil is called.
            _date = new MsDate();
            _bestand = new MsMenge();
            _erwarteterZugang = new MsMenge();
            _erwarteterAbgang = new MsMenge();
    }
    public HistorieItemGenerated(Integer id) {
        super(id);
            _date = new MsDate();
            _bestand = new MsMenge();
            _erwarteterZugang = new MsMenge();
            _erwarteterAbgang = new MsMenge();
    }
    public HistorieItemGenerated(MsObject parent)   {
        super(parent);
            // The parent constructor creates only the LagerTeil, passing this as its parent; _date
            // and the three quantities stay null here.
            _lagerTeil = new LagerTeil(this); 
    }
    public LagerTeil getLagerTeil() {
        // Each call hands the current reference to queryLoadObject before returning it, including
        // a value set through setLagerTeil.
        MsSystem.getDatabase().queryLoadObject(_lagerTeil);
        return _lagerTeil;
    }
    public void setLagerTeil(LagerTeil x) {
        _lagerTeil = x;
    }
    public MsDate getDate() {
        return _date;
    }
    public void setDate(MsDate x) {
        _date = x;
    }
    public MsMenge getBestand() {
        return _bestand;
    }
    public void setBestand(MsMenge x) {
        _bestand = x;
    }
    public MsMenge getErwarteterZugang() {
        return _erwarteterZugang;
    }
    public void setErwarteterZugang(MsMenge x) {
        _erwarteterZugang = x;
    }
    public MsMenge getErwarteterAbgang() {
        return _erwarteterAbgang;
    }
    public void setErwarteterAbgang(MsMenge x) {
        _erwarteterAbgang = x;
    }
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("LagerTeil", _lagerTeil);
            childs.add("Date", _date);
            childs.add("Bestand", _bestand);
            childs.add("ErwarteterZugang", _erwarteterZugang);
            childs.add("ErwarteterAbgang", _erwarteterAbgang);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.lager.komponente.LagerTeil", "lagerTeil");
            ivars.add("beltavia.system.MsDate", "date");
            ivars.add("beltavia.system.MsMenge", "bestand");
            ivars.add("beltavia.system.MsMenge", "erwarteterZugang");
            ivars.add("beltavia.system.MsMenge", "erwarteterAbgang");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
