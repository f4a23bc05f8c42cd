/*
 * Typed ordered collection of Falzwerk elements. get, first and last all cast the stored element
 * and have the current Kalkulation's database load it before it is returned.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Falzwerk;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzwerkeGenerated extends MsAbstractCollection {
                                              
    
    public FalzwerkeGenerated() {
    }
    
    public FalzwerkeGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzwerkeGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    public Falzwerk get(int i){
        // The element must be a Falzwerk. The load runs on every access.
        Falzwerk falzwerk = (Falzwerk) elements.get(i);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(falzwerk);
        return falzwerk;
    }
    
    public Falzwerk first(){
        // Index 0, loaded through get.
        return get(0);
    }
    
    public Falzwerk last(){
        // On an empty collection the index becomes -1.
        return get(size()-1);
    }
    
    
    public String getElementTyp(){
        // Returns the element class name.
        return "Falzwerk";
    }
    
    public String infoString(){
        return super.infoString();
    }
}
