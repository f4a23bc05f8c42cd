/*
 * Collection of Trennzeichen whose accessors all end in get, which casts the element at the index
 * and passes it to queryLoadObject of the system database, so first and last trigger the same
 * database call.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Trennzeichen;

public abstract class AlleTrennzeichenGenerated extends AbstractTeamworkObjects {
	public AlleTrennzeichenGenerated() {}

	public AlleTrennzeichenGenerated(Integer id) {
		this();
		setId(id);
	}

	public AlleTrennzeichenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public Trennzeichen get(int index) {
		Trennzeichen trennzeichen = (Trennzeichen)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(trennzeichen);
		return trennzeichen;
	}

	public Trennzeichen first() {
		return get(0);
	}

	public Trennzeichen last() {
		// With size 1 this yields get(0), the same element as first.
		return get(size()-1);
	}

	@Override
	public String getElementTyp() {
		return "Trennzeichen";
	}

	public String infoString() {
		return super.infoString();
	}
}
