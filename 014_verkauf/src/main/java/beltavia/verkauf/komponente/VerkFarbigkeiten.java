/*
 * Collection of colour settings that adds nothing to its generated base beyond constructors, a
 * demo main and an infoString that returns the base text unchanged.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkFarbigkeitenGenerated;

public class VerkFarbigkeiten extends VerkFarbigkeitenGenerated {
public VerkFarbigkeiten() {
	super();
}

public VerkFarbigkeiten(Integer theIdent) {
	super(theIdent);
}

public VerkFarbigkeiten(MsObject theParent) {
	super(theParent);
}
// --------------------------------------------------------------------------
public static void main(String[] argv) {
	// Builds an instance with no parent and prints its toString.
	VerkFarbigkeiten dummy = new VerkFarbigkeiten();
	System.out.println("Dummy: " + dummy.toString());
}
// --------------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
// --------------------------------------------------------------------------
}
