/*
 * A subtype of MsAbstractTelefonNummer for purchasing: constructing it with a parent registers it
 * with the purchasing database, and getSqlParent returns that parent() directly.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkDfufcNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;

public class EinkDfufcNummer extends EinkDfufcNummerGenerated {

    public EinkDfufcNummer() {
        super();
    }

    public EinkDfufcNummer(Integer id) {
        super(id);
    }

    public EinkDfufcNummer(MsObject parent) {
        super(parent);
        // Only this constructor registers; instances built without arguments or from an id are not
        // added here.
        Einkauf.getEinkauf().getDatabase().addObject(this);
    }

    public static void main(String[] arg) {
        MsAbstractTelefonNummer e = new EinkDfufcNummer();
        System.out.println("Dummy: " + e.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

public String infoString() {
	return super.infoString();
}

}
