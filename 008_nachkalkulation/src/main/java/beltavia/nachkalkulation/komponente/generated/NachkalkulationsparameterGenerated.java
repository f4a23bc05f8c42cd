/*
 * Holds the parameters of the follow-up costing as one persistent object. These are whether
 * costing is oriented to workplace costs, a time block, working days per year and a current date.
 * The value fields are created empty up front and then either replaced wholesale or filled in
 * place, depending on the setter overload used. childs() and ivars() expose the same four fields,
 * in the same order, for the surrounding object framework.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public abstract class NachkalkulationsparameterGenerated extends MsObject {

    protected MsBoolean _isPlatzkostenOrientiert;
    protected MsTime _zeitBlock;
    protected MsInteger _arbeitstageProJahr;
    protected MsDate _tagesDatum;

    /**
     * Creates all four value holders so the in-place setters below never meet a null field after
     * this constructor.
     */
    public NachkalkulationsparameterGenerated() {
        _isPlatzkostenOrientiert = new MsBoolean();
        _zeitBlock = new MsTime();
        _arbeitstageProJahr = new MsInteger();
        _tagesDatum = new MsDate();
    }

    /**
     * Fields are built by this() before the id is set.
     */
    public NachkalkulationsparameterGenerated(Integer id) {
        this();
        setId(id);
    }

    public NachkalkulationsparameterGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public MsBoolean getIsPlatzkostenOrientiert() {
        return(_isPlatzkostenOrientiert);
    }

    /**
     * Replaces the holder; any MsBoolean obtained earlier from the getter is no longer the one
     * stored.
     */
    public void setIsPlatzkostenOrientiert(MsBoolean isPlatzkostenOrientiert) {
        _isPlatzkostenOrientiert = isPlatzkostenOrientiert;
    }

    /**
     * Writes into the current holder, so earlier getter results see the change.
     */
    public void setIsPlatzkostenOrientiert(Boolean isPlatzkostenOrientiert) {
        _isPlatzkostenOrientiert.set(isPlatzkostenOrientiert);
    }

    public void setIsPlatzkostenOrientiert(boolean isPlatzkostenOrientiert) {
        _isPlatzkostenOrientiert.set(isPlatzkostenOrientiert);
    }

    public MsTime getZeitBlock() {
        return(_zeitBlock);
    }

    public void setZeitBlock(MsTime zeitBlock) {
        _zeitBlock = zeitBlock;
    }

    public MsInteger getArbeitstageProJahr() {
        return(_arbeitstageProJahr);
    }

    /**
     * Reassigns the field, unlike the Integer and int overloads, which write into the existing
     * MsInteger.
     */
    public void setArbeitstageProJahr(MsInteger arbeitstageProJahr) {
        _arbeitstageProJahr = arbeitstageProJahr;
    }

    public void setArbeitstageProJahr(Integer arbeitstageProJahr) {
        _arbeitstageProJahr.set(arbeitstageProJahr);
    }

    public void setArbeitstageProJahr(int arbeitstageProJahr) {
        _arbeitstageProJahr.set(arbeitstageProJahr);
    }

    public MsDate getTagesDatum() {
        return(_tagesDatum);
    }

    /**
     * No in-place overload exists for the date; changing it here always swaps the MsDate instance.
     */
    public void setTagesDatum(MsDate tagesDatum) {
        _tagesDatum = tagesDatum;
    }

    /**
     * Keys follow the superclass entries in field order.
     */
    @Override public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("IsPlatzkostenOrientiert", _isPlatzkostenOrientiert);
        childs.add("ZeitBlock", _zeitBlock);
        childs.add("ArbeitstageProJahr", _arbeitstageProJahr);
        childs.add("TagesDatum", _tagesDatum);
        return(childs);
    }

    /**
     * Class names and field names line up one to one with the keys added in childs().
     */
    @Override public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsBoolean", "isPlatzkostenOrientiert");
        ivars.add("beltavia.system.MsTime", "zeitBlock");
        ivars.add("beltavia.system.MsInteger", "arbeitstageProJahr");
        ivars.add("beltavia.system.MsDate", "tagesDatum");
        return(ivars);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
