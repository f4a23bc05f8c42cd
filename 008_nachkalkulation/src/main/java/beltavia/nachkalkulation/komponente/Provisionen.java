/*
 * Thin subclass of the generated Provisionen type: its three constructors and infoString defer to
 * the base class, and main only builds an empty instance and prints it.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

public class Provisionen extends beltavia.nachkalkulation.komponente.generated.ProvisionenGenerated {

/*
 * dummyConstructor für den generator
 */
public Provisionen ()  {
	
	super();

}

public Provisionen (java.lang.Integer nr)  {
	
	super(nr);
	
}

public Provisionen (MsObject parent)  {
	
	super(parent);
	
}

public java.lang.String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy = (MsObject)new Provisionen();
	System.out.println("Dummy: " + dummy.toString());
}
}
