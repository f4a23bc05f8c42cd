/*
 * Holds the collection of NummernStellen entries and passes each constructor form straight to its
 * generated base, adding nothing beyond a main that prints an empty instance.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.AlleNummernStellenGenerated;

public class AlleNummernStellen extends AlleNummernStellenGenerated {
public AlleNummernStellen() {
	super();
}
public AlleNummernStellen (Integer id) {
	super(id);
}
public AlleNummernStellen(MsObject parent) {
	super(parent);
}
public static void main(String[] args) {

	
		beltavia.system.MsObject dummy = new beltavia.teamwork.komponente.AlleNummernStellen();
	
		System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
		return super.infoString();
}
}
