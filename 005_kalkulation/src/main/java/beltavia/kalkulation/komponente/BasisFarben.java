/*
 * Thin subclass of a generated class: its constructors and infoString pass straight to the
 * superclass, and main prints a new default instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class BasisFarben extends beltavia.kalkulation.komponente.generated.BasisFarbenGenerated {
public BasisFarben() {
	super();
}
public BasisFarben(Integer objectId) {
	super(objectId);
}
public BasisFarben(MsObject parent) {
	super(parent);
}
public static void main(String[] args) {
	MsObject obj=new BasisFarben();
	System.out.println("Dummy: "+obj.toString());
}
public String infoString() {
	return super.infoString();
}
}
