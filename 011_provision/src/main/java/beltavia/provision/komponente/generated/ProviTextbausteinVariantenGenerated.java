/*
 * Typed view over an MsAbstractCollection of ProviTextbausteinVariante elements. get casts the
 * element at an index and passes it to the database's queryLoadObject before returning it, and
 * first and last reuse get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviTextbausteinVariante;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviTextbausteinVariantenGenerated extends MsAbstractCollection {

    public ProviTextbausteinVariantenGenerated()                { super(); }
    public ProviTextbausteinVariantenGenerated(Integer id)     { super(); setId(id); }
    public ProviTextbausteinVariantenGenerated(MsObject parent) { super(); setParent(parent); }

    /**
     * A stored element of a different type makes the cast fail with ClassCastException before
     * queryLoadObject runs.
     */
    public ProviTextbausteinVariante get(int index) { ProviTextbausteinVariante obj = (ProviTextbausteinVariante)elements.get(index); MsSystem.getDatabase().queryLoadObject(obj); return obj;                                       }
    public ProviTextbausteinVariante first()        { return get(0);                                                                                     }
    public ProviTextbausteinVariante last()         { return get(this.size() - 1);                                   }

    @Override
    public String getElementTyp() {
        return "ProviTextbausteinVariante";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
