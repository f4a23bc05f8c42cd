/*
 * Collection type for positions frames that adds no fields. Its constructors set an id or a parent
 * after the default construction, and infoString forwards to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;

public abstract class TwPositionenFramesGenerated extends AbstractVerkaufsObjects {

	public TwPositionenFramesGenerated() {
	}

	public TwPositionenFramesGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwPositionenFramesGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
