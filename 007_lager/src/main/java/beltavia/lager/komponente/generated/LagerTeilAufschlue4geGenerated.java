/*
 * Holds four pricing values on top of MsObject: a percentage and a fixed amount for the list
 * price, and the same pair for the daily price. childs() and ivars() both add them after the
 * entries of the super class, in this order: list percent, list fixed, daily percent, daily fixed.
 * Getters return the held object itself, so changes made on the returned MsProzent or MsAmount act
 * on this object's value.
 */
package beltavia.lager.komponente.generated;

import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;

abstract public class LagerTeilAufschlue4geGenerated extends MsObject {

    /**
     * ivars() records these fully qualified type names as strings, so those strings do not follow
     * a change to a field's declared type.
     */
    protected MsProzent _listenPreisProzent;
    protected MsAmount _listenPreisFix;
    protected MsProzent _tagesPreisProzent;
    protected MsAmount _tagesPreisFix;

    @Override
    public MsChilds childs() {
        MsChilds myChilds = super.childs();
        myChilds.add("ListenPreisProzent", _listenPreisProzent);
        myChilds.add("ListenPreisFix", _listenPreisFix);
        myChilds.add("TagesPreisProzent", _tagesPreisProzent);
        myChilds.add("TagesPreisFix", _tagesPreisFix);
        return myChilds;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MsIvars ivars() {
        MsIvars myIvars = super.ivars();
        // Each entry pairs a type name with the field name without its underscore; childs() uses
        // the same names with a capital first letter as keys.
        myIvars.add("beltavia.system.MsProzent", "listenPreisProzent");
        myIvars.add("beltavia.system.MsAmount", "listenPreisFix");
        myIvars.add("beltavia.system.MsProzent", "tagesPreisProzent");
        myIvars.add("beltavia.system.MsAmount", "tagesPreisFix");
        return myIvars;
    }

    public LagerTeilAufschlue4geGenerated() {
        // Every constructor creates all four values, so the getters never return null.
        super();
        _listenPreisProzent = new MsProzent();
        _listenPreisFix = new MsAmount();
        _tagesPreisProzent = new MsProzent();
        _tagesPreisFix = new MsAmount();
    }

    public LagerTeilAufschlue4geGenerated(Integer id) {
        super(id);
        _listenPreisProzent = new MsProzent();
        _listenPreisFix = new MsAmount();
        _tagesPreisProzent = new MsProzent();
        _tagesPreisFix = new MsAmount();
    }

    public LagerTeilAufschlue4geGenerated(MsObject parent) {
        super(parent);
        _listenPreisProzent = new MsProzent();
        _listenPreisFix = new MsAmount();
        _tagesPreisProzent = new MsProzent();
        _tagesPreisFix = new MsAmount();
    }

    /** Access to attribute
     */
    public MsProzent getListenPreisProzent() {
        return _listenPreisProzent;
    }

    /** Set access to attribute
     */
    public void setListenPreisProzent(MsProzent aValue) {
        // Setters replace the reference, so a value obtained earlier from the getter is no longer
        // the one this object holds.
        _listenPreisProzent = aValue;
    }

    /** Access to attribute
     */
    public MsAmount getListenPreisFix() {
        return _listenPreisFix;
    }

    /** Set access to attribute
     */
    public void setListenPreisFix(MsAmount aValue) {
        _listenPreisFix = aValue;
    }

    /** Access to attribute
     */
    public MsProzent getTagesPreisProzent() {
        return _tagesPreisProzent;
    }

    /** Set access to attribute
     */
    public void setTagesPreisProzent(MsProzent aValue) {
        _tagesPreisProzent = aValue;
    }

    /** Access to attribute
     */
    public MsAmount getTagesPreisFix() {
        return _tagesPreisFix;
    }

    /** Set access to attribute
     */
    public void setTagesPreisFix(MsAmount aValue) {
        _tagesPreisFix = aValue;
    }
}
