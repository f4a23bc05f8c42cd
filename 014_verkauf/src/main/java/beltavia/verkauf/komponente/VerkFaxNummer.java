/*
 * Holds a fax number as an object that, when created with a parent, is registered with the system
 * database; getSqlParent reports that same parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkFaxNummerGenerated;

public class VerkFaxNummer extends VerkFaxNummerGenerated {
public VerkFaxNummer() {
	super();
}

public VerkFaxNummer(Integer theIdent) {
	super(theIdent);
}

public VerkFaxNummer(MsObject theParent) {
	// Unlike the id constructor, this one sets the parent after construction and registers the new
	// object with the database.
	this();
	this.setParent(theParent);
	MsSystem.getDatabase().addObject(this);
}
// --------------------------------------------------------------------------
public static void main(String[] argv) {
	VerkFaxNummer dummy = new VerkFaxNummer();
	System.out.println("Dummy: " + dummy.toString());
}
// --------------------------------------------------------------------------
public MsObject getSqlParent() {
	return this.parent();
}
// --------------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
// --------------------------------------------------------------------------
}
