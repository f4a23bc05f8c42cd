/*
 * Collection of FufchrendesZeichen: get casts the indexed entry from elements and hands it to the
 * system database's queryLoadObject before returning it, and first and last reach it through get.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.FufchrendesZeichen;

public abstract class FufchrendeZeichenGenerated extends AbstractTeamworkObjects {
	public FufchrendeZeichenGenerated() {}

	public FufchrendeZeichenGenerated(Integer id) {
		this();
		setId(id);
	}

	public FufchrendeZeichenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public FufchrendesZeichen get(int index) {
		FufchrendesZeichen zeichen = (FufchrendesZeichen)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(zeichen);
		return zeichen;
	}

	public FufchrendesZeichen first() {
		return get(0);
	}

	public FufchrendesZeichen last() {
		// On an empty collection this passes -1 to get.
		return get(size()-1);
	}

	@Override
	public String getElementTyp() {
		// A fixed name string, independent of the Java class name.
		return "FührendesZeichen";
	}

	public String infoString() {
		return super.infoString();
	}
}
