/*
 * Shared collection base for the Geldverkehr module: each constructor passes straight through to
 * MsAbstractCollection, and getKomponentenObject ties every collection to the module's Geldverkehr
 * singleton.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractGeldverkehrObjects extends MsAbstractCollection {
  //  Konstruktoren
    public AbstractGeldverkehrObjects() {
        super();
    }
    public AbstractGeldverkehrObjects(Integer pKey) {
        super(pKey);
    }
    public AbstractGeldverkehrObjects(MsObject pDTObject) {
        super(pDTObject);
    }
    public AbstractGeldverkehrObjects(boolean init) {
        super(init);
    }
    public MsKomponentenObject getKomponentenObject() {return Geldverkehr.getGeldverkehr();}
}
