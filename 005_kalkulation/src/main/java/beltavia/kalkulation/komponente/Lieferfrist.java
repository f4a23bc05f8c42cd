/*
 * Extends LieferfristGenerated; the parent-taking constructor also registers the new object with
 * the database of the current Kalkulation, and infoString reports getDays() as text.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LieferfristGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class Lieferfrist extends LieferfristGenerated {

public Lieferfrist () {
  super ();
}

public Lieferfrist (Integer id) {
 super (id);
}

public Lieferfrist (MsObject parent) {
  super (parent);

  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
}

public static void main (String[] args) {
  MsSymbol dummy = new Lieferfrist ();
  System.out.println("Dummy: "+dummy.toString());
}

public MsObject getSqlParent () {
  return parent();
}

/**
 * Throws NullPointerException when getDays() returns null, since toString is called on it.
 */
public String infoString() {
  return getDays().toString();
}
}
