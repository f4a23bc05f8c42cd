/*
 * Symbol type for a paper price kind that adds nothing to MsSymbol beyond constructors that set an
 * id or parent after running the no-arg constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class PapierPreisTypGenerated extends MsSymbol {

    // Konstruktoren
    public PapierPreisTypGenerated() {
        super();
    }

    public PapierPreisTypGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierPreisTypGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public String infoString() {
        return super.infoString();
    }
}
