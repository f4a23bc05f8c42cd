/*
 * Adds an owner constructor that lets the base class set up ownership, then registers the object
 * with the current Kalkulation's database; the SQL parent is simply the object's parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ZeichenBelichtenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class ZeichenBelichten extends ZeichenBelichtenGenerated {
public ZeichenBelichten () { }
public ZeichenBelichten (Integer id) { super (id); }
public ZeichenBelichten (MsObject owner) {
	super (owner);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject (this);
}

public static void main (String[] args) {
	MsObject dummy;
	System.out.println ("Dummy: " + (dummy = new ZeichenBelichten()).toString());
}
public MsObject getSqlParent () { return parent(); }

public String infoString () {
	return super.infoString();
}
}
