/*
 * Holds the collection of Trennzeichen entries and passes each constructor form straight to its
 * generated base, adding nothing beyond a main that prints an empty instance.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.AlleTrennzeichenGenerated;

public class AlleTrennzeichen extends AlleTrennzeichenGenerated {
public AlleTrennzeichen() {
	super();
}
public AlleTrennzeichen (Integer id) {
	super(id);
}
public AlleTrennzeichen(MsObject parent) {
	super(parent);
}
public static void main(String[] args) {

	
		beltavia.system.MsObject dummy = new beltavia.teamwork.komponente.AlleTrennzeichen();
	
		System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
		return super.infoString();
}
}
