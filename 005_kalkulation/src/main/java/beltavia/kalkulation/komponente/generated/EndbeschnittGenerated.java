/*
 * BuBiAvg subclass holding nothing extra. The id and parent constructors chain to the no-argument
 * one, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class EndbeschnittGenerated extends BuBiAvg {

	public EndbeschnittGenerated() {
		super();
	}

	public EndbeschnittGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EndbeschnittGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
