/*
 * An MsSymbol carrying two values, a divisor and a short name, which childs and ivars append to
 * the inherited lists. Both fields start as fresh empty value objects, so neither is null unless a
 * setter passes null.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;

public abstract class PreisEinheitGenerated extends MsSymbol {
    protected MsFixedDecimal _divisor = new MsFixedDecimal();
    protected MsString _shortName = new MsString();

    public PreisEinheitGenerated() {
    }
    public PreisEinheitGenerated(Integer id) {
        this();
        setId(id);
    }
    public PreisEinheitGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public MsFixedDecimal getDivisor() {
        return _divisor;
    }
    /**
     * Replaces the field's object; a childs list built earlier still refers to the old
     * MsFixedDecimal.
     */
    public void setDivisor(MsFixedDecimal divisor) {
        this._divisor = divisor;
    }
    public MsString getShortName() {
        return _shortName;
    }
    public void setShortName(MsString shortName) {
        this._shortName = shortName;
    }
    /**
     * Writes into the existing MsString rather than replacing it, so anyone holding the object
     * from getShortName sees the new text. The MsString overload above instead swaps the
     * reference.
     */
    public void setShortName(String shortName) {
        this._shortName.set (shortName);
    }
    /**
     * Extends the parent's children with Divisor and ShortName, keyed by capitalised field name
     * and holding the current field objects.
     */
    public MsChilds childs() {
        MsChilds ret = super.childs();
        ret.add("Divisor",_divisor);
        ret.add("ShortName",_shortName);
        return ret;
    }
    /**
     * Adds type-name and field-name pairs for the same two fields that childs reports, in the same
     * order.
     */
    public MsIvars ivars() {
        MsIvars ret = super.ivars();
        ret.add("beltavia.system.MsFixedDecimal", "divisor");
        ret.add("beltavia.system.MsString", "shortName");
        return ret;
    }
    public String infoString() {
        return (super.infoString());
    }
}
