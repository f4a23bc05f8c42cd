/*
 * WeiterverarbeitungAvg subclass adding no state. The Integer and MsObject constructors first run
 * the no-argument one, then call setId or setParent respectively.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class EndlosZusammentragenGenerated extends WeiterverarbeitungAvg {

	public EndlosZusammentragenGenerated() {
		super();
	}

	public EndlosZusammentragenGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EndlosZusammentragenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
