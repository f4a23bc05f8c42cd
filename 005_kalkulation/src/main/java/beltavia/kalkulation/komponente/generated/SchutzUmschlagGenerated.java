/*
 * AbstractUmschlagBroschur subtype with no state of its own: its constructors set an id or a
 * parent after the default constructor, and infoString returns the parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractUmschlagBroschur;
import beltavia.system.MsObject;

public abstract class SchutzUmschlagGenerated extends AbstractUmschlagBroschur {
	public SchutzUmschlagGenerated() {
	}

	public SchutzUmschlagGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SchutzUmschlagGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
