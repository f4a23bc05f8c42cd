/*
 * Adds no fields of its own to Aussenbeziehung; it supplies no-argument, id and parent
 * constructors and an infoString that only delegates upward.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.system.MsObject;

public abstract class KundendatenGenerated           extends Aussenbeziehung {

    public KundendatenGenerated () {
    }

    /**
     * Only setId is called on top of the default construction.
     */
    public KundendatenGenerated (Integer id) {
        this();
        this.setId(id);
    }

    /**
     * The parent argument is passed to setParent.
     */
    public KundendatenGenerated (MsObject parent) {
        this();
        this.setParent(parent);
    }

    public String infoString () {
        return super.infoString();
    }

}
