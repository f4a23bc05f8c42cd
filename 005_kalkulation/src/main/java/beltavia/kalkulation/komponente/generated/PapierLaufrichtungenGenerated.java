/*
 * Typed collection of BogenPapier elements. Each element that get returns is first passed to the
 * calculation's database through queryLoadObject, and first and last are built on get, so they
 * load too.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.BogenPapier;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class PapierLaufrichtungenGenerated extends AbstractMaterialien {

    // Konstruktoren
    public PapierLaufrichtungenGenerated() {
        super();
    }

    public PapierLaufrichtungenGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierLaufrichtungenGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public BogenPapier get(int index) {
        // Casts the stored element to BogenPapier, so an element of any other type throws
        // ClassCastException here.
        BogenPapier papier = (BogenPapier)elements.get(index);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(papier);
        return papier;
    }

    public BogenPapier first() {
        return get(0);
    }

    public BogenPapier last() {
        // With three elements this calls get(2). On an empty collection, first and last both reach
        // get with an out-of-range index, 0 or -1.
        return get(size() - 1);
    }

    public String getElementTyp() {
        return "BogenPapier";
    }

    public String infoString() {
        return super.infoString();
    }
}
