/*
 * Collection type for positions with no fields of its own. The id and parent constructors run the
 * empty constructor before setting that value, and infoString defers upward.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;

public abstract class TwPositionenGenerated extends AbstractVerkaufsObjects {

	public TwPositionenGenerated() {
	}

	public TwPositionenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwPositionenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
