/*
 * Collection of Anschrift entries: get casts the element at an index from the inherited list and
 * passes it to the system database's queryLoadObject before returning it; first and last reuse
 * get.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Anschrift;

public abstract class AnschriftenGenerated extends AbstractTeamworkObjects {
	public AnschriftenGenerated() {}

	public AnschriftenGenerated(Integer id) {
		this();
		setId(id);
	}

	public AnschriftenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public Anschrift get(int index) {
		Anschrift anschrift = (Anschrift)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(anschrift);
		return anschrift;
	}

	public Anschrift first() {
		return get(0);
	}

	public Anschrift last() {
		return get(size()-1);
	}

	@Override
	public String getElementTyp() {
		// The element type name is the singular Anschrift, not the collection name.
		return "Anschrift";
	}

	public String infoString() {
		return super.infoString();
	}
}
