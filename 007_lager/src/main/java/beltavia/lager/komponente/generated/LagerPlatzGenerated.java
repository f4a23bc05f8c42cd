/*
 * Models a storage place with a name, a capacity as MsMenge, maximum width, length and height as
 * MsFixedDecimal, an in-use flag, the Kategorie it suits and a LagerItems collection of the items
 * stored there. The suitable category is the only member read through queryLoadObject; the items
 * collection is returned directly and filled in place through setItems. childs and ivars append
 * all eight members to the superclass lists in declaration order, by display name and by class
 * name with field name.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.Kategorie;
import beltavia.lager.komponente.LagerItems;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

abstract public class LagerPlatzGenerated extends MsObject {
    protected MsString _name;
    protected MsMenge _maxKapazität;
    protected MsFixedDecimal _maxBreite;
    protected MsFixedDecimal _maxLänge;
    protected MsFixedDecimal _maxHöhe;
    protected MsBoolean _queryInGebrauch;
    protected Kategorie _geeignetFür;
    protected LagerItems _items;
    public LagerPlatzGenerated() {
        super();
            _name = new MsString();
            _maxKapazität = new MsMenge();
            _maxBreite = new MsFixedDecimal();
            _maxLänge = new MsFixedDecimal();
            _maxHöhe = new MsFixedDecimal();
            // The no-argument constructor creates the six value members but neither _items nor
            // _geeignetFür.
            _queryInGebrauch = new MsBoolean();
    }
    /**
     * This and the parent constructor create _items; LagerPlatz() creates it for the no-argument one.
     */
    public LagerPlatzGenerated(Integer id) {
        super(id);
            _name = new MsString();
            _maxKapazität = new MsMenge();
            _maxBreite = new MsFixedDecimal();
            _maxLänge = new MsFixedDecimal();
            _maxHöhe = new MsFixedDecimal();
            _queryInGebrauch = new MsBoolean();
        	// The collection gets this as its parent, which setItems keeps because it fills this
        	// instance instead of replacing it.
        	_items = new LagerItems(this);
    }
    /**
     * Creates the same fields as the id constructor and, unlike the others, _geeignetFür too.
     */
    public LagerPlatzGenerated(MsObject parent)   {
        super(parent);
            _name = new MsString();
            _maxKapazität = new MsMenge();
            _maxBreite = new MsFixedDecimal();
            _maxLänge = new MsFixedDecimal();
            _maxHöhe = new MsFixedDecimal();
            _queryInGebrauch = new MsBoolean();
        	_items = new LagerItems(this);
        	// Like _items, the category is built with this as its parent argument.
        	_geeignetFür = new Kategorie(this);
    }
    public MsString getName() {
        return _name;
    }
    public void setName(MsString x) {
        _name = x;
    }
    public void setName(String x) {
    	// Writes into the existing MsString, which every constructor here creates, while the
    	// MsString overload swaps the whole object.
    	_name.set(x);
    }
    public MsMenge getMaxKapazität() {
        return _maxKapazität;
    }
    public void setMaxKapazität(MsMenge x) {
        _maxKapazität = x;
    }
    public MsFixedDecimal getMaxBreite() {
        return _maxBreite;
    }
    public void setMaxBreite(MsFixedDecimal x) {
        _maxBreite = x;
    }
    public MsFixedDecimal getMaxLänge() {
        return _maxLänge;
    }
    public void setMaxLänge(MsFixedDecimal x) {
        _maxLänge = x;
    }
    public MsFixedDecimal getMaxHöhe() {
        return _maxHöhe;
    }
    public void setMaxHöhe(MsFixedDecimal x) {
        _maxHöhe = x;
    }
    public MsBoolean getQueryInGebrauch() {
        return _queryInGebrauch;
    }
    public void setQueryInGebrauch(MsBoolean x) {
        _queryInGebrauch = x;
    }
    public void setQueryInGebrauch(Boolean x) {
    	// Both the boxed and the primitive overload write into the existing MsBoolean, which every
    	// constructor creates; the MsBoolean overload replaces it.
    	_queryInGebrauch.set(x);
    }
    public void setQueryInGebrauch(boolean x) {
    	_queryInGebrauch.set(x);
    }
    public Kategorie getGeeignetFür() {
        // Runs queryLoadObject on every read; _geeignetFür is null unless the parent constructor
        // or setGeeignetFür supplied it.
        MsSystem.getDatabase().queryLoadObject(_geeignetFür);
        return _geeignetFür;
    }
    public void setGeeignetFür(Kategorie x) {
        _geeignetFür = x;
    }
    public void setItems(MsCollection xx) {
    	((MsAbstractCollection) _items).fillFrom(xx);
    }
    
    public LagerItems getItems() {
        return _items;
    }
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("Name", _name);
            childs.add("MaxKapazität", _maxKapazität);
            childs.add("MaxBreite", _maxBreite);
            childs.add("MaxLänge", _maxLänge);
            childs.add("MaxHöhe", _maxHöhe);
            childs.add("QueryInGebrauch", _queryInGebrauch);
            childs.add("GeeignetFür", _geeignetFür);
            // The key strings here use the capitalised member names, while ivars lists the
            // lower-case field names without underscore, e.g. MaxHöhe here and maxHöhe there.
            childs.add("Items", _items);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.system.MsString", "name");
            ivars.add("beltavia.system.MsMenge", "maxKapazität");
            ivars.add("beltavia.system.MsFixedDecimal", "maxBreite");
            ivars.add("beltavia.system.MsFixedDecimal", "maxLänge");
            ivars.add("beltavia.system.MsFixedDecimal", "maxHöhe");
            ivars.add("beltavia.system.MsBoolean", "queryInGebrauch");
            ivars.add("beltavia.lager.komponente.Kategorie", "geeignetFür");
            ivars.add("beltavia.lager.komponente.LagerItems", "items");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
