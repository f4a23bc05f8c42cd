/*
 * AbstractScans subtype without its own fields; the id and parent constructors set those values
 * after the default one runs, and infoString returns the parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractScans;
import beltavia.system.MsObject;

public abstract class ScansEinfarbigGenerated extends AbstractScans {
	public ScansEinfarbigGenerated() {
	}

	public ScansEinfarbigGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public ScansEinfarbigGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
