/*
 * Collection of priced positions that inherits everything from the positions collection. The
 * constructors only set an id or parent after default construction.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionen;

public abstract class TwPreisPositionenGenerated extends TwPositionen {

	public TwPreisPositionenGenerated() {
	}

	public TwPreisPositionenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwPreisPositionenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
