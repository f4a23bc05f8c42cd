/*
 * Models a storage area with a name and a LagerPlue4tze collection of places, with childs and
 * ivars appending these two members to the superclass lists in declaration order. The name can be
 * swapped as an object or written as a String into the existing MsString.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerPlue4tze;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

abstract public class LagerBereichGenerated extends MsObject {
    protected MsString _name;
    protected LagerPlue4tze _plätze;
    public LagerBereichGenerated() {
        super();
            _name = new MsString();
    }
    public LagerBereichGenerated(Integer id) {
        super(id);
            _name = new MsString();
        	// Only the id constructor creates the places collection, with this as its parent;
        	// setPlätze relies on it existing.
        	_plätze = new LagerPlue4tze(this);
    }
    public LagerBereichGenerated(MsObject parent)   {
        super(parent);
            _name = new MsString();
    }
    public MsString getName() {
        return _name;
    }
    public void setName(MsString x) {
        _name = x;
    }
    public void setName(String x) {
    	_name.set(x);
    }
    
    public void setPlätze(MsCollection xx) {
    	((MsAbstractCollection) _plätze).fillFrom(xx);
    }
    
    public LagerPlue4tze getPlätze() {
        return _plätze;
    }
    
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("Name", _name);
            childs.add("Plätze", _plätze);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.system.MsString", "name");
            ivars.add("beltavia.lager.komponente.LagerPlue4tze", "plätze");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
