package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAufschlue4geSollKostenGenerated;

public class VerkAufschlue4geSollKosten extends VerkAufschlue4geSollKostenGenerated {

public VerkAufschlue4geSollKosten() {
	super();
}
/**
 * @param id java.lang.Integer new id
 */
public VerkAufschlue4geSollKosten(java.lang.Integer id) {
	super(id);
}
/**
 * @param parent the object to which the new object belongs as child.
 */
public VerkAufschlue4geSollKosten(MsObject parent) {
	// Chains to the no-argument constructor before attaching the parent.
	this();
	setParent(parent);
}
public static void main(String argv[]) {
    MsObject dummy=new VerkAufschlue4geSollKosten();
	System.out.println("Dummy: "+dummy.toString());
}
public String infoString() { return super.infoString(); }

void newMethod(){ }
/**
	* the element at index 6
*/
public VerkAufschlagSollKosten getRisikoAufschlag() {return get(6);}
}
