/*
 * Holds the collection of JahresStellen entries on top of its generated base. The id and parent
 * constructors first run the no-argument constructor and then set the id or parent through
 * setters.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.AlleJahresStellenGenerated;

public class AlleJahresStellen extends AlleJahresStellenGenerated {
public AlleJahresStellen() {
	super();
}
public AlleJahresStellen (Integer id) {
	// Runs the plain constructor first, so the id is set only after the generated base has been
	// initialised.
	this();
	setId(id);
}
public AlleJahresStellen(MsObject parent) {
	this();
	setParent(parent);
}
public static void main(String[] args) {

	
		beltavia.system.MsObject dummy = new beltavia.teamwork.komponente.AlleJahresStellen();
	
		System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
		return super.infoString();
}
}
