package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.Bewegungen;
import beltavia.lager.komponente.LagerBereich;
import beltavia.lager.komponente.LagerItems;
import beltavia.lager.komponente.LagerStatus;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Central part record. Unlike the sibling classes, both other constructors delegate to this(), so
 * every field except _status and _bevorzugterBereich is always initialised.
 */
abstract public class LagerTeilGenerated extends MsObject {

    protected MsString _name;
    protected LagerStatus _status;
    protected ObjectId _materialItem;
    protected ObjectId _einkaufMaterial;
    protected MsString _spezifikation;
    protected MsMenge _minBestand;
    protected MsMenge _maxBestand;
    /**
     * _status and _bevorzugterBereich are never created by a constructor and stay null until a
     * setter or loading assigns them.
     */
    protected MsString _nummer;
    protected MsBoolean _queryLagersorte;
    protected LagerBereich _bevorzugterBereich;
    protected Bewegungen _bewegungen;
    protected LagerItems _items;
    protected MsBoolean _isEigenProduktion;

    /**
     * The names given to childs() are the attribute names with a capital first letter, while
     * ivars() uses the lower-case names. Keep both lists in step when a field is added.
     */
    @Override
    public MsChilds childs() {
        MsChilds myChilds = super.childs();
        myChilds.add("Name", _name);
        myChilds.add("Status", _status);
        myChilds.add("MaterialItem", _materialItem);
        myChilds.add("EinkaufMaterial", _einkaufMaterial);
        myChilds.add("Spezifikation", _spezifikation);
        myChilds.add("MinBestand", _minBestand);
        myChilds.add("MaxBestand", _maxBestand);
        myChilds.add("Nummer", _nummer);
        myChilds.add("QueryLagersorte", _queryLagersorte);
        myChilds.add("BevorzugterBereich", _bevorzugterBereich);
        myChilds.add("Bewegungen", _bewegungen);
        myChilds.add("Items", _items);
        myChilds.add("IsEigenProduktion", _isEigenProduktion);
        return myChilds;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MsIvars ivars() {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.system.MsString", "name");
        myIvars.add("beltavia.lager.komponente.LagerStatus", "status");
        myIvars.add("beltavia.system.ObjectId", "materialItem");
        myIvars.add("beltavia.system.ObjectId", "einkaufMaterial");
        myIvars.add("beltavia.system.MsString", "spezifikation");
        myIvars.add("beltavia.system.MsMenge", "minBestand");
        myIvars.add("beltavia.system.MsMenge", "maxBestand");
        myIvars.add("beltavia.system.MsString", "nummer");
        myIvars.add("beltavia.system.MsBoolean", "queryLagersorte");
        myIvars.add("beltavia.lager.komponente.LagerBereich", "bevorzugterBereich");
        myIvars.add("beltavia.lager.komponente.Bewegungen", "bewegungen");
        myIvars.add("beltavia.lager.komponente.LagerItems", "items");
        myIvars.add("beltavia.system.MsBoolean", "isEigenProduktion");
        return myIvars;
    }

    public LagerTeilGenerated() {
        super();
        _name = new MsString();
        _materialItem = new ObjectId();
        _einkaufMaterial = new ObjectId();
        _spezifikation = new MsString();
        _minBestand = new MsMenge();
        _maxBestand = new MsMenge();
        _nummer = new MsString();
        _queryLagersorte = new MsBoolean();
        // Both relation collections get this object as their parent, so they are bound to this
        // instance from construction on.
        _bewegungen = new Bewegungen( this );
        _items = new LagerItems( this );
        _isEigenProduktion = new MsBoolean();
    }

    public LagerTeilGenerated(Integer id) {
        // Runs the full field initialisation first and only then assigns the id, so an
        // id-constructed part has the same defaults as a new one.
        this();
        setId(id);
    }

    public LagerTeilGenerated(MsObject parent) {
        // Same as the id constructor: fields are created first, then the parent is set.
        this();
        setParent(parent);
    }

    /** Access to attribute
     */
    public MsString getName() {
        return _name;
    }

    /** Set access to attribute
     */
    public void setName(MsString aValue) {
        _name = aValue;
    }

    /** Set access to attribute from String value
     */
    public void setName(String aValue) {
        // Mutates the shared MsString in place. Anyone holding the result of getName() sees the
        // change, whereas setName(MsString) only replaces this object's reference.
        _name.set(aValue);
    }

    /** Access to attribute
     */
    public LagerStatus getStatus() {
        // Each status read loads it through the database, which may cost one query per call. The
        // null state left by the constructors is passed straight through.
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_status);
        return _status;
    }

    /** Set access to attribute
     */
    public void setStatus(LagerStatus aValue) {
        _status = aValue;
    }

    /** Access to attribute
     */
    public ObjectId getMaterialItem() {
        return _materialItem;
    }

    /** Set access to attribute
     */
    public void setMaterialItem(ObjectId aValue) {
        _materialItem = aValue;
    }

    /** Access to attribute
     */
    public ObjectId getEinkaufMaterial() {
        return _einkaufMaterial;
    }

    /** Set access to attribute
     */
    public void setEinkaufMaterial(ObjectId aValue) {
        _einkaufMaterial = aValue;
    }

    /** Access to attribute

 Zeichnungs nummer, oder...
     */
    public MsString getSpezifikation() {
        return _spezifikation;
    }

    /** Set access to attribute
     */
    public void setSpezifikation(MsString aValue) {
        _spezifikation = aValue;
    }

    /** Set access to attribute from String value
     */
    public void setSpezifikation(String aValue) {
        // This updates the existing value in place, so a reference obtained earlier from
        // getSpezifikation() also sees the change.
        _spezifikation.set(aValue);
    }

    /** Access to attribute
     */
    public MsMenge getMinBestand() {
        return _minBestand;
    }

    /** Set access to attribute
     */
    public void setMinBestand(MsMenge aValue) {
        // Nothing here checks that MinBestand stays at or below MaxBestand. The two values are
        // stored independently.
        _minBestand = aValue;
    }

    /** Access to attribute
     */
    public MsMenge getMaxBestand() {
        return _maxBestand;
    }

    /** Set access to attribute
     */
    public void setMaxBestand(MsMenge aValue) {
        _maxBestand = aValue;
    }

    /** Access to attribute
     */
    public MsString getNummer() {
        return _nummer;
    }

    /** Set access to attribute
     */
    public void setNummer(MsString aValue) {
        _nummer = aValue;
    }

    /** Set access to attribute from String value
     */
    public void setNummer(String aValue) {
        _nummer.set(aValue);
    }

    /** Access to attribute
     */
    public MsBoolean getQueryLagersorte() {
        return _queryLagersorte;
    }

    /** Set access to attribute
     */
    public void setQueryLagersorte(MsBoolean aValue) {
        _queryLagersorte = aValue;
    }

    /** Set access to attribute from Boolean value
     */
    public void setQueryLagersorte(Boolean aValue) {
        // Updates the existing MsBoolean. A null Boolean is forwarded to MsBoolean.set unchanged.
        _queryLagersorte.set(aValue);
    }

    /** Set access to attribute from boolean value
     */
    public void setQueryLagersorte(boolean aValue) {
        _queryLagersorte.set(aValue);
    }

    /** Access to attribute
     */
    public LagerBereich getBevorzugterBereich() {
        // Like getStatus, this loads on every read and may return null if no area was ever
        // assigned.
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_bevorzugterBereich);
        return _bevorzugterBereich;
    }

    /** Set access to attribute
     */
    public void setBevorzugterBereich(LagerBereich aValue) {
        _bevorzugterBereich = aValue;
    }

    /** Set access to relation, is used during loading the database.
     */
    public void setBewegungen (MsCollection aValue) {
        // The collection is refilled in place rather than replaced, so the parent link set in the
        // constructor is kept.
        _bewegungen.fillFrom(aValue);
    }

    /** Access to relation
     */
    public Bewegungen getBewegungen () {
        return _bewegungen;
    }

    /** Set access to relation, is used during loading the database.
     */
    public void setItems (MsCollection aValue) {
        // Refills the existing items collection so it keeps this object as its parent.
        _items.fillFrom(aValue);
    }

    /** Access to relation
     */
    public LagerItems getItems () {
        return _items;
    }

    /** Access to attribute
     */
    public MsBoolean getIsEigenProduktion() {
        return _isEigenProduktion;
    }

    /** Set access to attribute
     */
    public void setIsEigenProduktion(MsBoolean aValue) {
        _isEigenProduktion = aValue;
    }

    /** Set access to attribute from Boolean value
     */
    public void setIsEigenProduktion(Boolean aValue) {
        // Writes into the existing MsBoolean and passes a null Boolean on to set unchanged.
        _isEigenProduktion.set(aValue);
    }

    /** Set access to attribute from boolean value
     */
    public void setIsEigenProduktion(boolean aValue) {
        _isEigenProduktion.set(aValue);
    }

    @Override
    public void importData(ImportedData importedData, XmlElement xmlObjectElement) {
        // Adds nothing to the inherited import. Any field-specific import handling belongs in an
        // override in the subclass.
        super.importData(importedData, xmlObjectElement);
    }

}
