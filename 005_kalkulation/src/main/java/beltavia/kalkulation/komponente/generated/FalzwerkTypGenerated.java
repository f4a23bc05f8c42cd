/*
 * Adds a single Name string, held in a wrapper, to a calculation object. The String setter writes
 * into the wrapper, while the MsString setter replaces it. The member is registered in childs and
 * ivars after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class FalzwerkTypGenerated extends AbstractKalkulationsObject {
                                              
    /**
     * Created with the object, so setName(String) can write into it immediately.
     */
    protected MsString _name                                       = new MsString();
    
    public FalzwerkTypGenerated() {
    }
    
    public FalzwerkTypGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzwerkTypGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    // Name
    public MsString getName(){
        return _name;
    }
    public void setName(MsString name){
        // Stores the given wrapper itself. A reference obtained earlier from getName then no
        // longer follows changes.
        _name = name;
    }
    public void setName(String name){
        // Changes the content of the current wrapper rather than the field.
        _name.set(name);
    }
    
    public MsChilds childs() {
        MsChilds childs = super.childs();
        // The entry name is capitalized, while the ivars name below is lower case.
        childs.add ("Name",_name);
        return childs;
    }
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString","name");
        return ivars;
    }
    
    /**
     * Returns the superclass text unchanged.
     */
    public String infoString(){
        return super.infoString();
    }
}
