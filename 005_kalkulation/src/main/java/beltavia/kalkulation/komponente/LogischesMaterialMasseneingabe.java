/*
 * Extends LogischesMaterialMasseneingabeGenerated; the parent-taking constructor calls the base
 * constructor and then registers the new object with the database of the current Kalkulation, and
 * getSqlParent returns that parent. The other members forward to the base class or, in main, print
 * an empty instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LogischesMaterialMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class LogischesMaterialMasseneingabe extends LogischesMaterialMasseneingabeGenerated {

public LogischesMaterialMasseneingabe () {
  super ();
}

public LogischesMaterialMasseneingabe (Integer id) {
  super (id);
}

public LogischesMaterialMasseneingabe (MsObject parent) {
  super (parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
}

public static void main (String[] args) {
  MsObject dummy = new LogischesMaterialMasseneingabe ();
  System.out.println("Dummy: "+dummy.toString());
}

public MsObject getSqlParent () {
  return parent();
}

public String infoString() {
  return super.infoString();
}
}
