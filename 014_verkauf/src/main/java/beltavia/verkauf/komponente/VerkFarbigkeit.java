/*
 * Wraps a single colour setting as a string value that belongs to a parent object and is
 * registered with the system database. infoString shows that string, and copyOld produces a
 * registered copy.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkFarbigkeitGenerated;

public class VerkFarbigkeit extends VerkFarbigkeitGenerated {
public VerkFarbigkeit() {
	super();
}

public VerkFarbigkeit(Integer theIdent) {
	super(theIdent);
}

public VerkFarbigkeit(MsObject theParent) {
	// Calls this() rather than the parent constructor, then sets the parent itself and registers
	// the object with the database.
	this();
	this.setParent(theParent);
	MsSystem.getDatabase().addObject(this);
}
// --------------------------------------------------------------------------
public MsObject getSqlParent() {
	return this.parent();
}
// --------------------------------------------------------------------------
public String infoString() {
	return getString().get();
}
// --------------------------------------------------------------------------
public static void main(String[] argv) {
	VerkFarbigkeit dummy = new VerkFarbigkeit();
	System.out.println("Dummy: " + dummy.toString());
}
// --------------------------------------------------------------------------
void newMethod() {

}
// --------------------------------------------------------------------------
public VerkFarbigkeit copyOld() {
	VerkFarbigkeit result;

	result = new VerkFarbigkeit();
	result.setString(getString().copy());
	// The copy is attached to the sales module object, not to this object's parent.
	result.setParent(Verkauf.getVerkauf());

	MsSystem.getDatabase().addObject(result);

	return result;
}
// --------------------------------------------------------------------------
}
