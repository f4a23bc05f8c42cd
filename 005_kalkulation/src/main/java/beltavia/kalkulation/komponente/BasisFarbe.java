/*
 * Persistent record with no behavior of its own beyond its generated superclass; the parent
 * constructor also registers it in the global Kalkulation's database, and getSqlParent reports the
 * parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class BasisFarbe extends beltavia.kalkulation.komponente.generated.BasisFarbeGenerated {
public BasisFarbe() {
	super();
}
public BasisFarbe(Integer objectId) {
	super(objectId);
}
public BasisFarbe(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public static void main(String[] args) {
	MsObject obj=new BasisFarbe();
	System.out.println("Dummy: "+obj.toString());
}
public MsObject getSqlParent() {
	return this.parent();
}
public String infoString() {
	return super.infoString();
}
}
