/*
 * Base class for accounting domain objects. Every constructor passes its argument straight to
 * MsObject. getKomponentenObject links each instance to whatever the static
 * Buchhaltung.getBuchhaltung() accessor returns, not to a stored field.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractBuchhaltungsObject extends MsObject {
public AbstractBuchhaltungsObject() {
    super();
}

    public AbstractBuchhaltungsObject(int id) {
        super(id);
    }

    public AbstractBuchhaltungsObject(Integer i) {
        super(i);
    }

    public AbstractBuchhaltungsObject(MsObject parent) {
        super(parent);
    }

    public AbstractBuchhaltungsObject(boolean ignored) {
        super(ignored);
    }

    public MsKomponentenObject getKomponentenObject() {
        return Buchhaltung.getBuchhaltung();
    }
}
