/*
 * Defines a collection type of purchasing person records with the same id and parent constructors
 * as the records themselves. It adds no fields or behavior beyond its parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwPersonenGenerated extends AbstractEinkaufObjects {

    // ***** Konstruktoren *****

    public TwPersonenGenerated() {
        super();
    }

    public TwPersonenGenerated(Integer id) {
        this();
        setId(id);
    }

    public TwPersonenGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // ***** Grid und ListenElement *****

    @Override
    public String infoString() {
        return super.infoString();
    }

}
