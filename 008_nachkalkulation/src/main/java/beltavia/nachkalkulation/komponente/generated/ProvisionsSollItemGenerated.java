/*
 * Target commission item that adds nothing to AbstractProvisionItem and forwards its constructors
 * and infoString to it.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractProvisionItem;
import beltavia.system.MsObject;

public abstract class ProvisionsSollItemGenerated extends AbstractProvisionItem {

    public ProvisionsSollItemGenerated() {
    }

    public ProvisionsSollItemGenerated(Integer id) {
        super(id);
    }

    public ProvisionsSollItemGenerated(MsObject parent) {
        super(parent);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
