/*
 * Typed list of NachkalkulationsStatus symbols on MsAbstractCollection. Element access through
 * get, first and last casts each entry and passes it to the database's queryLoadObject before it
 * is returned.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class NachkalkulationsStatiGenerated extends MsAbstractCollection {

    public NachkalkulationsStatiGenerated() {
    }

    public NachkalkulationsStatiGenerated(Integer id) {
        super(id);
    }

    public NachkalkulationsStatiGenerated(MsObject parent) {
        super(parent);
    }

    /**
     * A wrong element type ends in ClassCastException at the cast.
     */
    @Override public NachkalkulationsStatus get(int index_) {
        NachkalkulationsStatus _object = (NachkalkulationsStatus)elements.get(index_);
        MsSystem.getDatabase().queryLoadObject(_object);
        return(_object);
    }

    @Override public NachkalkulationsStatus first() {
        return(get(0));
    }

    /**
     * An empty list gives index -1 here, which goes straight to get.
     */
    @Override public NachkalkulationsStatus last() {
        return(get(size() - 1));
    }

    @Override public String getElementTyp() {
        return("NachkalkulationsStatus");
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
