/*
 * BuBiAvg subclass with no fields of its own. The id and parent constructors chain to the
 * no-argument one before calling setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class FadenheftungGenerated extends BuBiAvg {

	public FadenheftungGenerated() {
		super();
	}

	public FadenheftungGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public FadenheftungGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
