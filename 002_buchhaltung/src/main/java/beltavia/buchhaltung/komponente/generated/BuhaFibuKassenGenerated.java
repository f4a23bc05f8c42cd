/*
 * Typed abstract collection over BuhaAbstractFibuAlleBetrifft that holds BuhaFibuKasse entries.
 * get casts the entry at an index and has the database load it before returning, first and last
 * reach the ends through get, and getElementTyp tells the base class which type the entries have.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuAlleBetrifft;
import beltavia.buchhaltung.komponente.BuhaFibuKasse;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuKassenGenerated extends BuhaAbstractFibuAlleBetrifft
{
    public BuhaFibuKassenGenerated() { }

    public BuhaFibuKassenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKassenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuKasse get(int index) {
        // An entry that is not a BuhaFibuKasse makes this cast throw ClassCastException.
        BuhaFibuKasse element = (BuhaFibuKasse) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuKasse first() {
        return get(0);
    }

    public BuhaFibuKasse last() {
        // For a collection of 3 this reads index 2; for an empty one it passes -1.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuKasse";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
