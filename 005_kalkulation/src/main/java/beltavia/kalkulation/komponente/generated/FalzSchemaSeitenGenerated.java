/*
 * Typed ordered collection of FalzSchemaSeite elements. Each read through get, first or last casts
 * the stored element and has the current Kalkulation's database load it before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FalzSchemaSeite;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzSchemaSeitenGenerated extends MsAbstractCollection {
                                              
    
    public FalzSchemaSeitenGenerated() {
    }
    
    public FalzSchemaSeitenGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzSchemaSeitenGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    /**
     * The element at index i must be a FalzSchemaSeite, otherwise the cast throws. The load runs
     * on every access, not just the first.
     */
    public FalzSchemaSeite get(int i){
        FalzSchemaSeite falzSchemaSeite = (FalzSchemaSeite) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzSchemaSeite);
        return falzSchemaSeite;
    }
    
    public FalzSchemaSeite first(){
        // Goes through get, so the first element is loaded too.
        return get(0);
    }
    
    public FalzSchemaSeite last(){
        // On an empty collection the index becomes -1, and the outcome then depends on what
        // elements.get does with it.
        return get(size()-1);
    }
    
    
    /**
     * Returns the element class name as a plain string.
     */
    public String getElementTyp(){
        return "FalzSchemaSeite";
    }
    
    public String infoString(){
        return super.infoString();
    }
}
