/*
 * Typed abstract collection over BuhaAbstractFibuKonten whose entries are
 * BuhaFibuProvisionGruppeKonto objects. get casts the entry at an index and has the database load
 * it before returning. first and last are shortcuts onto get, and getElementTyp tells the base
 * class which type the entries have.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuProvisionGruppeKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuProvisionGruppeKontenGenerated extends BuhaAbstractFibuKonten
{
    public BuhaFibuProvisionGruppeKontenGenerated() { }

    public BuhaFibuProvisionGruppeKontenGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuProvisionGruppeKontenGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @SuppressWarnings("ConstantConditions")
    public BuhaFibuProvisionGruppeKonto get(int index) {
        // The cast comes before the load, so a wrong-typed entry never reaches the database call.
        BuhaFibuProvisionGruppeKonto element = (BuhaFibuProvisionGruppeKonto) elements.get(index);
        // This load runs on each call, also for entries read before.
        MsSystem.getDatabase().queryLoadObject(element);
        return element;
    }

    public BuhaFibuProvisionGruppeKonto first() {
        return get(0);
    }

    public BuhaFibuProvisionGruppeKonto last() {
        // With no entries this is get(-1), so the collection must be non-empty, as for first.
        return get(size() - 1);
    }

    @Override
    public String getElementTyp() {
        return "BuhaFibuProvisionGruppeKonto";
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
