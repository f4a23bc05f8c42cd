/*
 * Typed MsSymbols collection whose elements are PlattenTyp.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PlattenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class PlattenTypenGenerated extends MsSymbols {
    public PlattenTypenGenerated() {
    }
    public PlattenTypenGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlattenTypenGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    /**
     * Casts the stored element to PlattenTyp and asks the current Kalkulation's database to load
     * it on every access, so callers always receive a loaded object. An element of another type
     * fails the cast.
     */
    public PlattenTyp get(int index) {
        PlattenTyp ret = (PlattenTyp) elements.get(index);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(ret);
        return ret;
    }
    public PlattenTyp first() {
        return get(0);
    }
    /**
     * Uses size()-1, so on an empty collection this asks get for index -1; first likewise asks for
     * index 0.
     */
    public PlattenTyp last() {
        return get(size()-1);
    }
    public String getElementTyp() {
        return "PlattenTyp";
    }
    public String infoString() {
        return (super.infoString());
    }
}
