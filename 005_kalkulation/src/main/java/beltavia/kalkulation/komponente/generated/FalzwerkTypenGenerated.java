/*
 * Typed ordered collection of FalzwerkTyp elements. Indexed reads cast the stored element and load
 * it through the current Kalkulation's database before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FalzwerkTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzwerkTypenGenerated extends MsAbstractCollection {
                                              
    
    public FalzwerkTypenGenerated() {
    }
    
    public FalzwerkTypenGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzwerkTypenGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    public FalzwerkTyp get(int i){
        // Throws a ClassCastException if the element at i is not a FalzwerkTyp.
        FalzwerkTyp falzwerkTyp = (FalzwerkTyp) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzwerkTyp);
        return falzwerkTyp;
    }
    
    public FalzwerkTyp first(){
        // Goes through get, so the element is loaded.
        return get(0);
    }
    
    public FalzwerkTyp last(){
        // For a collection of five elements this reads index 4. For an empty one it reads index
        // -1.
        return get(size()-1);
    }
    
    
    public String getElementTyp(){
        // Returns the element class name as a plain string.
        return "FalzwerkTyp";
    }
    
    public String infoString(){
        return super.infoString();
    }
}
