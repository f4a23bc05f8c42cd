/*
 * Symbol collection whose elements are PapierPreisTyp. get casts the stored element and passes it
 * to the calculation's database queryLoadObject before returning it, and first and last delegate
 * to get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PapierPreisTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class PapierPreisTypenGenerated extends MsSymbols {

    // Konstruktoren
    public PapierPreisTypenGenerated() {
        super();
    }

    public PapierPreisTypenGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierPreisTypenGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public PapierPreisTyp get(int index) {
        PapierPreisTyp typ = (PapierPreisTyp)elements.get(index);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(typ);
        return typ;
    }

    public PapierPreisTyp first() {
        return get(0);
    }

    /**
     * The index is size() - 1, so four entries give get(3), and an empty list gives get(-1).
     */
    public PapierPreisTyp last() {
        return get(size() - 1);
    }

    /**
     * Returns the simple name of the type that get casts to.
     */
    public String getElementTyp() {
        return "PapierPreisTyp";
    }

    public String infoString() {
        return super.infoString();
    }
}
