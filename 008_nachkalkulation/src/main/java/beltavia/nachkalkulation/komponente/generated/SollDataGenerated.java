/*
 * Target data item that adds one cost centre reference to AbstractItem. The getter passes it to
 * the database's queryLoadObject before returning it, and childs() and ivars() publish it as
 * Kostenstelle and kostenstelle.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractItem;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class SollDataGenerated extends AbstractItem {

    protected Kostenstelle _kostenstelle;

    /**
     * Leaves _kostenstelle null; only the parent constructor creates one.
     */
    public SollDataGenerated() {
    }

    public SollDataGenerated(Integer id) {
        super(id);
    }

    /**
     * The new Kostenstelle gets this item as its parent, tying it to this data row.
     */
    public SollDataGenerated(MsObject parent) {
        super(parent);
        _kostenstelle = new Kostenstelle(this);
    }

    /**
     * Each call goes through queryLoadObject, even when the field is still null.
     */
    public Kostenstelle getKostenstelle() {
        MsSystem.getDatabase().queryLoadObject(_kostenstelle);
        return(_kostenstelle);
    }

    public void setKostenstelle(Kostenstelle kostenstelle) {
        _kostenstelle = kostenstelle;
    }

    @Override public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Kostenstelle", _kostenstelle);
        return(childs);
    }

    @Override public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.nachkalkulation.komponente.Kostenstelle", "kostenstelle");
        return(ivars);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
