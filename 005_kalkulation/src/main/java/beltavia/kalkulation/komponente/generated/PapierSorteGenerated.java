/*
 * Holds the stored state of a paper sort: two names, ink consumption, volume, two flags, a
 * grammage collection, two object ids and five typed references such as status and surface kinds.
 * Value fields are wrapper objects created at field initialization and returned directly by their
 * getters. The five typed references start null and are handed to MsSystem's database
 * queryLoadObject each time their getter runs. childs() and ivars() extend the superclass
 * registrations with all fourteen fields in one matching order. importData, getAlleFelder,
 * getAsListenElement and infoString only delegate to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.BestandteileTyp;
import beltavia.kalkulation.komponente.GestrichenTyp;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Oberflue4chenwirkungTyp;
import beltavia.kalkulation.komponente.PapierGrammaturen;
import beltavia.kalkulation.komponente.SatinierTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class PapierSorteGenerated extends AbstractMaterialObject {

    /**
     * Has no initializer, so it is null until setStatus runs, and getStatus passes whatever is
     * held, null included, to queryLoadObject. The same holds for the other four typed references
     * below.
     */
    protected MaterialStatus _status;
    protected MsString _kurzName = new MsString();
    protected MsString _name = new MsString();
    protected MsFixedDecimal _farbverbrauch = new MsFixedDecimal();
    /**
     * Owned collection created with this object as parent. setGrammaturen fills it from another
     * collection rather than swapping the instance.
     */
    protected PapierGrammaturen _grammaturen = new PapierGrammaturen(this);
    protected MsBoolean _queryFarbig = new MsBoolean();
    protected BestandteileTyp _bestandteile;
    protected GestrichenTyp _gestrichenTyp;
    protected SatinierTyp _satinierTyp;
    protected Oberflue4chenwirkungTyp _oberflächenwirkung;
    protected ObjectId _einkaufsMaterial = new ObjectId();
    protected ObjectId _nachkalkulationsMaterial = new ObjectId();
    protected MsFixedDecimal _volumen = new MsFixedDecimal();
    protected MsBoolean _queryDigital = new MsBoolean();

    // Konstruktoren
    public PapierSorteGenerated() {
        super();
    }

    public PapierSorteGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierSorteGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * Loads through MsSystem.getDatabase(), whereas the collection classes in this package load
     * through the MsKomponentenObject returned by Kalkulation.getKalkulation().
     */
    public MaterialStatus getStatus() {
        (MsSystem.getDatabase()).queryLoadObject(_status);
        return _status;
    }

    public void setStatus(MaterialStatus status) {
        _status = status;
    }

    public MsString getKurzName() {
        return _kurzName;
    }

    public void setKurzName(MsString value) {
        _kurzName = value;
    }

    public void setKurzName(String value) {
        _kurzName.set(value);
    }

    public MsString getName() {
        return _name;
    }

    public void setName(MsString value) {
        _name = value;
    }

    public void setName(String value) {
        _name.set(value);
    }

    public MsFixedDecimal getFarbverbrauch() {
        return _farbverbrauch;
    }

    /**
     * Replaces the wrapper instance. There is no overload that writes a plain value into the
     * existing MsFixedDecimal, and the same applies to setVolumen.
     */
    public void setFarbverbrauch(MsFixedDecimal value) {
        _farbverbrauch = value;
    }

    public void setGrammaturen(MsCollection collection) {
        _grammaturen.fillFrom(collection);
    }

    public PapierGrammaturen getGrammaturen() {
        return _grammaturen;
    }

    public MsBoolean getQueryFarbig() {
        return _queryFarbig;
    }

    public void setQueryFarbig(MsBoolean value) {
        _queryFarbig = value;
    }

    /**
     * The Boolean and boolean overloads write into the existing MsBoolean, so a reference obtained
     * earlier from getQueryFarbig sees the change. The MsBoolean overload above swaps the object
     * instead.
     */
    public void setQueryFarbig(Boolean value) {
        _queryFarbig.set(value);
    }

    public void setQueryFarbig(boolean value) {
        _queryFarbig.set(value);
    }

    /**
     * Each call issues a load request for the current field, even when it was loaded before or was
     * just set.
     */
    public BestandteileTyp getBestandteile() {
        (MsSystem.getDatabase()).queryLoadObject(_bestandteile);
        return _bestandteile;
    }

    public void setBestandteile(BestandteileTyp typ) {
        _bestandteile = typ;
    }

    public GestrichenTyp getGestrichenTyp() {
        (MsSystem.getDatabase()).queryLoadObject(_gestrichenTyp);
        return _gestrichenTyp;
    }

    public void setGestrichenTyp(GestrichenTyp typ) {
        _gestrichenTyp = typ;
    }

    public SatinierTyp getSatinierTyp() {
        (MsSystem.getDatabase()).queryLoadObject(_satinierTyp);
        return _satinierTyp;
    }

    public void setSatinierTyp(SatinierTyp typ) {
        _satinierTyp = typ;
    }

    public Oberflue4chenwirkungTyp getOberflächenwirkung() {
        (MsSystem.getDatabase()).queryLoadObject(_oberflächenwirkung);
        return _oberflächenwirkung;
    }

    public void setOberflächenwirkung(Oberflue4chenwirkungTyp typ) {
        _oberflächenwirkung = typ;
    }

    public ObjectId getEinkaufsMaterial() {
        return _einkaufsMaterial;
    }

    public void setEinkaufsMaterial(ObjectId id) {
        _einkaufsMaterial = id;
    }

    public ObjectId getNachkalkulationsMaterial() {
        return _nachkalkulationsMaterial;
    }

    public void setNachkalkulationsMaterial(ObjectId id) {
        _nachkalkulationsMaterial = id;
    }

    public MsFixedDecimal getVolumen() {
        return _volumen;
    }

    public void setVolumen(MsFixedDecimal value) {
        _volumen = value;
    }

    public MsBoolean getQueryDigital() {
        return _queryDigital;
    }

    public void setQueryDigital(MsBoolean value) {
        _queryDigital = value;
    }

    public void setQueryDigital(Boolean value) {
        _queryDigital.set(value);
    }

    public void setQueryDigital(boolean value) {
        _queryDigital.set(value);
    }

    public MsChilds childs() {
        // Keys follow the same order as the ivars list below. Fields are read directly, bypassing
        // the getter loads, so typed references never set are added as null.
        MsChilds childs = super.childs();
        childs.add("Status", _status);
        childs.add("KurzName", _kurzName);
        childs.add("Name", _name);
        childs.add("Farbverbrauch", _farbverbrauch);
        childs.add("Grammaturen", _grammaturen);
        childs.add("QueryFarbig", _queryFarbig);
        childs.add("Bestandteile", _bestandteile);
        childs.add("GestrichenTyp", _gestrichenTyp);
        childs.add("SatinierTyp", _satinierTyp);
        childs.add("Oberflächenwirkung", _oberflächenwirkung);
        childs.add("EinkaufsMaterial", _einkaufsMaterial);
        childs.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        childs.add("Volumen", _volumen);
        childs.add("QueryDigital", _queryDigital);
        return childs;
    }

    public MsIvars ivars() {
        // Each entry pairs a fully qualified type name with the field name without its leading
        // underscore.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.MaterialStatus", "status");
        ivars.add("beltavia.system.MsString", "kurzName");
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.MsFixedDecimal", "farbverbrauch");
        ivars.add("beltavia.kalkulation.komponente.PapierGrammaturen", "grammaturen");
        ivars.add("beltavia.system.MsBoolean", "queryFarbig");
        ivars.add("beltavia.kalkulation.komponente.BestandteileTyp", "bestandteile");
        ivars.add("beltavia.kalkulation.komponente.GestrichenTyp", "gestrichenTyp");
        ivars.add("beltavia.kalkulation.komponente.SatinierTyp", "satinierTyp");
        // The field and child key are spelled oberflächenwirkung, but the type string names the
        // class exactly as imported, Oberflue4chenwirkungTyp.
        ivars.add("beltavia.kalkulation.komponente.Oberflue4chenwirkungTyp", "oberflächenwirkung");
        ivars.add("beltavia.system.ObjectId", "einkaufsMaterial");
        ivars.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        ivars.add("beltavia.system.MsFixedDecimal", "volumen");
        ivars.add("beltavia.system.MsBoolean", "queryDigital");
        return ivars;
    }

    /**
     * Adds nothing to the superclass import, so the XML element is handled entirely by super.
     */
    public void importData(ImportedData data, XmlElement element) {
        super.importData(data, element);
    }

    public NamedObjectIds getAlleFelder() {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement element) {
        return super.getAsListenElement(element);
    }

    public String infoString() {
        return super.infoString();
    }
}
