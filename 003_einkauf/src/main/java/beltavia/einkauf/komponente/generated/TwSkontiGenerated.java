/*
 * Collection base over AbstractEinkaufObjects with no fields; its constructors chain to the
 * no-argument one before setting an id or parent, and infoString passes through.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwSkontiGenerated extends AbstractEinkaufObjects {

	public TwSkontiGenerated() {
	}

	public TwSkontiGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwSkontiGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}

}
