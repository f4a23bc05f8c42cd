/*
 * Extends the generated class with two behaviours: constructing it with a parent registers the new
 * object with the Einkauf database, and getLieferant asks that database to load the parent before
 * casting it to EinkLieferant.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkaufVorgue4ngeGenerated;
import beltavia.system.MsObject;

public class EinkaufVorgue4nge extends EinkaufVorgue4ngeGenerated {
	private static final int DEFAULT = 1;
public EinkaufVorgue4nge() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public EinkaufVorgue4nge(Integer id) {
	super(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public EinkaufVorgue4nge(MsObject parent) {
	super(parent);
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
/**
 * @return beltavia.einkauf.komponente.EinkLieferant
 */
public EinkLieferant getLieferant() {
	// The parent is loaded through the database before it is returned; the cast assumes the parent
	// is an EinkLieferant.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (EinkLieferant)parent();
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject nä = new EinkaufVorgue4nge();
	System.out.println("Dummy: "+nä.toString());
}
void newMethod() {}
}
