/*
 * Holds target figures for one material on top of SollData: a Nachkalkulationmaterial reference, a
 * quantity, two price amounts, each with an amount surcharge and a fixed-decimal value, under the
 * Var names. Every constructor creates the same seven value fields in its body. Only the parent
 * constructor also creates the material reference, so after the other two constructors it is null
 * until setMaterial. getMaterial loads the reference through the database layer on each read; the
 * value getters return the live objects and the setters swap references. childs() and ivars()
 * append all eight fields to the inherited lists.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.nachkalkulation.komponente.SollData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Value fields are created in constructor bodies rather than in initialisers, so each of the three
 * constructors repeats the same seven assignments.
 */
public abstract class MaterialSollDataGenerated extends SollData {
    protected Nachkalkulationmaterial _material;
    /**
     * Created by all three constructors; the setter replaces the object, so earlier holders of
     * getMenge's result keep the old one.
     */
    protected MsMenge _menge;
    protected MsAmount _tagespreis;
    protected MsAmount _tagespreisAufschlag;
    protected MsFixedDecimal _tagespreisAufschlagVar;
    protected MsAmount _listenpreis;
    protected MsAmount _listenpreisAufschlag;
    protected MsFixedDecimal _listenpreisAufschlagVar;

    /**
     * Implicitly calls the no-argument SollData constructor and leaves _material null.
     */
    public MaterialSollDataGenerated() {
        _menge = new MsMenge();
        _tagespreis = new MsAmount();
        _tagespreisAufschlag = new MsAmount();
        _tagespreisAufschlagVar = new MsFixedDecimal();
        _listenpreis = new MsAmount();
        _listenpreisAufschlag = new MsAmount();
        _listenpreisAufschlagVar = new MsFixedDecimal();
    }

    /**
     * Same field set as the no-argument constructor; _material also stays null here.
     */
    public MaterialSollDataGenerated(final Integer id) {
        super(id);
        _menge = new MsMenge();
        _tagespreis = new MsAmount();
        _tagespreisAufschlag = new MsAmount();
        _tagespreisAufschlagVar = new MsFixedDecimal();
        _listenpreis = new MsAmount();
        _listenpreisAufschlag = new MsAmount();
        _listenpreisAufschlagVar = new MsFixedDecimal();
    }

    /**
     * This constructor creates _material, with this object as its parent, and also creates the
     * quantity and price fields.
     */
    public MaterialSollDataGenerated(final MsObject parent) {
        super(parent);
        // Creating the material before the value fields does not affect them, since the value
        // fields do not depend on it.
        _material = new Nachkalkulationmaterial(this);
        _menge = new MsMenge();
        _tagespreis = new MsAmount();
        _tagespreisAufschlag = new MsAmount();
        _tagespreisAufschlagVar = new MsFixedDecimal();
        _listenpreis = new MsAmount();
        _listenpreisAufschlag = new MsAmount();
        _listenpreisAufschlagVar = new MsFixedDecimal();
    }

    /**
     * @return the material
     */
    public Nachkalkulationmaterial getMaterial() {
        // Each call passes _material to queryLoadObject; after the no-argument or id constructor
        // that argument is null until setMaterial runs.
        MsSystem.getDatabase().queryLoadObject(_material);
        return _material;
    }

    /**
     * @param material
     *            the material to set
     */
    public void setMaterial(final Nachkalkulationmaterial material) {
        _material = material;
    }

    /**
     * @return the menge
     */
    public MsMenge getMenge() {
        return _menge;
    }

    /**
     * @param menge
     *            the menge to set
     */
    public void setMenge(final MsMenge menge) {
        _menge = menge;
    }

    /**
     * @return the tagespreis
     */
    public MsAmount getTagespreis() {
        return _tagespreis;
    }

    /**
     * @param tagespreis
     *            the tagespreis to set
     */
    public void setTagespreis(final MsAmount tagespreis) {
        _tagespreis = tagespreis;
    }

    /**
     * @return the tagespreisAufschlag
     */
    public MsAmount getTagespreisAufschlag() {
        return _tagespreisAufschlag;
    }

    /**
     * @param tagespreisAufschlag
     *            the tagespreisAufschlag to set
     */
    public void setTagespreisAufschlag(final MsAmount tagespreisAufschlag) {
        // Replaces the object; no value is recomputed from the list or daily price when this or
        // any other price setter runs.
        _tagespreisAufschlag = tagespreisAufschlag;
    }

    /**
     * @return the tagespreisAufschlagVar
     */
    public MsFixedDecimal getTagespreisAufschlagVar() {
        return _tagespreisAufschlagVar;
    }

    /**
     * @param tagespreisAufschlagVar
     *            the tagespreisAufschlagVar to set
     */
    public void setTagespreisAufschlagVar(final MsFixedDecimal tagespreisAufschlagVar) {
        _tagespreisAufschlagVar = tagespreisAufschlagVar;
    }

    /**
     * @return the listenpreis
     */
    public MsAmount getListenpreis() {
        return _listenpreis;
    }

    /**
     * @param listenpreis
     *            the listenpreis to set
     */
    public void setListenpreis(final MsAmount listenpreis) {
        _listenpreis = listenpreis;
    }

    /**
     * @return the listenpreisAufschlag
     */
    public MsAmount getListenpreisAufschlag() {
        return _listenpreisAufschlag;
    }

    /**
     * @param listenpreisAufschlag
     *            the listenpreisAufschlag to set
     */
    public void setListenpreisAufschlag(final MsAmount listenpreisAufschlag) {
        _listenpreisAufschlag = listenpreisAufschlag;
    }

    /**
     * @return the listenpreisAufschlagVar
     */
    public MsFixedDecimal getListenpreisAufschlagVar() {
        return _listenpreisAufschlagVar;
    }

    /**
     * @param listenpreisAufschlagVar
     *            the listenpreisAufschlagVar to set
     */
    public void setListenpreisAufschlagVar(final MsFixedDecimal listenpreisAufschlagVar) {
        _listenpreisAufschlagVar = listenpreisAufschlagVar;
    }

    @Override
    public MsChilds childs() {
        final MsChilds ret = super.childs();
        // The material entry is added even while null; adding a field means updating all three
        // constructors, this list and ivars().
        ret.add("Material", _material);
        ret.add("Menge", _menge);
        ret.add("Tagespreis", _tagespreis);
        ret.add("TagespreisAufschlag", _tagespreisAufschlag);
        ret.add("TagespreisAufschlagVar", _tagespreisAufschlagVar);
        ret.add("Listenpreis", _listenpreis);
        ret.add("ListenpreisAufschlag", _listenpreisAufschlag);
        ret.add("ListenpreisAufschlagVar", _listenpreisAufschlagVar);
        return ret;
    }

    @Override
    public MsIvars ivars() {
        final MsIvars ret = super.ivars();
        // Entries pair fully qualified type names with field names without the underscore, in the
        // same order as childs().
        ret.add("beltavia.nachkalkulation.komponente.Nachkalkulationmaterial", "material");
        ret.add("beltavia.system.MsMenge", "menge");
        ret.add("beltavia.system.MsAmount", "tagespreis");
        ret.add("beltavia.system.MsAmount", "tagespreisAufschlag");
        ret.add("beltavia.system.MsFixedDecimal", "tagespreisAufschlagVar");
        ret.add("beltavia.system.MsAmount", "listenpreis");
        ret.add("beltavia.system.MsAmount", "listenpreisAufschlag");
        ret.add("beltavia.system.MsFixedDecimal", "listenpreisAufschlagVar");
        return ret;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
