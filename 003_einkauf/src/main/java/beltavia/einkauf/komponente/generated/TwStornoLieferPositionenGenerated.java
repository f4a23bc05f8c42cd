/*
 * Field-less collection base on AbstractEinkaufObjects; the id and parent constructors run the
 * no-argument constructor first, and infoString returns the superclass string unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwStornoLieferPositionenGenerated extends AbstractEinkaufObjects {

	public TwStornoLieferPositionenGenerated() {
	}

	public TwStornoLieferPositionenGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwStornoLieferPositionenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}

}
