/*
 * Thin subclass of VerrechnungenDebKredGenerated adding id and parent constructors; unlike
 * VerrechnungDebKred, its parent constructor does not register the object with the database.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VerrechnungenDebKredGenerated;
import beltavia.system.MsObject;

public class VerrechnungenDebKred extends VerrechnungenDebKredGenerated {

    public VerrechnungenDebKred() {
        super();
    }

    public VerrechnungenDebKred(Integer id) {
        this();
        setId(id);
    }

    public VerrechnungenDebKred(MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * Builds an unattached instance and prints it.
     */
    public static void main(String argv[]) {
        MsObject obj = new VerrechnungenDebKred(); // dummy
        System.out.println("Dummy: " + obj.toString());
    }

    public String infoString() {
        return super.infoString();
    }
}
