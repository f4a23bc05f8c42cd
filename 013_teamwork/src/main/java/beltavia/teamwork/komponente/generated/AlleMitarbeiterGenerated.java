/*
 * Collection of Mitarbeiter: each read through get, first or last casts the stored entry from
 * elements and passes it to the system database's queryLoadObject, so callers receive it only
 * after that call.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Mitarbeiter;

public abstract class AlleMitarbeiterGenerated extends AbstractTeamworkObjects {
	public AlleMitarbeiterGenerated() {}

	public AlleMitarbeiterGenerated(Integer id) {
		this();
		setId(id);
	}

	public AlleMitarbeiterGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public Mitarbeiter get(int index) {
		Mitarbeiter mitarbeiter = (Mitarbeiter)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(mitarbeiter);
		return mitarbeiter;
	}

	public Mitarbeiter first() {
		return get(0);
	}

	public Mitarbeiter last() {
		return get(size()-1);
	}

	/**
	 * Overrides the base class hook with a fixed name; it is not derived from the element class.
	 */
	@Override
	public String getElementTyp() {
		return "Mitarbeiter";
	}

	public String infoString() {
		return super.infoString();
	}
}
