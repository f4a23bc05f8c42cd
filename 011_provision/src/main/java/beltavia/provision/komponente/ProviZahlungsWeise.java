/*
 * A ProviZahlungsWeise is an entry whose string value serves as its infoString. When built with a
 * parent, the inherited parent constructor runs first and the object then registers itself with
 * the database via addObject. getSqlParent reports that parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviZahlungsWeiseGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;


public class ProviZahlungsWeise extends ProviZahlungsWeiseGenerated {
    
    public ProviZahlungsWeise() {
        super();
    }


    public ProviZahlungsWeise(Integer oid) {
        super(oid);
    }


    public ProviZahlungsWeise(MsObject newParent) {
        super(newParent);
        MsSystem.getDatabase().addObject(this);
    }

    //---------------------------------------------------------------------
    // Methoden fuer SQL
    //---------------------------------------------------------------------      


    public MsObject getSqlParent() {
        return parent();
    }

    //---------------------------------------------------------------------
    // ObjectCardRepresentor - Callback
    //---------------------------------------------------------------------


    public String infoString() {
        return getString().get();
    }


    /**
     * Standalone entry point that builds an instance and prints its toString.
     */
    public static void main(String[] args) {
        MsObject tele = new ProviZahlungsWeise();

        System.out.println("Dummy: " + tele.toString());
    }
}
