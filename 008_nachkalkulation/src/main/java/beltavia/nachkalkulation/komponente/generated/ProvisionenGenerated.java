package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractProvisionItem;
import beltavia.nachkalkulation.komponente.AvgDaten;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Collection of AbstractProvisionItem entries built on AvgDaten. Each element returned by get,
 * first or last is cast to AbstractProvisionItem and passed to the database's queryLoadObject
 * first.
 */
public abstract class ProvisionenGenerated extends AvgDaten {

    public ProvisionenGenerated() {
    }

    public ProvisionenGenerated(Integer id) {
        super(id);
    }

    public ProvisionenGenerated(MsObject parent) {
        super(parent);
    }

    /**
     * Any element that is not an AbstractProvisionItem makes the cast throw ClassCastException.
     */
    @Override public AbstractProvisionItem get(int index_) {
        AbstractProvisionItem _object = (AbstractProvisionItem)elements.get(index_);
        MsSystem.getDatabase().queryLoadObject(_object);
        return(_object);
    }

    @Override public AbstractProvisionItem first() {
        return(get(0));
    }

    @Override public AbstractProvisionItem last() {
        return(get(size() - 1));
    }

    /**
     * Reports the abstract base type as the element type, so target and source items can share one
     * list.
     */
    @Override public String getElementTyp() {
        return("AbstractProvisionItem");
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
