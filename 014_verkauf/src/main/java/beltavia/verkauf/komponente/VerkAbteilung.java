/*
 * Department object whose SQL parent is simply its in-memory parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkAbteilungGenerated;


public class VerkAbteilung extends VerkAbteilungGenerated {

	public VerkAbteilung() {
		super();
	}

	public VerkAbteilung(Integer newId) {
		super(newId);
	}

	public VerkAbteilung(MsObject parent) {
		// Unlike the other constructors, this one calls this(), sets the parent and then registers
		// the new object with the database.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		final MsSymbol obj = new VerkAbteilung();
		System.out.println("Dummy: " + obj.toString());
	}
}
