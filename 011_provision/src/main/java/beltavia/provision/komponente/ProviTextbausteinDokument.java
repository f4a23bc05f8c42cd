/*
 * A ProviTextbausteinDokument is identified by its string value, which infoString returns
 * directly. When created with a parent it sets that parent and registers itself via addObject, and
 * getSqlParent reports the same parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTextbausteinDokumentGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;


public class ProviTextbausteinDokument extends ProviTextbausteinDokumentGenerated {
    private int ABRECHUNG;
    private int GUTSCHRIFT;
    private int KONTOAUSZUG;
    
    public ProviTextbausteinDokument() {
        super();
    }


    public ProviTextbausteinDokument(Integer oid) {
        super(oid);
    }


    public ProviTextbausteinDokument(MsObject newParent) {
        this();
        setParent(newParent);
        MsSystem.getDatabase().addObject(this);
    }


    public MsObject getSqlParent() {
        return parent();
    }


    public String infoString() {
        return getString().get();
    }


    /**
     * Standalone entry point that builds an instance and prints its toString.
     */
    public static void main(String[] args) {
        MsObject tele = new ProviTextbausteinDokument();

        System.out.println("Dummy: " + tele.toString());
    }


    void newMethod() {
    }
}
