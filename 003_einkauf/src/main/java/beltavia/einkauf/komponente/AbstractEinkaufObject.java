/*
 * Base object for the Einkauf component: every constructor passes its argument straight to
 * MsObject, and getKomponentenObject ties each instance to the component object returned by
 * Einkauf.getEinkauf(). queryDeleteObject refuses deletion with a fixed error text, and
 * list-parent lookups resolve to that same component object.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class AbstractEinkaufObject extends MsObject {


    public AbstractEinkaufObject() {
        super();
    }

    public AbstractEinkaufObject(final Integer pInt) {
        super(pInt);
    }

    public AbstractEinkaufObject(final boolean pTransient) {
        super(pTransient);
    }

    public AbstractEinkaufObject(final int pSequenz) {
        super(pSequenz);
    }

    public AbstractEinkaufObject(final MsObject pParent) {
        super(pParent);
    }

    @Override
    public MsKomponentenObject getKomponentenObject() {
        return Einkauf.getEinkauf();
    }

    void newMethod() {

    }

    @Override
    public ParameterHashtable queryDeleteObject(final XmlMessage pXmlMessage) {
        ParameterHashtable lResult;

        lResult = new ParameterHashtable(new String[] { "Boolean", "queryDelete", "String", "errorString" });
        // Deletion is refused for every object of this type unless a subclass overrides this
        // method; callers read the reason from errorString.
        lResult.putBoolean("queryDelete", false);
        lResult.putString("errorString", "Error queryDeleteObject");

        return lResult;
    }

    @Override
    public MsObject getListenObjectParent() {
        // Listed objects hang directly under the component object, whatever parent was passed to
        // the MsObject constructor.
        return getKomponentenObject();
    }

    public EinkAnschriften getAnschriften() {
        return new EinkAnschriften();
    }
}
