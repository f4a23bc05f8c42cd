/*
 * Typed list of Nachkalkulationmaterial entries built on MsAbstractCollection. Every element read
 * through get, first or last is cast to Nachkalkulationmaterial and passed to the database's
 * queryLoadObject before it is returned.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class NachkalkulationmaterialienGenerated extends MsAbstractCollection {

    public NachkalkulationmaterialienGenerated() {
    }

    public NachkalkulationmaterialienGenerated(Integer id) {
        super(id);
    }

    public NachkalkulationmaterialienGenerated(MsObject parent) {
        super(parent);
    }

    /**
     * The cast fails with ClassCastException if the list holds another type.
     */
    @Override public Nachkalkulationmaterial get(int index_) {
        Nachkalkulationmaterial _object = (Nachkalkulationmaterial)elements.get(index_);
        MsSystem.getDatabase().queryLoadObject(_object);
        return(_object);
    }

    @Override public Nachkalkulationmaterial first() {
        return(get(0));
    }

    /**
     * For an empty collection size() - 1 is -1, which is handed to get unchanged.
     */
    @Override public Nachkalkulationmaterial last() {
        return(get(size() - 1));
    }

    @Override public String getElementTyp() {
        return("Nachkalkulationmaterial");
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
