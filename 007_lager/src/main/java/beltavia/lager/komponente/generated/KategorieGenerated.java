/*
 * Models a category with a name, a LagerTeile collection, a MengenEinheit and an ObjectId for a
 * calculation. Collection contents are filled in place through setTeile, while the unit is read
 * through queryLoadObject in getEinheit. childs and ivars append the four members in declaration
 * order to the superclass lists, keyed by display name and by class name with field name.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerTeile;
import beltavia.lager.komponente.MengenEinheit;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

abstract public class KategorieGenerated extends MsObject {
    protected MsString _name;
    protected LagerTeile _teile;
    protected MengenEinheit _einheit;
    protected ObjectId _kalkulationsId;
    public KategorieGenerated() {
        super();
            _name = new MsString();
            // Which members exist depends on the constructor: the no-argument one creates name and
            // calculation id, the id one adds the LagerTeile collection with this as parent, and
            // the parent one creates only the unit.
            _kalkulationsId = new ObjectId();
    }
    public KategorieGenerated(Integer id) {
        super(id);
            _name = new MsString();
        	_teile = new LagerTeile(this);
            _kalkulationsId = new ObjectId();
    }
    public KategorieGenerated(MsObject parent)   {
        super(parent);
            _einheit = new MengenEinheit(this); 
    }
    public MsString getName() {
        return _name;
    }
    public void setName(MsString x) {
        _name = x;
    }
    public void setName(String x) {
    	// Writes into the existing MsString, so it needs _name to be set, which the parent
    	// constructor does not do; setName(MsString) instead swaps the reference.
    	_name.set(x);
    }
    
    public void setTeile(MsCollection xx) {
    	((MsAbstractCollection) _teile).fillFrom(xx);
    }
    
    public LagerTeile getTeile() {
        return _teile;
    }
    
    public MengenEinheit getEinheit() {
        MsSystem.getDatabase().queryLoadObject(_einheit);
        return _einheit;
    }
    public void setEinheit(MengenEinheit x) {
        _einheit = x;
    }
    public ObjectId getKalkulationsId() {
        return _kalkulationsId;
    }
    public void setKalkulationsId(ObjectId x) {
        _kalkulationsId = x;
    }
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("Name", _name);
            childs.add("Teile", _teile);
            childs.add("Einheit", _einheit);
            childs.add("KalkulationsId", _kalkulationsId);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.system.MsString", "name");
            ivars.add("beltavia.lager.komponente.LagerTeile", "teile");
            ivars.add("beltavia.lager.komponente.MengenEinheit", "einheit");
            ivars.add("beltavia.system.ObjectId", "kalkulationsId");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
