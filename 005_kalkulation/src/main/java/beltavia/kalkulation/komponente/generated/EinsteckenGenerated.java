/*
 * BuBiAvg subclass with no state of its own. The id and parent constructors run the no-argument
 * one first, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class EinsteckenGenerated extends BuBiAvg {

	public EinsteckenGenerated() {
		super();
	}

	public EinsteckenGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EinsteckenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
