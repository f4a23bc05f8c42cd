package beltavia.lager.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;

/**
Einheit fuer Mengenangaben (Stueck, Meter)
 */
abstract public class MengenEinheitGenerated extends MsSymbol {

    /**
     * The no-arg, id and parent constructors create both fields.
     */
    protected MsString _shortName;
    protected MsInteger _decimalPlaces;

    @Override
    public MsChilds childs() {
        MsChilds myChilds = super.childs();
        myChilds.add("ShortName", _shortName);
        myChilds.add("DecimalPlaces", _decimalPlaces);
        return myChilds;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MsIvars ivars() {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.system.MsString", "shortName");
        myIvars.add("beltavia.system.MsInteger", "decimalPlaces");
        return myIvars;
    }

    public MengenEinheitGenerated() {
        super();
        _shortName = new MsString();
        // DecimalPlaces is stored as an MsInteger. Nothing in this class limits its range or
        // rejects negative values.
        _decimalPlaces = new MsInteger();
    }

    public MengenEinheitGenerated(Integer id) {
        super(id);
        _shortName = new MsString();
        _decimalPlaces = new MsInteger();
    }

    public MengenEinheitGenerated(MsObject parent) {
        super(parent);
        _shortName = new MsString();
        _decimalPlaces = new MsInteger();
    }

    /** Access to attribute
     */
    public MsString getShortName() {
        return _shortName;
    }

    /** Set access to attribute
     */
    public void setShortName(MsString aValue) {
        _shortName = aValue;
    }

    /** Set access to attribute from String value
     */
    public void setShortName(String aValue) {
        // Changes the existing MsString in place, which affects every holder of that reference.
        _shortName.set(aValue);
    }

    /** Access to attribute
     */
    public MsInteger getDecimalPlaces() {
        return _decimalPlaces;
    }

    /** Set access to attribute
     */
    public void setDecimalPlaces(MsInteger aValue) {
        _decimalPlaces = aValue;
    }

    /** Set access to attribute from Integer value
     */
    public void setDecimalPlaces(Integer aValue) {
        // Forwards a null Integer to MsInteger.set unchanged.
        _decimalPlaces.set(aValue);
    }

    /** Set access to attribute from int value
     */
    public void setDecimalPlaces(int aValue) {
        // The int overload writes into the same MsInteger, so _decimalPlaces must be non-null.
        _decimalPlaces.set(aValue);
    }
}
