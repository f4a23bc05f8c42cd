/*
 * Adds two integer members, Faktor and Seite, to a calculation object. Each is held in a wrapper
 * that is created with the object. The plain-value setters overwrite the wrapper's content, while
 * the wrapper setters swap the object out. childs and ivars register both members after the
 * superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class FalzbogenGenerated extends AbstractKalkulationsObject {
                                              
    /**
     * Created when the object is built, so setFaktor(int) and setSeite(int) work right after
     * construction.
     */
    protected MsInteger _faktor                                    = new MsInteger();
    protected MsInteger _seite                                     = new MsInteger();
    
    public FalzbogenGenerated() {
    }
    
    public FalzbogenGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzbogenGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    // Faktor
    public MsInteger getFaktor(){
        return _faktor;
    }
    /**
     * Stores the given wrapper itself. Later value writes go into it, and references obtained
     * earlier from getFaktor no longer see them.
     */
    public void setFaktor(MsInteger faktor){
        _faktor = faktor;
    }
    public void setFaktor(Integer faktor){
        // Writes into the current wrapper, so anyone holding the result of getFaktor sees the new
        // value.
        _faktor.set(faktor);
    }
    public void setFaktor(int faktor){
        _faktor.set(faktor);
    }
    // Seite
    public MsInteger getSeite(){
        return _seite;
    }
    public void setSeite(MsInteger seite){
        _seite = seite;
    }
    public void setSeite(Integer seite){
        _seite.set(seite);
    }
    public void setSeite(int seite){
        _seite.set(seite);
    }
    
    /**
     * Entries are named with a capital letter and hold the current wrapper objects.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add ("Faktor",_faktor);
        childs.add ("Seite",_seite);
        return childs;
    }
    /**
     * Type names are fully qualified and field names drop the underscore. The order must match
     * childs.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger","faktor");
        ivars.add("beltavia.system.MsInteger","seite");
        return ivars;
    }
    
    /**
     * Returns the superclass text unchanged.
     */
    public String infoString(){
        return super.infoString();
    }
}
