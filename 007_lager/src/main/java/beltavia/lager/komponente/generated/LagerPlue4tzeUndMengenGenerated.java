/*
 * Typed list of LagerPlatzUndMenge elements on top of MsAbstractCollection. Each read goes through
 * get, which casts the entry at the index in the inherited elements list and runs it through
 * queryLoadObject of the MsSystem database before returning it; first and last reuse get.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerPlatzUndMenge;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

abstract public class LagerPlue4tzeUndMengenGenerated extends MsAbstractCollection {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public LagerPlue4tzeUndMengenGenerated() {
        super();
    }

    public LagerPlue4tzeUndMengenGenerated(Integer id) {
        super(id);
    }

    public LagerPlue4tzeUndMengenGenerated(MsObject parent) {
        super(parent);
    }

    @Override
    public String getElementTyp () {
        // getSimpleName yields the class name without its package, here "LagerPlatzUndMenge".
        return LagerPlatzUndMenge.class.getSimpleName();
    }
    public LagerPlatzUndMenge get(int index) {
        LagerPlatzUndMenge anElement =  (LagerPlatzUndMenge) elements.get(index);
        beltavia.system.MsSystem.getDatabase().queryLoadObject(anElement);
        return anElement;
    }

    /** convenience access method, returns the first element in the list
     */
    public LagerPlatzUndMenge first() {
        return get(0);
    }

    /** convenience access method, returns the last element in the list
     */
    public LagerPlatzUndMenge last() {
        return get(size()-1);
    }

}
