/*
 * AbstractKalkulation subclass adding no state or behaviour. The Integer constructor chains to the
 * no-argument one and calls setId, and the MsObject one calls setParent instead.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

public abstract class EinzelblattKalkulationGenerated extends AbstractKalkulation {

	public EinzelblattKalkulationGenerated() {
		super();
	}

	public EinzelblattKalkulationGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EinzelblattKalkulationGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
