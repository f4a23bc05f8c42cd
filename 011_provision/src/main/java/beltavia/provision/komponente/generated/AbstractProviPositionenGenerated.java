/*
 * Abstract base on MsAbstractCollection that adds only the id and parent constructors, each
 * chaining to the empty one first; infoString just delegates.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AbstractProviPositionenGenerated extends
		MsAbstractCollection {
	public AbstractProviPositionenGenerated() {
	}

	public AbstractProviPositionenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public AbstractProviPositionenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
