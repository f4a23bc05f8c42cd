package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Diese Klasse verwaltet in einer Collection Objekte des  Typs: Bestellvorschlue4geVersandArt.
 * VersandArten der Bestellvorschlaege
 */

public abstract class Bestellvorschlue4geVersandArtenGenerated extends AbstractEinkaufObjects {
    
// START USER CODE SECTION Attribute
// END USER CODE SECTION Attribute
    

    public Bestellvorschlue4geVersandArtenGenerated () {
        // Generated collection; user code belongs only between the markers.
        super();
    } 

    public  Bestellvorschlue4geVersandArtenGenerated (Integer id) {
        this();
        this.setId(id);
    } 

        
    public  Bestellvorschlue4geVersandArtenGenerated (MsObject aParent) {
        this ();
        this.setParent(aParent);
    } 
    
    
    
    public beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt get(int index){
        // Elements are loaded from the database on access; an out-of-range index fails in the
        // underlying list.
        beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt tempElement = (beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt)this.elements.get(index);
        beltavia.einkauf.komponente.Einkauf.getEinkauf().getDatabase().queryLoadObject(tempElement);
        return tempElement;
        }
    
    
    public beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt first(){
        return get(0);
    }
    
    
    public beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt last(){
        // On an empty collection the index becomes -1 and the lookup fails.
        return get(this.size()-1);
    }
    
    
    
    public String getElementTyp(){
        // The element type name uses the umlaut spelling, not the encoded class name.
        return "BestellvorschlägeVersandArt";
    }
    
    
    
    // START USER CODE SECTION Allgemein
    // END USER CODE SECTION Allgemein
    
        public String infoString(){
// START USER CODE SECTION Debug
// END USER CODE SECTION Debug
        return super.infoString();    }

}
