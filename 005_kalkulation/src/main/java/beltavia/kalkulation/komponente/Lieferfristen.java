/*
 * Thin subclass of LieferfristenGenerated that forwards its three constructors and infoString to
 * the base class; main only builds an empty instance and prints its toString.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LieferfristenGenerated;
import beltavia.system.MsObject;

public class Lieferfristen extends LieferfristenGenerated {

public Lieferfristen() {
  super ();
}

public Lieferfristen(Integer id) {
  super (id);
}

public Lieferfristen(MsObject parent) {
  super (parent);
}

public static void main (String[] args) {
  MsObject dummy = new Lieferfristen ();
  System.out.println("Dummy: "+dummy.toString());
}

public String infoString() {
  return super.infoString();
}
}
