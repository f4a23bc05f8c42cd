/*
 * VorstufenAvg subtype with no extra state: the constructors only set an id or a parent, and
 * infoString defers to the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class SatzarbeitenGenerated extends VorstufenAvg {
	public SatzarbeitenGenerated() {
	}

	public SatzarbeitenGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SatzarbeitenGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
