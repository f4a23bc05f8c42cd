/*
 * A single customer status. The parent constructor sets the parent and registers the new status
 * with the database, and getSqlParent reports parent() as its SQL owner.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkKundenStatusGenerated;

public class VerkKundenStatus extends VerkKundenStatusGenerated {

public VerkKundenStatus() {
   super();
}

public VerkKundenStatus(Integer id) {
    super(id);
}

public VerkKundenStatus(MsObject parent) {
   this();
   setParent(parent);
   MsSystem.getDatabase().addObject(this);
}

public static void main(String[] args) {
    Object dummy = new VerkKundenStatus();
    System.out.println ("Dummy: "+dummy.toString());
}

public MsObject getSqlParent() {
  return parent();
}

public String infoString() {
    return super.infoString();
}

}
