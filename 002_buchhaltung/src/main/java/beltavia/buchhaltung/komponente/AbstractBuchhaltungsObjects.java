/*
 * Collection counterpart of AbstractBuchhaltungsObject. Its constructors only delegate to
 * MsAbstractCollection. getKomponentenObject resolves the owning component object through the
 * static Buchhaltung.getBuchhaltung() call each time it is invoked.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractBuchhaltungsObjects extends MsAbstractCollection {
public AbstractBuchhaltungsObjects() {
    super();
}

    public AbstractBuchhaltungsObjects(Integer i) {
        super(i);
    }

    public AbstractBuchhaltungsObjects(MsObject parent) {
        super(parent);
    }

    public AbstractBuchhaltungsObjects(boolean ignored) {
        super(ignored);
    }

    public MsKomponentenObject getKomponentenObject() {
        return Buchhaltung.getBuchhaltung();
    }
}
