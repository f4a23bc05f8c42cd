/*
 * Typed list of LagerTeil entries over MsAbstractCollection. get casts the entry at the index of
 * the inherited elements list to LagerTeil and passes it through queryLoadObject of the MsSystem
 * database before returning it. first and last delegate to get with 0 and size()-1.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerTeil;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

abstract public class LagerTeileGenerated extends MsAbstractCollection {

    @Override
    public String infoString() {
        return super.infoString();
    }

    public LagerTeileGenerated() {
        super();
    }

    public LagerTeileGenerated(Integer id) {
        super(id);
    }

    public LagerTeileGenerated(MsObject parent) {
        super(parent);
    }

    @Override
    public String getElementTyp () {
        // Returns "LagerTeil", the class name without its package.
        return LagerTeil.class.getSimpleName();
    }
    public LagerTeil get(int index) {
        LagerTeil anElement =  (LagerTeil) elements.get(index);
        beltavia.system.MsSystem.getDatabase().queryLoadObject(anElement);
        return anElement;
    }

    /** convenience access method, returns the first element in the list
     */
    public LagerTeil first() {
        return get(0);
    }

    /** convenience access method, returns the last element in the list
     */
    public LagerTeil last() {
        return get(size()-1);
    }

}
