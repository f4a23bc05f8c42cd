/*
 * Holds a company's addresses on top of the generated base. newItem creates an address under the
 * collection's parent and adds it to the list.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.AnschriftenGenerated;

public class Anschriften extends AnschriftenGenerated {
public Anschriften() {
	super();
}
public Anschriften (Integer id) {
	super(id);
}
public Anschriften(MsObject parent) {
	super(parent);
}
public static void main(String[] args) {

	
		beltavia.system.MsObject dummy = new beltavia.teamwork.komponente.Anschriften();
	
		System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
		return super.infoString();
}
public Anschrift newItem() {
	// The parent constructor of Anschrift presets the country and registers the address with the
	// system database. Nothing is committed here.
	Anschrift anschrift = new Anschrift(parent());
	add (anschrift);
	return anschrift;
}
void newMethod() { };
}
