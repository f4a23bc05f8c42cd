/*
 * Records whether an EinkAngebotsPosition was used, as an MsBoolean flag plus a reference to that
 * position. getPosition loads the position through the Einkauf database before returning it.
 * childs() and ivars() expose both fields after the superclass's entries, in the same order.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Verweist auf eine EinkAngebotsPosition und haelt fest, ob sie verwendet wurde.
 */

public abstract class AnfrageFufcrKalkulationGenerated extends AbstractEinkaufObject {
    
// START USER CODE SECTION Attribute
// END USER CODE SECTION Attribute
    
    protected beltavia.system.MsBoolean _queryVerwendet = new beltavia.system.MsBoolean();
    /**
     * Has no initializer, so it is null until setPosition is called.
     */
    protected beltavia.einkauf.komponente.EinkAngebotsPosition _position;
    
// START USER CODE SECTION InstanceVariables
// END USER CODE SECTION InstanceVariables
    

    public AnfrageFufcrKalkulationGenerated () {
        super();
    } 

    public  AnfrageFufcrKalkulationGenerated (Integer id) {
        this();
        this.setId(id);
    } 

        
    public  AnfrageFufcrKalkulationGenerated (MsObject aParent) {
        this ();
        this.setParent(aParent);
    } 
    
    
    
    /**
     * Replaces the flag object, whereas the Boolean and boolean overloads below write into the
     * existing one.
     */
    public void setQueryVerwendet(beltavia.system.MsBoolean argument){
        _queryVerwendet = argument;
        }
        
        
    /**
     * Sets the value on the current MsBoolean, so references returned earlier by getQueryVerwendet
     * see the change.
     */
    public void setQueryVerwendet(Boolean argument){
        _queryVerwendet.set(argument);
        }
        
        
    public void setQueryVerwendet(boolean argument){
        _queryVerwendet.set(argument);
        }
        

    
    public void setPosition(beltavia.einkauf.komponente.EinkAngebotsPosition argument){
        _position = argument;
        }
        
        
    

    
    public beltavia.system.MsBoolean getQueryVerwendet(){
        return _queryVerwendet;
        }
        
    
    /**
     * Loads the position through the Einkauf database on each call before returning the stored
     * reference.
     */
    public beltavia.einkauf.komponente.EinkAngebotsPosition getPosition(){
        beltavia.einkauf.komponente.Einkauf.getEinkauf().getDatabase().queryLoadObject(_position);
        return _position;
        }
    
    

    	/**
    	 * Adds the flag and position under capitalized names; ivars() lists the same fields with
    	 * their type names in matching order.
    	 */
    	public MsChilds childs() {
		MsChilds childs;
		childs = super.childs();
        
		childs.add("QueryVerwendet",_queryVerwendet);
        
		childs.add("Position",_position);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars;
		ivars = super.ivars();
        
   		ivars.add("beltavia.system.MsBoolean","queryVerwendet");
        
   		ivars.add("beltavia.einkauf.komponente.EinkAngebotsPosition","position");
		return ivars;
	}
        
        
    /**
     * Passes import handling straight to the superclass without reading either field from the
     * element.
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
