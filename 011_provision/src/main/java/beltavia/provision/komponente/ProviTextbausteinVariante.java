/*
 * A ProviTextbausteinVariante is a named variant whose string value serves as its infoString. The
 * parented constructors set the parent and register via addObject, and the two-argument one then
 * sets the name.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTextbausteinVarianteGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;


public class ProviTextbausteinVariante extends ProviTextbausteinVarianteGenerated {
    
    public ProviTextbausteinVariante() {
        super();
    }


    public ProviTextbausteinVariante(Integer oid) {
        super(oid);
    }


    public ProviTextbausteinVariante(MsObject newParent) {
        this();
        setParent(newParent);
        MsSystem.getDatabase().addObject(this);
    }


    /**
     * Used by createOderSearchVariante to add a variant it did not find; the string is set only
     * after addObject.
     */
    public ProviTextbausteinVariante(MsObject aParent, MsString aString) {
        this();
        setParent(aParent);
        MsSystem.getDatabase().addObject(this);
        setString(aString);
    }


    public MsObject getSqlParent() {
        return parent();
    }


    public String infoString() {
        return getString().get();
    }


    public static void main(String[] args) {
        MsObject tele = new ProviTextbausteinVariante();

        System.out.println("Dummy: " + tele.toString());
    }
}
