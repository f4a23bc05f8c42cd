/*
 * Typed list of MengenEinheit entries built on MsSymbols rather than on MsAbstractCollection.
 * getElementTyp names the element class. get, first and last return an element cast from the
 * inherited elements list after queryLoadObject of the MsSystem database has run on it.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.MengenEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

abstract public class MengenEinheitenGenerated extends MsSymbols {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public MengenEinheitenGenerated() {
        super();
    }

    public MengenEinheitenGenerated(Integer id) {
        super(id);
    }

    public MengenEinheitenGenerated(MsObject parent) {
        super(parent);
    }

    @Override
    public String getElementTyp () {
        return MengenEinheit.class.getSimpleName();
    }
    public MengenEinheit get(int index) {
        MengenEinheit anElement =  (MengenEinheit) elements.get(index);
        beltavia.system.MsSystem.getDatabase().queryLoadObject(anElement);
        return anElement;
    }

    /** convenience access method, returns the first element in the list
     */
    public MengenEinheit first() {
        return get(0);
    }

    /** convenience access method, returns the last element in the list
     */
    public MengenEinheit last() {
        // For three elements this reads get(2).
        return get(size()-1);
    }

}
