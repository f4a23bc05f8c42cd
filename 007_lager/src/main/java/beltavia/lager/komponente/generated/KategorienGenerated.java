/*
 * Typed collection of Kategorie elements whose reads, including first and last, all run through
 * get, which passes each element to queryLoadObject before returning it.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.Kategorie;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class KategorienGenerated extends MsAbstractCollection {
    public KategorienGenerated() {
        super();
    }
    public KategorienGenerated(Integer id) {
        super(id);
    }
    public KategorienGenerated(MsObject parent)  {
        super(parent);
    }
    @Override
    public Kategorie get(int x) {
        // The cast assumes every stored element is a Kategorie; on an empty collection last asks
        // for index -1.
        Kategorie obj = (Kategorie) elements.get(x);
        MsSystem.getDatabase().queryLoadObject(obj);
        return obj;
    }
    public Kategorie first() {
        return get(0);
    }
    public Kategorie last() {
        return get(size() - 1);
    }
    @Override
    public String getElementTyp() {
    	return "Kategorie";
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
