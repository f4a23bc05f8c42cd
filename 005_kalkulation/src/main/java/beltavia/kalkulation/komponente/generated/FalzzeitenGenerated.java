/*
 * Typed ordered collection of Falzzeit elements on top of AbstractDruckzeiten. Each indexed read
 * casts the element and loads it through the current Kalkulation's database before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckzeiten;
import beltavia.kalkulation.komponente.Falzzeit;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzzeitenGenerated extends AbstractDruckzeiten {
                                              
    
    public FalzzeitenGenerated() {
    }
    
    public FalzzeitenGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzzeitenGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    public Falzzeit get(int i){
        // Throws if the stored element is not a Falzzeit. The load repeats on every call.
        Falzzeit falzzeit = (Falzzeit) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzzeit);
        return falzzeit;
    }
    
    public Falzzeit first(){
        // Same as get(0), including the load.
        return get(0);
    }
    
    public Falzzeit last(){
        // For an empty collection this reads index -1.
        return get(size()-1);
    }
    
    
    public String getElementTyp(){
        // Returns the element class name as a string.
        return "Falzzeit";
    }
    
    public String infoString(){
        return super.infoString();
    }
}
