/*
 * Typed view of JahresStellen over the inherited elements list: get casts the entry at an index
 * and passes it to queryLoadObject of the system database before returning it, and first and last
 * both go through get.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.JahresStellen;

public abstract class AlleJahresStellenGenerated extends AbstractTeamworkObjects {
	public AlleJahresStellenGenerated() {}

	public AlleJahresStellenGenerated(Integer id) {
		this();
		setId(id);
	}

	public AlleJahresStellenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public JahresStellen get(int index) {
		JahresStellen jahresStelle = (JahresStellen)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(jahresStelle);
		return jahresStelle;
	}

	public JahresStellen first() {
		return get(0);
	}

	public JahresStellen last() {
		// With three elements this asks get(2); an empty collection gives get(-1).
		return get(size()-1);
	}

	@Override
	public String getElementTyp() {
		return "JahresStellen";
	}

	public String infoString() {
		return super.infoString();
	}
}
