/*
 * Typed list of Nachkalkulationsparameter objects on MsAbstractCollection. Each element read
 * through get, first or last is cast to that type and passed to the database's queryLoadObject
 * before being returned.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Nachkalkulationsparameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class NachkalkulationsparameterAlleGenerated extends MsAbstractCollection {

    public NachkalkulationsparameterAlleGenerated() {
    }

    public NachkalkulationsparameterAlleGenerated(Integer id) {
        super(id);
    }

    public NachkalkulationsparameterAlleGenerated(MsObject parent) {
        super(parent);
    }

    /**
     * Elements of another type make the cast throw ClassCastException.
     */
    @Override public Nachkalkulationsparameter get(int index_) {
        Nachkalkulationsparameter _object = (Nachkalkulationsparameter)elements.get(index_);
        MsSystem.getDatabase().queryLoadObject(_object);
        return(_object);
    }

    @Override public Nachkalkulationsparameter first() {
        return(get(0));
    }

    /**
     * Relies on get for bounds; an empty list passes -1.
     */
    @Override public Nachkalkulationsparameter last() {
        return(get(size() - 1));
    }

    @Override public String getElementTyp() {
        return("Nachkalkulationsparameter");
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
