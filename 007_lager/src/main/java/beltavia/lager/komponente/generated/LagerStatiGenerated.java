/*
 * Typed list of LagerStatus entries over MsAbstractCollection, and getElementTyp returns
 * "LagerStatus". get casts the entry at an index of the inherited elements list and loads it
 * through the MsSystem database before returning it. first and last are get(0) and get(size()-1).
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerStatus;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

abstract public class LagerStatiGenerated extends MsAbstractCollection {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public LagerStatiGenerated() {
        super();
    }

    public LagerStatiGenerated(Integer id) {
        super(id);
    }

    public LagerStatiGenerated(MsObject parent) {
        super(parent);
    }

    @Override
    public String getElementTyp () {
        return LagerStatus.class.getSimpleName();
    }
    public LagerStatus get(int index) {
        LagerStatus anElement =  (LagerStatus) elements.get(index);
        // queryLoadObject is called on every get, so first and last also trigger it.
        beltavia.system.MsSystem.getDatabase().queryLoadObject(anElement);
        return anElement;
    }

    /** convenience access method, returns the first element in the list
     */
    public LagerStatus first() {
        return get(0);
    }

    /** convenience access method, returns the last element in the list
     */
    public LagerStatus last() {
        return get(size()-1);
    }

}
