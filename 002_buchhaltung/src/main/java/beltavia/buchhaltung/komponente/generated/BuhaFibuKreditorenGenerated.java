/*
 * Typed abstract collection over BuhaAbstractFibuAlleBetrifft holding BuhaFibuKreditor entries.
 * Reading goes through get, which casts the entry at an index and has the database load it before
 * returning. first and last are shortcuts onto get, and getElementTyp names the entry type for the
 * base class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuAlleBetrifft;
import beltavia.buchhaltung.komponente.BuhaFibuKreditor;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuKreditorenGenerated extends BuhaAbstractFibuAlleBetrifft
{
    public BuhaFibuKreditorenGenerated() { }

    public BuhaFibuKreditorenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKreditorenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuKreditor get(int index) {
        // An entry of another type fails here with ClassCastException before the database is
        // asked.
        BuhaFibuKreditor element = (BuhaFibuKreditor) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuKreditor first() {
        return get(0);
    }

    public BuhaFibuKreditor last() {
        // Requires at least one entry: with size() 0 this becomes get(-1).
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuKreditor";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
