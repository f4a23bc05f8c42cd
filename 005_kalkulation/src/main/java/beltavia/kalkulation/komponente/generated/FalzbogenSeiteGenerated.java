/*
 * Holds Faktor and Seite values for a plain MsObject in mutable integer wrappers. Unlike its
 * sibling classes, the fields have no initializer and no underscore prefix, and the constructors
 * create the wrappers. A getter hands out the live wrapper, a value setter changes its content,
 * and a wrapper setter replaces it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class FalzbogenSeiteGenerated extends MsObject {
                                              
    /**
     * Both fields are null until a constructor body runs.
     */
    protected MsInteger faktor;
    protected MsInteger seite;
    
    /**
     * The no-argument and id constructors create the faktor and seite wrappers, as the parent
     * constructor does.
     */
    public FalzbogenSeiteGenerated() {
        faktor = new MsInteger();
        seite = new MsInteger();
    }
    
    public FalzbogenSeiteGenerated(Integer id){
        // Chains to the no-argument constructor, so both wrappers exist before the id is set.
        this();
        this.setId(id);
    }
    
    public FalzbogenSeiteGenerated(MsObject parent){
        // Passes the parent to the superclass constructor instead of calling setParent. Because
        // this does not chain to this(), it creates both wrappers itself.
        super(parent);
        faktor = new MsInteger();
        seite = new MsInteger();
    }
    // Faktor
    public MsInteger getFaktor(){
        return faktor;
    }
    /**
     * Replaces the wrapper, so a null argument leaves the Integer and int overloads with nothing
     * to write into.
     */
    public void setFaktor(MsInteger faktor){
        this.faktor = faktor;
    }
    public void setFaktor(Integer faktor){
        // Changes the value inside the current wrapper rather than replacing it.
        this.faktor.set(faktor);
    }
    public void setFaktor(int faktor){
        this.faktor.set(faktor);
    }
    // Seite
    public MsInteger getSeite(){
        return seite;
    }
    public void setSeite(MsInteger seite){
        // Same replacement rule as setFaktor: the stored object is exactly the one passed in.
        this.seite = seite;
    }
    public void setSeite(Integer seite){
        this.seite.set(seite);
    }
    public void setSeite(int seite){
        this.seite.set(seite);
    }
    
    /**
     * Null fields are added as they are.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add ("Faktor",faktor);
        childs.add ("Seite",seite);
        return childs;
    }
    /**
     * The field names here match the Java field names directly, since these fields have no
     * underscore prefix.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger","faktor");
        ivars.add("beltavia.system.MsInteger","seite");
        return ivars;
    }
    
    /**
     * Returns what the superclass produces.
     */
    public String infoString(){
        return super.infoString();
    }
}
