package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAufschlue4geIstKostenGenerated;

public class VerkAufschlue4geIstKosten extends VerkAufschlue4geIstKostenGenerated {

public VerkAufschlue4geIstKosten() {
	super();
}
/**
 * @param id java.lang.Integer new id
 */
public VerkAufschlue4geIstKosten(java.lang.Integer id) {
	super(id);
}
/**
 * @param parent the object to which the new object belongs as child.
 */
public VerkAufschlue4geIstKosten(MsObject parent) {
	// Runs the no-argument constructor first so the parent is set on an already initialised
	// object.
	this();
	setParent(parent);
}
public static void main(String argv[]) {
    // Only creates an instance and prints its toString; nothing is stored.
    MsObject dummy=new VerkAufschlue4geIstKosten();
	System.out.println("Dummy: "+dummy.toString());
}
public String infoString() { return super.infoString(); }
}
