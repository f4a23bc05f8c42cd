/*
 * A single cash-discount entry of a customer. The parent constructor registers it with the
 * database, and getSqlParent reports parent() as its SQL owner. createCopyToVerkSkonto makes a new
 * VerkSkonto attached to the given object, with its values copied from this entry.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkKundenSkontoGenerated;

public class VerkKundenSkonto extends VerkKundenSkontoGenerated {

public VerkKundenSkonto() {
   super();
}
public VerkKundenSkonto(Integer id) {
   super(id);
}

public VerkKundenSkonto(MsObject vo) {
   this();
   setParent(vo);
   MsSystem.getDatabase().addObject(this);
}

public static void main(String[] args) {
   Object dummy = new VerkKundenSkonto();
   System.out.println ("Dummy: "+dummy.toString());
}

public MsObject getSqlParent() {
  return parent();
}

public String infoString() {
   return super.infoString();
}

  public VerkSkonto createCopyToVerkSkonto(MsObject vo) {
    VerkSkonto result = new VerkSkonto(vo);
    result.copyFrom(this);
    return result;
  }

  void newMethod() {

  }


}
