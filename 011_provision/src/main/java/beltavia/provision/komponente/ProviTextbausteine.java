/*
 * Holds the list of ProviTextbaustein entries and finds an entry by the object ids of its document
 * and variant.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTextbausteineGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;


public class ProviTextbausteine extends ProviTextbausteineGenerated {
    
    public ProviTextbausteine() {
        super();
    }


    public ProviTextbausteine(Integer oid) {
        super(oid);
    }


    public ProviTextbausteine(MsObject newParent) {
        super(newParent);
    }

    //---------------------------------------------------------------------
    // ObjectCardRepresentor - Callback
    //---------------------------------------------------------------------


    public String infoString() {
        return super.infoString();
    }


    public static void main(String[] args) {
        MsObject tele = new ProviTextbausteine();

        System.out.println("Dummy: " + tele.toString());
    }


    void newMethod() {
    }


    /**
     * Passes each entry to queryLoadObject, logs its document and variant ids next to the
     * requested ones, and stops at the first entry whose document and variant both match by
     * equalsId. A failed search throws ObjectIdException naming both ids instead of returning
     * null, so an empty list always throws and callers must handle the checked exception.
     */
    public ProviTextbaustein search(ObjectId dokument, ObjectId variante)
                             throws ObjectIdException {
        MsFound found = new MsFound();

        for (int i = 0; i < size(); i++) {
            ProviTextbaustein baustein = (ProviTextbaustein) getElement(i);
            MsSystem.getDatabase().queryLoadObject(baustein);

            // Both log lines run on every iteration, so a long list produces two lines of output
            // per entry checked.
            MsSystem.println("Textbausteine - search: " + ((MsObject)baustein.getDokument()).createObjectId().infoString() + " - " + dokument.infoString());
            MsSystem.println("Textbausteine - search: " + ((MsObject)baustein.getVariante()).createObjectId().infoString() + " - " + variante.infoString());

            // Both ids must match; an entry with the right document but another variant is
            // skipped.
            if (((MsObject)baustein.getDokument()).equalsId(dokument) &&
                    ((MsObject)baustein.getVariante()).equalsId(variante)) {
                found.result(baustein);

                break;
            }
        }

        if (found.isNil()) {
            throw new ObjectIdException(("Textbaustein " + dokument) + " " + variante + " nicht vorhanden");
        } else {
            return (ProviTextbaustein) found.result();
        }
    }
}
