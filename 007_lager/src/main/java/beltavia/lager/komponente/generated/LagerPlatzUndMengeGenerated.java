/*
 * Holds a LagerItem reference and an MsMenge quantity on top of MsObject, and exposes both by name
 * through childs() and by type and name through ivars(). Each constructor runs the matching
 * MsObject constructor first and then builds the fields. getLagerItem passes _lagerItem to
 * queryLoadObject of the MsSystem database on every read, while getMenge returns the field as it
 * is.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerItem;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
 * Persisted pairing of a LagerItem with a MsMenge quantity. Every constructor creates _menge; only
 * the parent constructor creates _lagerItem.
 */
abstract public class LagerPlatzUndMengeGenerated extends MsObject {

    protected LagerItem _lagerItem;
    protected MsMenge _menge;

    @Override
    public MsChilds childs() {
        MsChilds myChilds = super.childs();
        // Entries follow those of the super class, LagerItem before Menge. The keys are the field
        // names without the leading underscore and with a capital first letter.
        myChilds.add("LagerItem", _lagerItem);
        myChilds.add("Menge", _menge);
        return myChilds;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MsIvars ivars() {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.lager.komponente.LagerItem", "lagerItem");
        myIvars.add("beltavia.system.MsMenge", "menge");
        return myIvars;
    }

    public LagerPlatzUndMengeGenerated() {
        super();
        _menge = new MsMenge();
    }

    public LagerPlatzUndMengeGenerated(Integer id) {
        super(id);
        _menge = new MsMenge();
    }

    public LagerPlatzUndMengeGenerated(MsObject parent) {
        super(parent);
        _lagerItem = new LagerItem( this );
        _menge = new MsMenge();
    }

    /** Access to attribute
     */
    public LagerItem getLagerItem() {
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_lagerItem);
        return _lagerItem;
    }

    /** Set access to attribute
     */
    public void setLagerItem(LagerItem aValue) {
        _lagerItem = aValue;
    }

    /** Access to attribute
     */
    public MsMenge getMenge() {
        return _menge;
    }

    /** Set access to attribute
     */
    public void setMenge(MsMenge aValue) {
        _menge = aValue;
    }
}
