/*
 * AbstractScans subtype that adds no data; its constructors only assign an id or a parent, and
 * infoString returns the parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractScans;
import beltavia.system.MsObject;

public abstract class ScansVierfarbigGenerated extends AbstractScans {
	public ScansVierfarbigGenerated() {
	}

	public ScansVierfarbigGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public ScansVierfarbigGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
