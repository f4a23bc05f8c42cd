package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Typed MsSymbols collection whose elements are PreisEinheit.
 */
public abstract class PreisEinheitenGenerated extends MsSymbols {
    public PreisEinheitenGenerated() {
    }
    public PreisEinheitenGenerated(Integer id) {
        this();
        setId(id);
    }
    public PreisEinheitenGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    /**
     * Each call casts the stored element and has the current Kalkulation's database load it before
     * returning; an element of another type fails the cast.
     */
    public PreisEinheit get(int index) {
        PreisEinheit ret = (PreisEinheit) elements.get(index);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(ret);
        return ret;
    }
    public PreisEinheit first() {
        return get(0);
    }
    /**
     * On an empty collection this requests index -1, since size()-1 is -1.
     */
    public PreisEinheit last() {
        return get(size()-1);
    }
    public String getElementTyp() {
        return "PreisEinheit";
    }
    public String infoString() {
        return (super.infoString());
    }
}
