/*
 * Represents typesetting work as an object that registers itself with the global database when
 * created under a parent, and reports that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SatzarbeitenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Satzarbeiten extends SatzarbeitenGenerated {
public Satzarbeiten() {
	super();
}

public Satzarbeiten(Integer anId) {
   super(anId);
}

public Satzarbeiten(MsObject aParent) {
   super(aParent);
   ( ( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );
}

public static void main(String[] args) {
  MsObject dummy = new Satzarbeiten();
  System.out.println("Dummy: " + dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}
 public String infoString() {
    return super.infoString();
 }
}
