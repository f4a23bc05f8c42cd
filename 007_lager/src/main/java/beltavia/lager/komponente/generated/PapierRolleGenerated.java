/*
 * Extends LagerItem with one MsMenge weight field and appends it to the child and ivar lists that
 * the LagerItem chain builds. Each constructor first runs the matching LagerItem constructor and
 * then creates _gewicht, so the getter returns that separate MsMenge unless setGewicht has
 * replaced it.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerItem;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

abstract public class PapierRolleGenerated extends LagerItem {

    protected MsMenge _gewicht;

    @Override
    public MsChilds childs() {
        MsChilds myChilds = super.childs();
        // Added after all entries of super.childs(), under the key "Gewicht"; ivars() likewise
        // adds the matching type and name last.
        myChilds.add("Gewicht", _gewicht);
        return myChilds;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MsIvars ivars() {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.system.MsMenge", "gewicht");
        return myIvars;
    }

    public PapierRolleGenerated() {
        super();
        _gewicht = new MsMenge();
    }

    public PapierRolleGenerated(Integer id) {
        super(id);
        _gewicht = new MsMenge();
    }

    public PapierRolleGenerated(MsObject parent) {
        super(parent);
        _gewicht = new MsMenge();
    }

    /** Access to attribute
     */
    public MsMenge getGewicht() {
        return _gewicht;
    }

    /** Set access to attribute
     */
    public void setGewicht(MsMenge aValue) {
        _gewicht = aValue;
    }
}
