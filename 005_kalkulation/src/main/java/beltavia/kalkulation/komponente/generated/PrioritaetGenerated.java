/*
 * A kalkulation object holding a name and an integer Klasse. Both start as fresh empty value
 * objects; childs and ivars append these two fields, in the same order, to what the parent class
 * reports.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class PrioritaetGenerated extends AbstractKalkulationsObject {
    protected MsString _name = new MsString();
    protected MsInteger _klasse = new MsInteger();

    public PrioritaetGenerated() {
    }
    public PrioritaetGenerated(Integer id) {
        this();
        setId(id);
    }
    public PrioritaetGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public MsString getName() {
        return _name;
    }
    public void setName(MsString name) {
        this._name = name;
    }
    public void setName(String name) {
        this._name.set (name);
    }
    public MsInteger getKlasse() {
        return _klasse;
    }
    public void setKlasse(MsInteger klasse) {
        this._klasse = klasse;
    }
    /**
     * The Integer and int overloads write into the existing MsInteger; the MsInteger overload
     * replaces it. After setKlasse(m) then setKlasse(2), m itself holds 2 because it is now the
     * field's object.
     */
    public void setKlasse(Integer klasse) {
        this._klasse.set (klasse);
    }
    public void setKlasse(int klasse) {
        this._klasse.set (klasse);
    }
    /**
     * Entries hold the field objects current at call time, so a later setName(MsString) or
     * setKlasse(MsInteger) is not reflected in a list built before it.
     */
    public MsChilds childs() {
        MsChilds ret = super.childs();
        ret.add("Name",_name);
        ret.add("Klasse",_klasse);
        return ret;
    }
    /**
     * Pairs each field with its full type name; the two entries match the Name and Klasse children
     * added in childs.
     */
    public MsIvars ivars() {
        MsIvars ret = super.ivars();
        ret.add("beltavia.system.MsString", "name");
        ret.add("beltavia.system.MsInteger", "klasse");
        return ret;
    }
    public String infoString() {
        return (super.infoString());
    }
}
