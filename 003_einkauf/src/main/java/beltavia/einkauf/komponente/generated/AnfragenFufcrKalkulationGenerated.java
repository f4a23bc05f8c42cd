package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Diese Klasse verwaltet in einer Collection Objekte des  Typs: AnfrageFufcrKalkulation.
 */

public abstract class AnfragenFufcrKalkulationGenerated extends AbstractEinkaufObjects {
    
// START USER CODE SECTION Attribute
// END USER CODE SECTION Attribute
    

    public AnfragenFufcrKalkulationGenerated () {
        // Generated collection; user code belongs only between the markers.
        super();
    } 

    public  AnfragenFufcrKalkulationGenerated (Integer id) {
        this();
        this.setId(id);
    } 

        
    public  AnfragenFufcrKalkulationGenerated (MsObject aParent) {
        this ();
        this.setParent(aParent);
    } 
    
    
    
    public beltavia.einkauf.komponente.AnfrageFufcrKalkulation get(int index){
        // Elements are loaded from the database on access; an out-of-range index fails in the
        // underlying list.
        beltavia.einkauf.komponente.AnfrageFufcrKalkulation tempElement = (beltavia.einkauf.komponente.AnfrageFufcrKalkulation)this.elements.get(index);
        beltavia.einkauf.komponente.Einkauf.getEinkauf().getDatabase().queryLoadObject(tempElement);
        return tempElement;
        }
    
    
    public beltavia.einkauf.komponente.AnfrageFufcrKalkulation first(){
        // On an empty collection this fails like get with an invalid index.
        return get(0);
    }
    
    
    public beltavia.einkauf.komponente.AnfrageFufcrKalkulation last(){
        // On an empty collection the index becomes -1 and the lookup fails.
        return get(this.size()-1);
    }
    
    
    
    public String getElementTyp(){
        // The element type name uses the umlaut spelling, not the encoded class name.
        return "AnfrageFürKalkulation";
    }
    
    
    
    // START USER CODE SECTION Allgemein
    // END USER CODE SECTION Allgemein
    
        public String infoString(){
// START USER CODE SECTION Debug
// END USER CODE SECTION Debug
        return super.infoString();    }

}
