/*
 * Collection base for the Einkauf component: each constructor hands its argument to
 * MsAbstractCollection unchanged, and getKomponentenObject links every collection to the component
 * object from Einkauf.getEinkauf(), the same one AbstractEinkaufObject uses.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractEinkaufObjects extends MsAbstractCollection {

	public AbstractEinkaufObjects() {
		super();
	}

	public AbstractEinkaufObjects(final Integer pInt) {
        super(pInt);
    }

    public AbstractEinkaufObjects(final boolean pTransient) {
        super(pTransient);
    }

    public AbstractEinkaufObjects(final MsObject pParent) {
        super(pParent);
    }

    @Override
    public MsKomponentenObject getKomponentenObject() {
        return Einkauf.getEinkauf();
    }

    void newMethod() {

    }
}
