/*
 * AbstractFaltblattKomponente subclass without state of its own. The id and parent constructors
 * run the no-argument constructor first, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFaltblattKomponente;
import beltavia.system.MsObject;

public abstract class FaltblattKomponenteGenerated extends AbstractFaltblattKomponente {

	public FaltblattKomponenteGenerated() {
		super();
	}

	public FaltblattKomponenteGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public FaltblattKomponenteGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public String infoString() {
		return super.infoString();
	}
}
