/*
 * Holds the component's day date as an MsDate. All three constructors go through the no-argument
 * one, which creates the date, and the id and parent variants then call setId or setParent. childs
 * and ivars each add the one member to the superclass lists.
 */
package beltavia.lager.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

abstract public class LagerParameterGenerated extends MsObject {
    protected MsDate _tagesDatum;
    public LagerParameterGenerated() {
        super();
            _tagesDatum = new MsDate();
    }
    public LagerParameterGenerated(Integer id) {
        this();
        setId(id);
    }
    public LagerParameterGenerated(MsObject parent)   {
        this();
        setParent(parent);
    }
    public MsDate getTagesDatum() {
        return _tagesDatum;
    }
    public void setTagesDatum(MsDate x) {
        // Replaces the reference; childs appends whatever the field holds when it is called.
        _tagesDatum = x;
    }
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("TagesDatum", _tagesDatum);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.system.MsDate", "tagesDatum");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
