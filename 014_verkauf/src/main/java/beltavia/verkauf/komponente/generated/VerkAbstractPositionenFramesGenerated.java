/*
 * Base for collections of positions frames that adds no fields: its constructors set the id or
 * parent after this(), and infoString delegates to TwPositionenFrames.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionenFrames;

/**
 * Generated base for the collections of sales frames (offers, orders, deliveries, ...).
 */
public abstract class VerkAbstractPositionenFramesGenerated extends TwPositionenFrames {

	public VerkAbstractPositionenFramesGenerated() {
	}

	public VerkAbstractPositionenFramesGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAbstractPositionenFramesGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
