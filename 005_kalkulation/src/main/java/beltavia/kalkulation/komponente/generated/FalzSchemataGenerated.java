/*
 * Typed ordered collection of FalzSchema elements. Elements are read by index, cast, and loaded
 * through the current Kalkulation's database before being handed out.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.FalzSchema;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzSchemataGenerated extends AbstractKalkulationObjects {
                                              
    
    public FalzSchemataGenerated() {
    }
    
    public FalzSchemataGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzSchemataGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    public FalzSchema first(){
    // Reads index 0 through get, so the load step applies here as well.
    return get(0);
    }
    
    public FalzSchema get(int i){
        // Throws a ClassCastException if the stored element is not a FalzSchema.
        FalzSchema falzSchema = (FalzSchema) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzSchema);
     return falzSchema;
    }
    
    public String getElementTyp(){
        // Names the element class as a plain string.
        return "FalzSchema";
    }
    
    public String infoString(){
        return super.infoString();
    }
    
    
    public FalzSchema last(){
        // For three elements this reads index 2. For an empty collection it reads index -1.
        return get(size()-1);
    }
    
}
