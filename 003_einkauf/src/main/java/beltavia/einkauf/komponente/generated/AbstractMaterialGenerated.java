package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Abstrakte Klasse - Jeder Einkauf - Materialtyp sollte von dieser Klasse abgeleitet sein
 * MaterialGroup */
public abstract class AbstractMaterialGenerated extends AbstractEinkaufObject {
    
// START USER CODE SECTION Attribute
// END USER CODE SECTION Attribute
    

    public AbstractMaterialGenerated () {
        // Generated class; user code belongs only between the markers, since anything outside is
        // lost on regeneration.
        super();
    } 

    public  AbstractMaterialGenerated (Integer id) {
        // Chains through the no-argument constructor so field defaults exist before the id is set.
        this();
        this.setId(id);
    } 

        
    public  AbstractMaterialGenerated (MsObject aParent) {
        // Chains through the no-argument constructor so field defaults exist before the parent is
        // set.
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
