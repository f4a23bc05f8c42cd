/*
 * Description object for sales data on top of its generated base class. The parent constructor
 * links the new object to its parent and registers it in the system database, and getSqlParent
 * returns that same parent for SQL storage.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkBeschreibungGenerated;

public class VerkBeschreibung extends VerkBeschreibungGenerated {

	public VerkBeschreibung() {

	}

	public VerkBeschreibung(Integer semanticId) {
		super(semanticId);
	}

	public VerkBeschreibung(MsObject parent) {
		this();
		setParent(parent);
		// Registration comes after setParent, so the database receives an object whose parent is
		// already set.
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject o = new VerkBeschreibung();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	void newMethod() {

	}
}
