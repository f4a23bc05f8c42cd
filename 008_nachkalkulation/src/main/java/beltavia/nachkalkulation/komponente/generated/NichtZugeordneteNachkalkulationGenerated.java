/*
 * Marks a follow-up costing that has no assignment, inheriting all of its data and behaviour from
 * AbstractNachkalkulation and forwarding its constructors and infoString unchanged.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractNachkalkulation;
import beltavia.system.MsObject;

public abstract class NichtZugeordneteNachkalkulationGenerated extends AbstractNachkalkulation {

    public NichtZugeordneteNachkalkulationGenerated() {
    }

    public NichtZugeordneteNachkalkulationGenerated(Integer id) {
        super(id);
    }

    public NichtZugeordneteNachkalkulationGenerated(MsObject parent) {
        super(parent);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
