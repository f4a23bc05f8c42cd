/*
 * A single customer type, registered with the database when built with a parent; getSqlParent
 * returns parent(). isExtern returns true only when getString() equals the literal "inländischer
 * Kunde".
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkKundenTypGenerated;

public class VerkKundenTyp extends VerkKundenTypGenerated {

public VerkKundenTyp() {
   super();
}

public VerkKundenTyp(Integer id) {
  super(id);
}

public VerkKundenTyp(MsObject parent) {
   this();
   setParent(parent);
   MsSystem.getDatabase().addObject(this);
  }


public static void main(String[] args) {
    Object dummy = new VerkKundenTyp();
    System.out.println ("Dummy: "+dummy.toString());
}

public MsObject getSqlParent() {
  return parent();
}

public String infoString() {
  return super.infoString();
}

public boolean isExtern() {
    if (getString().equals("inländischer Kunde")) return true;
    return false;
}

void newMethod() {
  
}

}
