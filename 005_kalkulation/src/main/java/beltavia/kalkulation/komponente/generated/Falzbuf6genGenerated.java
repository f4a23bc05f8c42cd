/*
 * Typed ordered collection of Falzbogen elements. Reads by index cast the stored element and have
 * the current Kalkulation's database load it before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.Falzbogen;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Falzbuf6genGenerated extends AbstractKalkulationObjects {
                                              
    
    public Falzbuf6genGenerated() {
    }
    
    public Falzbuf6genGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public Falzbuf6genGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    public Falzbogen first(){
    // Same as get(0), including the load.
    return get(0);
    }
    
    public Falzbogen get(int i){
        // Throws if the stored element is not a Falzbogen. The Kalkulation returned by
        // getKalkulation must also be an MsKomponentenObject, or the cast before the load throws.
        Falzbogen falzbogen = (Falzbogen) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzbogen);
     return falzbogen;
    }
    
    public String getElementTyp(){
        // Returns the element class name.
        return "Falzbogen";
    }
    
    public String infoString(){
        return super.infoString();
    }
    
    
    public Falzbogen last(){
        // On an empty collection this reads index -1.
        return get(size()-1);
    }
    
}
