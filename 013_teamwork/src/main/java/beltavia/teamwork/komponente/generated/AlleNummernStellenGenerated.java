/*
 * Collection of NummernStellen: get looks up the entry by index in the inherited elements list,
 * casts it, and runs it through queryLoadObject on the system database before handing it back;
 * first and last are index 0 and size()-1 via get.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.NummernStellen;

public abstract class AlleNummernStellenGenerated extends AbstractTeamworkObjects {
	public AlleNummernStellenGenerated() {}

	public AlleNummernStellenGenerated(Integer id) {
		this();
		setId(id);
	}

	public AlleNummernStellenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public NummernStellen get(int index) {
		// An entry that is not a NummernStellen fails here with ClassCastException.
		NummernStellen nummernStelle = (NummernStellen)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(nummernStelle);
		return nummernStelle;
	}

	public NummernStellen first() {
		return get(0);
	}

	public NummernStellen last() {
		return get(size()-1);
	}

	@Override
	public String getElementTyp() {
		return "NummernStellen";
	}

	public String infoString() {
		return super.infoString();
	}
}
