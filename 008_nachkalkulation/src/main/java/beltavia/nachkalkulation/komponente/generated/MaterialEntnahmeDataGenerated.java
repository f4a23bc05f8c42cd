/*
 * Holds one material withdrawal entry on top of IstData: a reference to a Nachkalkulationmaterial,
 * a quantity, four amounts, a boolean flag and a reference to a TageszettelEingabeMaterial. The
 * value fields are created by field initialisers, so they exist after any constructor. The two
 * reference fields stay null until their setters run. Getters of the two references ask the
 * database layer to load the object before returning it, while value getters return the live
 * field. childs() and ivars() extend the inherited lists with all eight fields, and importData and
 * infoString only pass through to the base class.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.IstData;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * == Nachkalkulation == Material == MaterialEntnahmeData == Generated == Abstract
 * Enthält die ist daten für ein Material
 *
 */
public abstract class MaterialEntnahmeDataGenerated extends IstData {
    /**
     * Starts as null; it is set only through setNachkalkulationMaterial and read through a getter
     * that loads it first.
     */
    protected Nachkalkulationmaterial _nachkalkulationMaterial;
    /**
     * Initialisers run after the superclass constructor and before any constructor body here, so
     * all six value fields exist in every constructor path.
     */
    protected MsMenge _menge = new MsMenge();
    protected MsAmount _tagespreisMitAuf = new MsAmount();
    protected MsAmount _tagespreisOhneAuf = new MsAmount();
    protected MsAmount _listenpreisMitAuf = new MsAmount();
    protected MsAmount _listenpreisOhneAuf = new MsAmount();
    protected MsBoolean _queryPreis = new MsBoolean();
    /**
     * Like _nachkalkulationMaterial, this reference is not created by any constructor and stays
     * null until set.
     */
    protected TageszettelEingabeMaterial _tageszetteleingabematerial;

    /**
     * Implicitly calls the no-argument IstData constructor; the other two constructors chain here
     * first and then apply the id or parent through setters.
     */
    public MaterialEntnahmeDataGenerated() {
    }

    public MaterialEntnahmeDataGenerated(final Integer id) {
        this();
        // The id is applied only after this() has finished, so the field initialisers have already
        // run when setId is called.
        setId(id);
    }

    public MaterialEntnahmeDataGenerated(final MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * @return the nachkalkulationMaterial
     */
    public Nachkalkulationmaterial getNachkalkulationMaterial() {
        // Every call goes through queryLoadObject, so repeated reads each reach the database
        // layer.
        MsSystem.getDatabase().queryLoadObject(_nachkalkulationMaterial);
        return _nachkalkulationMaterial;
    }

    /**
     * @param nachkalkulationMaterial
     *            the nachkalkulationMaterial to set
     */
    public void setNachkalkulationMaterial(
            final Nachkalkulationmaterial nachkalkulationMaterial) {
        _nachkalkulationMaterial = nachkalkulationMaterial;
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
        // Replaces the object; code holding the MsMenge returned earlier by getMenge keeps the old
        // instance.
        _menge = menge;
    }

    /**
     * @return the tagespreisMitAuf
     */
    public MsAmount getTagespreisMitAuf() {
        return _tagespreisMitAuf;
    }

    /**
     * @param tagespreisMitAuf
     *            the tagespreisMitAuf to set
     */
    public void setTagespreisMitAuf(final MsAmount tagespreisMitAuf) {
        _tagespreisMitAuf = tagespreisMitAuf;
    }

    /**
     * @return the tagespreisOhneAuf
     */
    public MsAmount getTagespreisOhneAuf() {
        return _tagespreisOhneAuf;
    }

    /**
     * @param tagespreisOhneAuf
     *            the tagespreisOhneAuf to set
     */
    public void setTagespreisOhneAuf(final MsAmount tagespreisOhneAuf) {
        _tagespreisOhneAuf = tagespreisOhneAuf;
    }

    /**
     * @return the listenpreisMitAuf
     */
    public MsAmount getListenpreisMitAuf() {
        return _listenpreisMitAuf;
    }

    /**
     * @param listenpreisMitAuf
     *            the listenpreisMitAuf to set
     */
    public void setListenpreisMitAuf(final MsAmount listenpreisMitAuf) {
        _listenpreisMitAuf = listenpreisMitAuf;
    }

    /**
     * @return the listenpreisOhneAuf
     */
    public MsAmount getListenpreisOhneAuf() {
        return _listenpreisOhneAuf;
    }

    /**
     * @param listenpreisOhneAuf
     *            the listenpreisOhneAuf to set
     */
    public void setListenpreisOhneAuf(final MsAmount listenpreisOhneAuf) {
        _listenpreisOhneAuf = listenpreisOhneAuf;
    }

    /**
     * @return the queryPreis
     */
    public MsBoolean getQueryPreis() {
        return _queryPreis;
    }

    /**
     * @param queryPreis
     *            the queryPreis to set
     */
    public void setQueryPreis(final MsBoolean queryPreis) {
        _queryPreis = queryPreis;
    }

    /**
     * @param queryPreis
     */
    public void setQueryPreis(final Boolean queryPreis) {
        // Both primitive and boxed overloads write into the existing MsBoolean, so earlier results
        // of getQueryPreis see the new value; setQueryPreis(MsBoolean) swaps the object.
        _queryPreis.set(queryPreis);
    }

    /**
     * @param queryPreis
     */
    public void setQueryPreis(final boolean queryPreis) {
        _queryPreis.set(queryPreis);
    }

    /**
     * @return the tageszetteleingabematerial
     */
    public TageszettelEingabeMaterial getTageszetteleingabematerial() {
        // Loaded through the database layer on each read, like the material reference.
        MsSystem.getDatabase().queryLoadObject(_tageszetteleingabematerial);
        return _tageszetteleingabematerial;
    }

    /**
     * @param tageszetteleingabematerial
     *            the tageszetteleingabematerial to set
     */
    public void setTageszetteleingabematerial(
            final TageszettelEingabeMaterial tageszetteleingabematerial) {
        _tageszetteleingabematerial = tageszetteleingabematerial;
    }

    @Override
    public MsChilds childs() {
        final MsChilds ret = super.childs();

        // The two reference entries are added even while null; the base class lists come first
        // because super.childs() builds the list that this method extends.
        ret.add("NachkalkulationMaterial", _nachkalkulationMaterial);
        ret.add("Menge", _menge);
        ret.add("TagespreisMitAuf", _tagespreisMitAuf);
        ret.add("TagespreisOhneAuf", _tagespreisOhneAuf);
        ret.add("ListenpreisMitAuf", _listenpreisMitAuf);
        ret.add("ListenpreisOhneAuf", _listenpreisOhneAuf);
        ret.add("QueryPreis", _queryPreis);
        ret.add("Tageszetteleingabematerial", _tageszetteleingabematerial);

        return ret;
    }

    @Override
    public MsIvars ivars() {
        final MsIvars ret = super.ivars();

        // Type names are fully qualified and field names drop the underscore; keep this list
        // aligned with childs() when fields change.
        ret.add("beltavia.nachkalkulation.komponente.Nachkalkulationmaterial", "nachkalkulationMaterial");
        ret.add("beltavia.system.MsMenge", "menge");
        ret.add("beltavia.system.MsAmount", "tagespreisMitAuf");
        ret.add("beltavia.system.MsAmount", "tagespreisOhneAuf");
        ret.add("beltavia.system.MsAmount", "listenpreisMitAuf");
        ret.add("beltavia.system.MsAmount", "listenpreisOhneAuf");
        ret.add("beltavia.system.MsBoolean", "queryPreis");
        ret.add("beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial", "tageszetteleingabematerial");

        return ret;
    }

    @Override
    public void importData(final ImportedData importedData, final XmlElement element) {
        // No extra fields are read here; import is left entirely to IstData.
        super.importData(importedData, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
