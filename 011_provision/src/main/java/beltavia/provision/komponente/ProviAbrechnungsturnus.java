/*
 * Represents one Abrechnungsturnus value, shown by its string text. Only the parent constructor
 * registers the object with the database, and getSqlParent then reports that parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAbrechnungsturnusGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviAbrechnungsturnus extends ProviAbrechnungsturnusGenerated {
	public ProviAbrechnungsturnus() {
	}

	public ProviAbrechnungsturnus(Integer id) {
		super(id);
	}

	public ProviAbrechnungsturnus(MsObject parent) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return getString().get();
	}
	public static void main(String[] args) {
		MsObject teststring = new ProviAbrechnungsturnus();
		System.out.println("Dummy: " + teststring.toString());
	}
}
