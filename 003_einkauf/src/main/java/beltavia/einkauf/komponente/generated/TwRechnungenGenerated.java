/*
 * Generated collection base over TwFakturaFrames: the constructors set an id or parent after the
 * no-argument constructor, and infoString returns the inherited result unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwFakturaFrames;
import beltavia.system.MsObject;

public abstract class TwRechnungenGenerated extends TwFakturaFrames {

	public TwRechnungenGenerated() {
	}

	public TwRechnungenGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwRechnungenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}

}
