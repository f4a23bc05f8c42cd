/*
 * Typed abstract collection over BuhaAbstractFibuKonten for BuhaFibuKreditorKonto entries. get
 * casts the entry at an index and has the database load it before returning. first and last route
 * through get, and getElementTyp supplies the element type name to the base class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuKreditorKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuKreditorKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuKreditorKontenGenerated() { }

    public BuhaFibuKreditorKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKreditorKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuKreditorKonto get(int index) {
        BuhaFibuKreditorKonto element = (BuhaFibuKreditorKonto) elements.get(index);
        // The load happens on every get, including those made through first and last.
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuKreditorKonto first() {
        return get(0);
    }

    public BuhaFibuKreditorKonto last() {
        // An empty collection yields index -1 here, so callers must check size() first, as they
        // must before first.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuKreditorKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
