/*
 * Area entity with a name. A parent-taking constructor registers it with the database, and
 * changing the Kostenstelle through setKostenstelle writes it back immediately.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbteilungGenerated;
import beltavia.nachkalkulation.komponente.generated.BereichGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Bereich extends BereichGenerated {
	public Bereich() {
	}

	public Bereich(Integer id) {
		super(id);
	}

	public Bereich(MsObject parent) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		Bereich obj = new Bereich();
		System.out.println("Dummy: " + obj.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return ((AbteilungGenerated) this).getName().get();
	}

	public void setKostenstelle(Kostenstelle val) {
		super.setKostenstelle(val);
		// Persisting right after the superclass setter means no separate save call is needed after
		// reassigning the cost center.
		updateDatabase();
	}
}
