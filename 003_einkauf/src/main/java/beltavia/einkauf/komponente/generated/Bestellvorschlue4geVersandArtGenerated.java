package beltavia.einkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Allgemeine Klasse
 * VersandArt der Bestellvorschlaege
 */

public abstract class Bestellvorschlue4geVersandArtGenerated extends beltavia.einkauf.komponente.TwVersandArt {
    
// START USER CODE SECTION Attribute
// END USER CODE SECTION Attribute
    
    
// START USER CODE SECTION InstanceVariables
// END USER CODE SECTION InstanceVariables
    

    public Bestellvorschlue4geVersandArtGenerated () {
        // Generated class; shares name handling with the shipping type it extends.
        super();
    } 

    public  Bestellvorschlue4geVersandArtGenerated (Integer id) {
        this();
        this.setId(id);
    } 

        
    public  Bestellvorschlue4geVersandArtGenerated (MsObject aParent) {
        this ();
        this.setParent(aParent);
    } 
    
    
        
    /**
     * Adds no fields of its own to the import.
     */
    public void importData(ImportedData importedData,XmlElement importedElement){
        super.importData(importedData,importedElement);
    }
    
    
    
    public String infoString(){
// START USER CODE SECTION Debug
// END USER CODE SECTION Debug
        return super.infoString();    }

    
    
    // START USER CODE SECTION Allgemein
    // END USER CODE SECTION Allgemein
    
}
