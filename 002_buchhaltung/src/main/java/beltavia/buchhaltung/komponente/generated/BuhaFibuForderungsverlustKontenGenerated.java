/*
 * Typed abstract collection on top of BuhaAbstractFibuKonten that holds
 * BuhaFibuForderungsverlustKonto entries in the inherited elements. Reads go through get, which
 * casts the entry at an index and asks the database to load it before returning it. first and last
 * are shortcuts onto get, and getElementTyp gives the base class the element type name.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuForderungsverlustKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuForderungsverlustKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuForderungsverlustKontenGenerated() { }

    public BuhaFibuForderungsverlustKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuForderungsverlustKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuForderungsverlustKonto get(int index) {
        // An entry of another type fails here with ClassCastException before any load is
        // attempted.
        BuhaFibuForderungsverlustKonto element = (BuhaFibuForderungsverlustKonto) elements.get(index);
        // The load runs on every call, also for an entry fetched earlier, so a loop over get
        // issues one load per index.
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuForderungsverlustKonto first() {
        return get(0);
    }

    public BuhaFibuForderungsverlustKonto last() {
        // With an empty collection this asks for index -1, so last needs at least one entry, as
        // first does.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuForderungsverlustKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
