/*
 * Typed view over an MsAbstractCollection of ProviTelefonNummerUsed elements. get casts the
 * element at an index and hands it to the database's queryLoadObject before returning it, and
 * first and last delegate to get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviTelefonNummerUsed;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviTelefonNummernUsedGenerated extends MsAbstractCollection {

    public ProviTelefonNummernUsedGenerated()                { super(); }
    public ProviTelefonNummernUsedGenerated(Integer id)     { super(); setId(id); }
    public ProviTelefonNummernUsedGenerated(MsObject parent) { super(); setParent(parent); }

    /**
     * An element of any other type makes the cast throw ClassCastException before queryLoadObject
     * is reached.
     */
    public ProviTelefonNummerUsed get(int index) { ProviTelefonNummerUsed obj = (ProviTelefonNummerUsed)elements.get(index); MsSystem.getDatabase().queryLoadObject(obj); return obj;                                       }
    public ProviTelefonNummerUsed first()        { return get(0);                                                                                     }
    public ProviTelefonNummerUsed last()         { return get(this.size() - 1);                                   }

    /**
     * The returned string equals the simple name of the type that get casts to.
     */
    @Override
    public String getElementTyp() {
        return "ProviTelefonNummerUsed";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
