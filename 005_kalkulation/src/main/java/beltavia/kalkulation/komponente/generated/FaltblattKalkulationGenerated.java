/*
 * AbstractKalkulation subclass adding nothing. Its Integer constructor runs the no-argument one
 * and then setId, and its MsObject constructor runs it and then setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

public abstract class FaltblattKalkulationGenerated extends AbstractKalkulation {

	public FaltblattKalkulationGenerated() {
		super();
	}

	public FaltblattKalkulationGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public FaltblattKalkulationGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
