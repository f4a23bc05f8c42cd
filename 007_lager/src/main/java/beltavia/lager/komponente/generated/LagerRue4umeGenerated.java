/*
 * Typed list of LagerRaum elements over MsAbstractCollection, whose constructors it passes through
 * unchanged. getElementTyp reports the element class by its simple name. get, first and last
 * return an element only after it has gone through queryLoadObject of the MsSystem database.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerRaum;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

abstract public class LagerRue4umeGenerated extends MsAbstractCollection {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public LagerRue4umeGenerated() {
        super();
    }

    public LagerRue4umeGenerated(Integer id) {
        super(id);
    }

    public LagerRue4umeGenerated(MsObject parent) {
        super(parent);
    }

    @Override
    public String getElementTyp () {
        return LagerRaum.class.getSimpleName();
    }
    public LagerRaum get(int index) {
        // The cast throws ClassCastException when the entry at the index is not a LagerRaum.
        LagerRaum anElement =  (LagerRaum) elements.get(index);
        beltavia.system.MsSystem.getDatabase().queryLoadObject(anElement);
        return anElement;
    }

    /** convenience access method, returns the first element in the list
     */
    public LagerRaum first() {
        return get(0);
    }

    /** convenience access method, returns the last element in the list
     */
    public LagerRaum last() {
        return get(size()-1);
    }

}
