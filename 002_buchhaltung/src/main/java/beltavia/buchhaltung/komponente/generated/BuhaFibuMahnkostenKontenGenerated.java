/*
 * Typed abstract collection over BuhaAbstractFibuKonten for BuhaFibuMahnkostenKonto entries. get
 * casts the entry at an index and has the database load it before returning, first and last reach
 * the two ends through get, and getElementTyp gives the base class the element type name.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuMahnkostenKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuMahnkostenKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuMahnkostenKontenGenerated() { }

    public BuhaFibuMahnkostenKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuMahnkostenKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuMahnkostenKonto get(int index) {
        // A wrong-typed entry throws ClassCastException here.
        BuhaFibuMahnkostenKonto element = (BuhaFibuMahnkostenKonto) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuMahnkostenKonto first() {
        return get(0);
    }

    public BuhaFibuMahnkostenKonto last() {
        // A collection of 1 reads index 0 here, the same entry as first; an empty one passes -1.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuMahnkostenKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
