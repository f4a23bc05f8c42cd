/*
 * Typed view over an MsAbstractCollection of ProviTextbaustein elements. get casts by index and
 * passes each element through the database's queryLoadObject, and first and last call get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviTextbaustein;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviTextbausteineGenerated extends MsAbstractCollection {

    public ProviTextbausteineGenerated()                { super(); }
    public ProviTextbausteineGenerated(Integer id)     { super(); setId(id); }
    public ProviTextbausteineGenerated(MsObject parent) { super(); setParent(parent); }

    public ProviTextbaustein get(int index) { ProviTextbaustein obj = (ProviTextbaustein)elements.get(index); MsSystem.getDatabase().queryLoadObject(obj); return obj;                                       }
    public ProviTextbaustein first()        { return get(0);                                                                                     }
    /**
     * With five elements size() - 1 gives index 4; with none it gives -1.
     */
    public ProviTextbaustein last()         { return get(this.size() - 1);                                   }

    @Override
    public String getElementTyp() {
        return "ProviTextbaustein";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
