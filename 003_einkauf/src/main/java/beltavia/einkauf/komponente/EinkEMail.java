/*
 * E-mail object for purchasing; the parent constructor registers the instance with the purchasing
 * database, and getSqlParent hands back parent() unchanged.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkEMailGenerated;
import beltavia.system.MsObject;

public class EinkEMail extends EinkEMailGenerated {

    public EinkEMail() {
        super();
    }

    public EinkEMail(Integer id) {
        super(id);
    }

    public EinkEMail(MsObject parent) {
        super(parent);
        // The no-argument and id constructors skip this registration.
        Einkauf.getEinkauf().getDatabase().addObject(this);
    }

    public static void main(String[] arg) {
        MsObject e = new EinkEMail();
        System.out.println("Dummy: " + e.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }


public String infoString() {
	return super.infoString();
}

}
