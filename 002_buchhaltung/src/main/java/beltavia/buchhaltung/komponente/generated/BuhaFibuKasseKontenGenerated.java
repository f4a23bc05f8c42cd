/*
 * Typed abstract collection over BuhaAbstractFibuKonten for BuhaFibuKasseKonto entries. get casts
 * the entry at an index and has the database load it before returning. first and last are index
 * shortcuts onto get, and getElementTyp names the element type for the base class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuKasseKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuKasseKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuKasseKontenGenerated() { }

    public BuhaFibuKasseKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKasseKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuKasseKonto get(int index) {
        BuhaFibuKasseKonto element = (BuhaFibuKasseKonto) elements.get(index);
        // Runs on each access, so the returned object has been passed through the load even if it
        // was read before.
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuKasseKonto first() {
        // On an empty collection this index is already out of range.
        return get(0);
    }

    public BuhaFibuKasseKonto last() {
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuKasseKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
