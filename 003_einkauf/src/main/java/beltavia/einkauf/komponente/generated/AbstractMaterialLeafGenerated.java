/*
 * Holds the fields of a material leaf: a name, delivery information, two object ids, a category
 * reference and two request collections. Scalar setters replace the stored object when given one,
 * or write into the existing object when given a plain value. Collection setters copy into the
 * instance already built for this object. getKategorie loads the referenced object through the
 * Einkauf database before returning it. childs() and ivars() describe the same seven fields in the
 * same order, each appended after the superclass's entries.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Jeder Einkauf - Materialtyp sollte von dieser Klasse abgeleitet sein
 * MaterialGroup
 */

public abstract class AbstractMaterialLeafGenerated extends AbstractMaterial {
    
// START USER CODE SECTION Attribute
// END USER CODE SECTION Attribute
    
    protected beltavia.system.MsString _name = new beltavia.system.MsString();
    /**
     * Each collection field is created with this object as its parent, and the setters only refill
     * it, so that parent link lasts for the object's lifetime.
     */
    protected beltavia.einkauf.komponente.EinkLieferinformationen _lieferinformationen = new beltavia.einkauf.komponente.EinkLieferinformationen(this);
    protected beltavia.system.ObjectId _lagerTeil = new beltavia.system.ObjectId();
    /**
     * Has no initializer, so it stays null until setKategorie is called, and childs() then adds it
     * as null.
     */
    protected beltavia.einkauf.komponente.Kategorie _kategorie;
    protected beltavia.system.ObjectId _kalkMaterial = new beltavia.system.ObjectId();
    protected beltavia.einkauf.komponente.EinkAngebotsPositionen _anfragen = new beltavia.einkauf.komponente.EinkAngebotsPositionen(this);
    protected beltavia.einkauf.komponente.KalkulationenFufcrAnfragen _verwendeteAnfragen = new beltavia.einkauf.komponente.KalkulationenFufcrAnfragen(this);
    
// START USER CODE SECTION InstanceVariables
// END USER CODE SECTION InstanceVariables
    

    public AbstractMaterialLeafGenerated () {
        super();
    } 

    public  AbstractMaterialLeafGenerated (Integer id) {
        this();
        this.setId(id);
    } 

        
    public  AbstractMaterialLeafGenerated (MsObject aParent) {
        this ();
        this.setParent(aParent);
    } 
    
    
    
    /**
     * Replaces the held MsString, so a reference taken earlier from getName no longer reflects
     * later changes made through this object.
     */
    public void setName(beltavia.system.MsString argument){
        _name = argument;
        }
        
        
    /**
     * Writes into the current MsString instead of replacing it, so earlier references returned by
     * getName see the new text.
     */
    public void setName(String argument){
        _name.set(argument);
        }
        

    
    /**
     * Copies entries from the argument via fillFrom rather than storing it, keeping the instance
     * created with this object as parent.
     */
    public void setLieferinformationen(beltavia.system.MsCollection argument){
        _lieferinformationen.fillFrom(argument);
        }
        
        
    

    
    /**
     * Stores the given id object itself, not a copy of it.
     */
    public void setLagerTeil(beltavia.system.ObjectId argument){
        _lagerTeil = argument;
        }
        
        
    

    
    public void setKategorie(beltavia.einkauf.komponente.Kategorie argument){
        _kategorie = argument;
        }
        
        
    

    
    public void setKalkMaterial(beltavia.system.ObjectId argument){
        _kalkMaterial = argument;
        }
        
        
    

    
    public void setAnfragen(beltavia.system.MsCollection argument){
        _anfragen.fillFrom(argument);
        }
        
        
    

    
    public void setVerwendeteAnfragen(beltavia.system.MsCollection argument){
        _verwendeteAnfragen.fillFrom(argument);
        }
        
        
    

    
    public beltavia.system.MsString getName(){
        return _name;
        }
        
    
    public beltavia.einkauf.komponente.EinkLieferinformationen getLieferinformationen(){
        return _lieferinformationen;
        }
        
    
    public beltavia.system.ObjectId getLagerTeil(){
        return _lagerTeil;
        }
        
    
    public beltavia.einkauf.komponente.Kategorie getKategorie(){
        // Loads the category through the Einkauf database on every call, so callers get the loaded
        // state and not just the stored reference.
        beltavia.einkauf.komponente.Einkauf.getEinkauf().getDatabase().queryLoadObject(_kategorie);
        return _kategorie;
        }
    
    
    public beltavia.system.ObjectId getKalkMaterial(){
        return _kalkMaterial;
        }
    
    
    public beltavia.einkauf.komponente.EinkAngebotsPositionen getAnfragen(){
        return _anfragen;
        }
        
    
    public beltavia.einkauf.komponente.KalkulationenFufcrAnfragen getVerwendeteAnfragen(){
        return _verwendeteAnfragen;
        }
        
    

    	/**
    	 * Registers each field under a capitalized name with its current value, after the
    	 * superclass's children. The order here matches ivars().
    	 */
    	public MsChilds childs() {
		MsChilds childs;
		childs = super.childs();
        
		childs.add("Name",_name);
        
		childs.add("Lieferinformationen",_lieferinformationen);
        
		childs.add("LagerTeil",_lagerTeil);
        
		childs.add("Kategorie",_kategorie);
        
		childs.add("KalkMaterial",_kalkMaterial);
        
		childs.add("Anfragen",_anfragen);
        
		childs.add("VerwendeteAnfragen",_verwendeteAnfragen);
		return childs;
	}

	/**
	 * Pairs the fully qualified type name with a lowercase field name for each field, in the same
	 * order as childs(). A new field must be added to both methods.
	 */
	public MsIvars ivars() {
		MsIvars ivars;
		ivars = super.ivars();
        
   		ivars.add("beltavia.system.MsString","name");
        
   		ivars.add("beltavia.einkauf.komponente.EinkLieferinformationen","lieferinformationen");
        
   		ivars.add("beltavia.system.ObjectId","lagerTeil");
        
   		ivars.add("beltavia.einkauf.komponente.Kategorie","kategorie");
        
   		ivars.add("beltavia.system.ObjectId","kalkMaterial");
        
   		ivars.add("beltavia.einkauf.komponente.EinkAngebotsPositionen","anfragen");
        
   		ivars.add("beltavia.einkauf.komponente.KalkulationenFufcrAnfragen","verwendeteAnfragen");
		return ivars;
	}
        
        
    /**
     * Adds no handling of its own and defers to the superclass.
     */
    public void importData(ImportedData importedData,XmlElement importedElement){
        super.importData(importedData,importedElement);
    }
    
    
    public NamedObjectIds getAlleFelder(){
        return super.getAlleFelder();
    }
        
    
    public String getAsListenElement(ListenElement parent){
        return super.getAsListenElement(parent);
    }
    
    
    public String infoString(){
// START USER CODE SECTION Debug
// END USER CODE SECTION Debug
        return super.infoString();    }

    
    
    // START USER CODE SECTION Allgemein
    // END USER CODE SECTION Allgemein
    
}
