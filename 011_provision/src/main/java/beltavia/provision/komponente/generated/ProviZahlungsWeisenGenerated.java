/*
 * Typed view over an MsAbstractCollection of ProviZahlungsWeise elements. get casts by index and
 * passes the element to the database's queryLoadObject before returning it, and first and last go
 * through get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviZahlungsWeise;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviZahlungsWeisenGenerated extends MsAbstractCollection {

    public ProviZahlungsWeisenGenerated()                { super(); }
    public ProviZahlungsWeisenGenerated(Integer id)     { super(); setId(id); }
    public ProviZahlungsWeisenGenerated(MsObject parent) { super(); setParent(parent); }

    public ProviZahlungsWeise get(int index) { ProviZahlungsWeise obj = (ProviZahlungsWeise)elements.get(index); MsSystem.getDatabase().queryLoadObject(obj); return obj;                                       }
    public ProviZahlungsWeise first()        { return get(0);                                                                                     }
    /**
     * Requests index size() - 1, so 1 for two elements and -1 for an empty collection.
     */
    public ProviZahlungsWeise last()         { return get(this.size() - 1);                                   }

    @Override
    public String getElementTyp() {
        return "ProviZahlungsWeise";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
