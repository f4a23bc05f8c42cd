/*
 * Typed collection of LagerItem elements that casts each stored element in get and passes it to
 * queryLoadObject, with first and last reading through get at index 0 and size() - 1.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerItem;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class LagerItemsGenerated extends MsAbstractCollection {
    public LagerItemsGenerated() {
        super();
    }
    public LagerItemsGenerated(Integer id) {
        super(id);
    }
    public LagerItemsGenerated(MsObject parent)  {
        super(parent);
    }
    @Override
    public LagerItem get(int x) {
        LagerItem obj = (LagerItem) elements.get(x);
        MsSystem.getDatabase().queryLoadObject(obj);
        return obj;
    }
    public LagerItem first() {
        return get(0);
    }
    public LagerItem last() {
        // For a single element first and last return the same object.
        return get(size() - 1);
    }
    @Override
    public String getElementTyp() {
    	return "LagerItem";
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
