/*
 * Typed view over an MsAbstractCollection of ProviTelefonNummer elements. get casts the element at
 * an index and passes it to the database's queryLoadObject before returning it. first and last go
 * through get, so they take the same path.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviTelefonNummer;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviTelefonNummernGenerated extends MsAbstractCollection {

    public ProviTelefonNummernGenerated()                { super(); }
    public ProviTelefonNummernGenerated(Integer id)     { super(); setId(id); }
    public ProviTelefonNummernGenerated(MsObject parent) { super(); setParent(parent); }

    public ProviTelefonNummer get(int index) { ProviTelefonNummer obj = (ProviTelefonNummer)elements.get(index); MsSystem.getDatabase().queryLoadObject(obj); return obj;                                       }
    public ProviTelefonNummer first()        { return get(0);                                                                                     }
    /**
     * Asks get for index size() - 1, for example 2 when there are three elements; on an empty
     * collection that index is -1.
     */
    public ProviTelefonNummer last()         { return get(this.size() - 1);                                   }

    @Override
    public String getElementTyp() {
        return "ProviTelefonNummer";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
