/*
 * Typed ordered collection of Falzmaschine elements on top of AbstractApls. Each indexed read
 * casts the element and has the current Kalkulation's database load it before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.Falzmaschine;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzmaschinenGenerated extends AbstractApls {
                                              
    
    public FalzmaschinenGenerated() {
    }
    
    public FalzmaschinenGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzmaschinenGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    public Falzmaschine get(int i){
        // The stored element must be a Falzmaschine, or the cast throws. The load step repeats on
        // every call.
        Falzmaschine falzmaschine = (Falzmaschine) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzmaschine);
        return falzmaschine;
    }
    
    public Falzmaschine first(){
        // Delegates to get, so the first element is loaded too.
        return get(0);
    }
    
    public Falzmaschine last(){
        // For an empty collection the index becomes -1.
        return get(size()-1);
    }
    
    
    public String getElementTyp(){
        // Returns the element class name as a string.
        return "Falzmaschine";
    }
    
    public String infoString(){
        return super.infoString();
    }
}
