package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPreisPositionen;

/**
 * Generated base for the collections of sales positions, built on TwPreisPositionen.
 */
public abstract class VerkAbstractPositionenGenerated extends TwPreisPositionen {

	public VerkAbstractPositionenGenerated() {
	}

	public VerkAbstractPositionenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAbstractPositionenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
