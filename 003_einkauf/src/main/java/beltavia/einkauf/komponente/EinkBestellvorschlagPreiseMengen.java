/*
 * Typed list of EinkBestellvorschlagPreisMenge entries: get casts the stored element at an index,
 * and first is get(0), so it needs at least one element.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsObject;

public class EinkBestellvorschlagPreiseMengen extends EinkAbstractPreiseMengen {

    public EinkBestellvorschlagPreiseMengen() {
        super();
    }

    public EinkBestellvorschlagPreiseMengen(MsObject parent) {
        super(parent);
    }

    public EinkBestellvorschlagPreisMenge first() {
        return get(0);
    }

    public EinkBestellvorschlagPreisMenge get(int idx) {
        return (EinkBestellvorschlagPreisMenge) elements.get(idx);
    }

    void newMethod() {
    }

}
