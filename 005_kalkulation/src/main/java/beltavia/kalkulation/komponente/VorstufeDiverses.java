/*
 * Adds to the generated base only database registration for parent-created instances and reports
 * its parent() as the SQL parent; the info text is the inherited one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufeDiversesGenerated;
import beltavia.system.MsObject;

public class VorstufeDiverses
extends VorstufeDiversesGenerated {

public VorstufeDiverses() {
	super();
}

public VorstufeDiverses(Integer id) {
	super(id);
}

public VorstufeDiverses(MsObject parent) {
	super(parent);
	// Only this constructor registers the object, so instances built by id or without arguments
	// are not added here.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsObject pToTest = new VorstufeDiverses();
	System.out.println("Dummy: "+pToTest.toString());
	
}

	public MsObject getSqlParent() {
	    return parent();
	}

public String infoString() {
	return super.infoString();
}
}
