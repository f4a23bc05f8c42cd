/*
 * Typed collection of PapierSorte elements. get casts each stored element and asks the
 * calculation's database to load it before returning, and first and last go through get, so they
 * load as well.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PapierSorte;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class PapierSortenGenerated extends AbstractMaterialien {

    // Konstruktoren
    public PapierSortenGenerated() {
        super();
    }

    public PapierSortenGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierSortenGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * An element that is not a PapierSorte makes this cast throw ClassCastException.
     * Kalkulation.getKalkulation() must also be an MsKomponentenObject for the cast on the next
     * line.
     */
    public PapierSorte get(int index) {
        PapierSorte sorte = (PapierSorte)elements.get(index);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(sorte);
        return sorte;
    }

    public PapierSorte first() {
        return get(0);
    }

    /**
     * On an empty collection this calls get(-1). With five elements it calls get(4).
     */
    public PapierSorte last() {
        return get(size() - 1);
    }

    public String getElementTyp() {
        return "PapierSorte";
    }

    public String infoString() {
        return super.infoString();
    }
}
