/*
 * Adds nothing to WeiterverarbeitungAvg: the constructors set only an id or a parent after the
 * no-argument constructor, and infoString returns the base text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class LackierenGenerated extends WeiterverarbeitungAvg {


	public LackierenGenerated() {
	}

	public LackierenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LackierenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
