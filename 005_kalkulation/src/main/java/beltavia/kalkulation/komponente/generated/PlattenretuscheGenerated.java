/*
 * Extends VorstufeMitMaterial without fields or logic of its own; its constructors set an id or a
 * parent after delegating, and infoString is inherited unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufeMitMaterial;
import beltavia.system.MsObject;

public abstract class PlattenretuscheGenerated extends VorstufeMitMaterial {
    public PlattenretuscheGenerated() {
    }
    public PlattenretuscheGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlattenretuscheGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
}
