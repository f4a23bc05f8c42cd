/*
 * Holds the list of ProviTextbausteinDokument entries and finds an entry by its name.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTextbausteinDokumenteGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;


public class ProviTextbausteinDokumente extends ProviTextbausteinDokumenteGenerated {
    
    public ProviTextbausteinDokumente() {
        super();
    }


    public ProviTextbausteinDokumente(Integer oid) {
        super(oid);
    }


    public ProviTextbausteinDokumente(MsObject newParent) {
        super(newParent);
    }


    /**
    Finde die Dokument mit dem uebergebenen namen
    */


    public MsFound detectString(String name) {
        // Passes each element to queryLoadObject before comparing its string to the name ignoring
        // case, and stops at the first match; "abc" finds a document named "ABC". If nothing
        // matches, the MsFound is returned unset, so callers check isNil before reading result.
        MsFound found = new MsFound();

        for (int i = 0; i < size(); i++) {
            ProviTextbausteinDokument dokument = (ProviTextbausteinDokument) getElement(i);
            MsSystem.getDatabase().queryLoadObject(dokument);

            if (dokument.getString().get().equalsIgnoreCase(name)) {
                found.result(dokument);

                break;
            }
        }

        return found;
    }


    public String infoString() {
        return super.infoString();
    }


    public static void main(String[] args) {
        MsObject tele = new ProviTextbausteinDokumente();

        System.out.println("Dummy: " + tele.toString());
    }


    void newMethod() {
    }
}
