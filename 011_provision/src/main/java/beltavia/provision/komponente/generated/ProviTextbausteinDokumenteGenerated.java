/*
 * Typed view over an MsAbstractCollection of ProviTextbausteinDokument elements. get casts the
 * element at an index and passes it to the database's queryLoadObject before returning it, and
 * first and last both go through get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviTextbausteinDokument;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviTextbausteinDokumenteGenerated extends MsAbstractCollection {

    public ProviTextbausteinDokumenteGenerated()                { super(); }
    public ProviTextbausteinDokumenteGenerated(Integer id)     { super(); setId(id); }
    public ProviTextbausteinDokumenteGenerated(MsObject parent) { super(); setParent(parent); }

    public ProviTextbausteinDokument get(int index) { ProviTextbausteinDokument obj = (ProviTextbausteinDokument)elements.get(index); MsSystem.getDatabase().queryLoadObject(obj); return obj;                                       }
    public ProviTextbausteinDokument first()        { return get(0);                                                                                     }
    /**
     * Uses index size() - 1, which for four elements is 3; with no elements the index becomes -1.
     */
    public ProviTextbausteinDokument last()         { return get(this.size() - 1);                                   }

    @Override
    public String getElementTyp() {
        return "ProviTextbausteinDokument";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
