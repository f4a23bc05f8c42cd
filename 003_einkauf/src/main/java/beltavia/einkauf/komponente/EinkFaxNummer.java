/*
 * Fax-number subtype of MsAbstractTelefonNummer for purchasing; building it with a parent
 * registers it with the purchasing database, and getSqlParent returns that same parent().
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkFaxNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;

public class EinkFaxNummer extends EinkFaxNummerGenerated {

    public EinkFaxNummer() {
        super();
    }

    public EinkFaxNummer(Integer id) {
        super(id);
    }

    public EinkFaxNummer(MsObject parent) {
        super(parent);
        // Registration happens only here, not in the no-argument or id constructors.
        Einkauf.getEinkauf().getDatabase().addObject(this);
    }

    public static void main(String[] arg) {
        MsAbstractTelefonNummer e = new EinkFaxNummer();
        System.out.println("Dummy: " + e.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

public String infoString() {
	return super.infoString();
}

}
