package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerBereiche;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
Hierarchie var√ºer Hal Cluster und Lagerbereich
 */
abstract public class LagerRaumGenerated extends MsObject {

    /**
     * Every constructor creates _name; only the id constructor creates _bereiche.
     */
    protected MsString _name;
    protected LagerBereiche _bereiche;

    @Override
    public MsChilds childs() {
        MsChilds myChilds = super.childs();
        myChilds.add("Name", _name);
        myChilds.add("Bereiche", _bereiche);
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
        myIvars.add("beltavia.lager.komponente.LagerBereiche", "bereiche");
        return myIvars;
    }

    /**
     * The no-arg constructor creates _name but not _bereiche, so setBereiche and getBereiche see
     * null on such an instance.
     */
    public LagerRaumGenerated() {
        super();
        _name = new MsString();
    }

    public LagerRaumGenerated(Integer id) {
        super(id);
        _name = new MsString();
        // Only here is _bereiche created, with this instance as its parent.
        _bereiche = new LagerBereiche( this );
    }

    public LagerRaumGenerated(MsObject parent) {
        // _bereiche is not created here; LagerRaum.getBereiche creates it on first use.
        super(parent);
        _name = new MsString();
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
        // This writes into the existing MsString instead of replacing it, so it needs _name to be
        // non-null. It differs from setName(MsString), which swaps the reference.
        _name.set(aValue);
    }

    /** Set access to relation, is used during loading the database.
     */
    public void setBereiche (MsCollection aValue) {
        // Copies elements into the existing collection instead of replacing it, so _bereiche must
        // already exist.
        _bereiche.fillFrom(aValue);
    }

    /** Access to relation
     */
    public LagerBereiche getBereiche () {
        return _bereiche;
    }
}
