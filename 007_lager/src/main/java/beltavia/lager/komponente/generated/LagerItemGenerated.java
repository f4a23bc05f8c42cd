/*
 * Models one stock item: a batch number, a quantity and the LagerPlatz it sits in. Batch number
 * and quantity are plain fields; the place is read through queryLoadObject in its getter. childs
 * and ivars append the three members in declaration order to the superclass lists, by display name
 * and by class name with field name.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerPlatz;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

abstract public class LagerItemGenerated extends MsObject {
    protected MsString _chargenNummer;
    protected MsMenge _bestand;
    protected LagerPlatz _lagerPlatz;
    public LagerItemGenerated() {
        super();
            _chargenNummer = new MsString();
            // The no-argument and id constructors leave _lagerPlatz null, so outside the parent
            // constructor it comes only from setLagerPlatz.
            _bestand = new MsMenge();
    }
    public LagerItemGenerated(Integer id) {
        super(id);
            _chargenNummer = new MsString();
            _bestand = new MsMenge();
    }
    /**
     * The parent constructor also creates _lagerPlatz besides batch number and quantity.
     */
    public LagerItemGenerated(MsObject parent)   {
        super(parent);
            _chargenNummer = new MsString();
            _bestand = new MsMenge();
        	_lagerPlatz = new LagerPlatz(this);
    }
    public MsString getChargenNummer() {
        return _chargenNummer;
    }
    public void setChargenNummer(MsString x) {
        _chargenNummer = x;
    }
    public void setChargenNummer(String x) {
    	// Writes into the existing MsString, keeping the object that childs reports; the MsString
    	// overload swaps the reference instead.
    	_chargenNummer.set(x);
    }
    public MsMenge getBestand() {
        return _bestand;
    }
    public void setBestand(MsMenge x) {
        _bestand = x;
    }
    public LagerPlatz getLagerPlatz() {
        // Runs queryLoadObject on each call before returning the place.
        MsSystem.getDatabase().queryLoadObject(_lagerPlatz);
        return _lagerPlatz;
    }
    public void setLagerPlatz(LagerPlatz x) {
        _lagerPlatz = x;
    }
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("ChargenNummer", _chargenNummer);
            childs.add("Bestand", _bestand);
            childs.add("LagerPlatz", _lagerPlatz);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.system.MsString", "chargenNummer");
            ivars.add("beltavia.system.MsMenge", "bestand");
            ivars.add("beltavia.lager.komponente.LagerPlatz", "lagerPlatz");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
