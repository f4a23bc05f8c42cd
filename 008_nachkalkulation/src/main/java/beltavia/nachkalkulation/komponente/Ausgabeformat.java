/*
 * Named output-format entity. Creating one with a parent registers it with the database,
 * getSqlParent reports that parent, and infoString returns the stored name.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AusgabeformatGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Ausgabeformat extends AusgabeformatGenerated {
	public Ausgabeformat() {
	}

	public Ausgabeformat(Integer id) {
		super(id);
	}

	public Ausgabeformat(MsObject parent) {
		super(parent);
		// Registration happens only in this constructor, not for objects built without a parent or
		// by id.
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		Ausgabeformat obj = new Ausgabeformat();
		System.out.println("Dummy: " + obj.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return ((AusgabeformatGenerated) this).getName().get();
	}
}
