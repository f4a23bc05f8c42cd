/*
 * Actual commission item that adds a date to AbstractProvisionItem and publishes it under the key
 * Datum and the field name datum through childs() and ivars().
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractProvisionItem;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class ProvisionsIstItemGenerated extends AbstractProvisionItem {

    protected MsDate _datum;

    public ProvisionsIstItemGenerated() {
        // The no-argument and id constructors both create an empty MsDate; the parent constructor
        // does not assign it.
        _datum = new MsDate();
    }

    public ProvisionsIstItemGenerated(Integer id) {
        super(id);
        _datum = new MsDate();
    }

    public ProvisionsIstItemGenerated(MsObject parent) {
        super(parent);
    }

    public MsDate getDatum() {
        return(_datum);
    }

    /**
     * Replaces the MsDate instance; no overload writes into the existing one.
     */
    public void setDatum(MsDate datum) {
        _datum = datum;
    }

    /**
     * Datum is appended after all entries from AbstractProvisionItem.
     */
    @Override public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Datum", _datum);
        return(childs);
    }

    @Override public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsDate", "datum");
        return(ivars);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
