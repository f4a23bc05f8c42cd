/*
 * Adds five persistent members to a calculation object: the Seite, QueryVorderseite, Reihe and
 * Spalte values, each held in a mutable wrapper, and a reference to an Orientierung object.
 * Setters that take a plain value write into the existing wrapper. Setters that take a wrapper
 * replace it, so a reference a caller got earlier from a getter stops tracking the field. The
 * Orientierung is loaded through the current Kalkulation's database each time its getter runs.
 * childs and ivars extend the superclass lists with these five members in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Orientierung;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzSchemaSeiteGenerated extends AbstractKalkulationsObject {
                                              
    /**
     * The wrappers are created when the object is built, so the plain-value setters can write into
     * them right away.
     */
    protected MsInteger _seite                                     = new MsInteger();
    protected MsBoolean _queryVorderseite                          = new MsBoolean();
    /**
     * No initializer, so this stays null until setOrientierung is called or the superclass fills
     * it in.
     */
    protected Orientierung _orientierung;
    protected MsInteger _reihe                                     = new MsInteger();
    protected MsInteger _spalte                                    = new MsInteger();
    
    public FalzSchemaSeiteGenerated() {
    }
    
    public FalzSchemaSeiteGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzSchemaSeiteGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    // Seite
    public MsInteger getSeite(){
        return _seite;
    }
    /**
     * Replaces the wrapper itself, and a null argument is stored as is. After that, the Integer
     * and int overloads would write into the new object or fail on null.
     */
    public void setSeite(MsInteger seite){
        _seite = seite;
    }
    public void setSeite(Integer seite){
        _seite.set(seite);
    }
    public void setSeite(int seite){
        _seite.set(seite);
    }
    // QueryVorderseite
    public MsBoolean getQueryVorderseite(){
        return _queryVorderseite;
    }
    public void setQueryVorderseite(MsBoolean queryVorderseite){
        _queryVorderseite = queryVorderseite;
    }
    public void setQueryVorderseite(Boolean queryVorderseite){
        _queryVorderseite.set(queryVorderseite);
    }
    public void setQueryVorderseite(boolean queryVorderseite){
        _queryVorderseite.set(queryVorderseite);
    }
    // Orientierung
    public Orientierung getOrientierung(){
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_orientierung);
        // The database is asked to load the object before it is returned, so every call can
        // trigger a load. A null field is passed to the loader unchanged.
        return _orientierung;
    }
    public void setOrientierung(Orientierung orientierung){
        _orientierung = orientierung;
    }
    // Reihe
    public MsInteger getReihe(){
        return _reihe;
    }
    public void setReihe(MsInteger reihe){
        _reihe = reihe;
    }
    public void setReihe(Integer reihe){
        _reihe.set(reihe);
    }
    public void setReihe(int reihe){
        _reihe.set(reihe);
    }
    // Spalte
    public MsInteger getSpalte(){
        return _spalte;
    }
    public void setSpalte(MsInteger spalte){
        _spalte = spalte;
    }
    public void setSpalte(Integer spalte){
        _spalte.set(spalte);
    }
    public void setSpalte(int spalte){
        _spalte.set(spalte);
    }
    
    /**
     * Appends one named entry per member after the superclass entries. Orientierung is added
     * straight from the field without loading it, so it may be null or not yet loaded here.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add ("Seite",_seite);
        childs.add ("QueryVorderseite",_queryVorderseite);
        childs.add ("Orientierung",_orientierung);
        childs.add ("Reihe",_reihe);
        childs.add ("Spalte",_spalte);
        return childs;
    }
    /**
     * Each entry pairs a fully qualified type name with the field name minus its underscore. The
     * order matches childs, and an entry must be added here whenever a field is added.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger","seite");
        ivars.add("beltavia.system.MsBoolean","queryVorderseite");
        ivars.add("beltavia.kalkulation.komponente.Orientierung","orientierung");
        ivars.add("beltavia.system.MsInteger","reihe");
        ivars.add("beltavia.system.MsInteger","spalte");
        return ivars;
    }
    
    /**
     * Adds nothing to the superclass text.
     */
    public String infoString(){
        return super.infoString();
    }
}
