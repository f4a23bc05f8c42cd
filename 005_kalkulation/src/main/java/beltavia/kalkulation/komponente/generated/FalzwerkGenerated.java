/*
 * Adds a reference to a FalzwerkTyp to a Maschinenwerk. The reference is loaded through the
 * current Kalkulation's database each time getTyp runs, and it is registered in childs and ivars.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FalzwerkTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Maschinenwerk;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzwerkGenerated extends Maschinenwerk {
                                              
    /**
     * No initializer, so this is null until setTyp is called.
     */
    protected FalzwerkTyp _typ;
    
    public FalzwerkGenerated() {
    }
    
    public FalzwerkGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzwerkGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    // Typ
    public FalzwerkTyp getTyp(){
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_typ);
        // The load runs before every return, and a null _typ is handed to the loader unchanged.
        return _typ;
    }
    public void setTyp(FalzwerkTyp typ){
        _typ = typ;
    }
    
    /**
     * Adds the field directly without loading it, so the entry may be null.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add ("Typ",_typ);
        return childs;
    }
    /**
     * Records the fully qualified type and the field name without its underscore.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.FalzwerkTyp","typ");
        return ivars;
    }
    
    public String infoString(){
        return super.infoString();
    }
}
