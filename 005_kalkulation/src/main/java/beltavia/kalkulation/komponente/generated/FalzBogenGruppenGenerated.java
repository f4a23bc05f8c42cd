/*
 * AbstractBereich subclass adding no state. The Integer and MsObject constructors run the
 * no-argument one first, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

public abstract class FalzBogenGruppenGenerated extends AbstractBereich {

	public FalzBogenGruppenGenerated() {
		super();
	}

	public FalzBogenGruppenGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public FalzBogenGruppenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
