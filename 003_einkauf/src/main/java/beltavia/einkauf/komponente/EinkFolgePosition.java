/*
 * Follow-up position object for purchasing; the parent constructor registers the instance with the
 * purchasing database, and getSqlParent returns parent() as is.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkFolgePositionGenerated;
import beltavia.system.MsObject;

public class EinkFolgePosition extends EinkFolgePositionGenerated {

    public EinkFolgePosition() {
        super();
    }

    public EinkFolgePosition(Integer id) {
        super(id);
    }

    public EinkFolgePosition(MsObject parent) {
        super(parent);
        // Instances made without a parent, or from an id, are not registered by this class.
        Einkauf.getEinkauf().getDatabase().addObject(this);
    }

    public static void main(String[] arg) {
        MsObject e = new EinkFolgePosition();
        System.out.println("Dummy: " + e.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

 public String infoString() {
        return super.infoString();
    }
}
