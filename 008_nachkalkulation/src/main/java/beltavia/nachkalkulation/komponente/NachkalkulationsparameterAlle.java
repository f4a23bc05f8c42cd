/*
 * Thin subclass of the generated NachkalkulationsparameterAlle type: its three constructors and
 * infoString defer to the base class, and main only builds an empty instance and prints it.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

public class NachkalkulationsparameterAlle extends beltavia.nachkalkulation.komponente.generated.NachkalkulationsparameterAlleGenerated {

	
/*
 * dummyConstructor für den generator
 */
public NachkalkulationsparameterAlle ()  {
	
	super();
	
}

public NachkalkulationsparameterAlle (java.lang.Integer nr)  {
	
	super(nr);
	
	
}

public NachkalkulationsparameterAlle (MsObject parent)  {
	
	super(parent);
	
	
}

public java.lang.String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy = (MsObject)new NachkalkulationsparameterAlle();
	System.out.println("Dummy: " + dummy.toString());
}
}
