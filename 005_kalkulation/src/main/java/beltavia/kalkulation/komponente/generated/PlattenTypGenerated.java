/*
 * An MsSymbol subtype holding no fields of its own; its constructors only set an id or a parent
 * after delegating, and infoString is inherited unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class PlattenTypGenerated extends MsSymbol {
    public PlattenTypGenerated() {
    }
    public PlattenTypGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlattenTypGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
}
