/*
 * Typed abstract collection over BuhaAbstractFibuKonten whose entries are
 * BuhaFibuGewue4hrteSkontiKonto objects. get casts the entry at an index and has the database load
 * it before returning. first and last delegate to get with index 0 and size() - 1, and
 * getElementTyp reports a type name to the base class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuGewue4hrteSkontiKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuGewue4hrteSkontiKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuGewue4hrteSkontiKontenGenerated() { }

    public BuhaFibuGewue4hrteSkontiKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuGewue4hrteSkontiKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuGewue4hrteSkontiKonto get(int index) {
        // A cast failure surfaces as ClassCastException from here rather than from the database
        // call.
        BuhaFibuGewue4hrteSkontiKonto element = (BuhaFibuGewue4hrteSkontiKonto) elements.get(index);
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuGewue4hrteSkontiKonto first() {
        return get(0);
    }

    public BuhaFibuGewue4hrteSkontiKonto last() {
        // Needs a non-empty collection: with size() 0 the index passed to get is -1.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        // The returned text is spelled with ä and so differs from the simple name of the class
        // cast to in get; code matching on it must use this exact string.
        return "BuhaFibuGewährteSkontiKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
