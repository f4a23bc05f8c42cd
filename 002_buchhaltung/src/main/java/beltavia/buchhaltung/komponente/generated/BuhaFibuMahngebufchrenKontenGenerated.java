/*
 * Typed abstract collection over BuhaAbstractFibuKonten whose entries are
 * BuhaFibuMahngebufchrenKonto objects. get casts the entry at an index and has the database load
 * it before returning. first and last call get with index 0 and size() - 1, and getElementTyp
 * reports a type name to the base class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuMahngebufchrenKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuMahngebufchrenKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuMahngebufchrenKontenGenerated() { }

    public BuhaFibuMahngebufchrenKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuMahngebufchrenKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuMahngebufchrenKonto get(int index) {
        BuhaFibuMahngebufchrenKonto element = (BuhaFibuMahngebufchrenKonto) elements.get(index);
        // Every call loads again, so a loop over all indexes makes one database request per entry.
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuMahngebufchrenKonto first() {
        return get(0);
    }

    public BuhaFibuMahngebufchrenKonto last() {
        // On an empty collection the index is -1.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        // This text is spelled with ü and does not equal the simple name of the class cast to in
        // get, so it cannot be rebuilt from that class.
        return "BuhaFibuMahngebührenKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
