/*
 * Typed list of LagerPlatz elements over MsAbstractCollection. getElementTyp names the element
 * class. get, first and last cast an entry from the inherited elements list and pass it through
 * queryLoadObject of the MsSystem database before returning it.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerPlatz;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

abstract public class LagerPlue4tzeGenerated extends MsAbstractCollection {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public LagerPlue4tzeGenerated() {
        super();
    }

    public LagerPlue4tzeGenerated(Integer id) {
        super(id);
    }

    public LagerPlue4tzeGenerated(MsObject parent) {
        super(parent);
    }

    @Override
    public String getElementTyp () {
        return LagerPlatz.class.getSimpleName();
    }
    public LagerPlatz get(int index) {
        LagerPlatz anElement =  (LagerPlatz) elements.get(index);
        beltavia.system.MsSystem.getDatabase().queryLoadObject(anElement);
        return anElement;
    }

    /** convenience access method, returns the first element in the list
     */
    public LagerPlatz first() {
        return get(0);
    }

    /** convenience access method, returns the last element in the list
     */
    public LagerPlatz last() {
        // With five elements size()-1 is 4, so the last element is read through get(4) and loaded
        // the same way.
        return get(size()-1);
    }

}
