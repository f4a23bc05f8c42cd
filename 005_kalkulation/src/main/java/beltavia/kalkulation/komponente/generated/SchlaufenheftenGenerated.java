/*
 * WeiterverarbeitungAvg subtype with no fields or logic of its own: the constructors set an id or
 * a parent, and infoString passes through to the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class SchlaufenheftenGenerated extends WeiterverarbeitungAvg {
	public SchlaufenheftenGenerated() {
	}

	public SchlaufenheftenGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SchlaufenheftenGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
