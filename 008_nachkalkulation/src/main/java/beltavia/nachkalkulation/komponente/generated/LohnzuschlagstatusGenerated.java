/*
 * Persisted status object carrying a single name text on top of MsObject. childs() and ivars()
 * each add that one field to the lists that the base class builds.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * == Nachkalkulation == Kalkulation == Lohnzuschlagstatus == Generated == Abstract
 * Generiert für Lohnzuschlagstati
 *
 */
public abstract class LohnzuschlagstatusGenerated extends MsObject {
    protected MsString _name;

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public LohnzuschlagstatusGenerated() {
        super();
        // The no-argument and id constructors create the MsString; the parent constructor does
        // not, so there _name stays null until setName(MsString) is called.
        _name = new MsString();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public LohnzuschlagstatusGenerated(final Integer id) {
        super(id);
        _name = new MsString();
    }

    /**
     *
     * @param parent
     */
    public LohnzuschlagstatusGenerated(final MsObject parent) {
        super(parent);
    }

    /**
     * @return the name
     */
    public MsString getName() {
        return _name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(final MsString name) {
        _name = name;
    }

    /**
     * @param name
     */
    public void setName(final String name) {
        // Writes into the existing MsString, so references obtained from getName see the change;
        // setName(MsString) swaps the object instead.
        _name.set(name);
    }

    @Override
    public MsChilds childs() {
        final MsChilds ret = super.childs();
        // The child name "Name" and the ivars entry "name" describe the same field and must change
        // together.
        ret.add("Name", _name);
        return ret;
    }

    @Override
    public MsIvars ivars() {
        final MsIvars ret = super.ivars();
        ret.add("beltavia.system.MsString", "name");
        return ret;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
