/*
 * Collection of invoices derived from the billing frames collection, with no fields of its own.
 * Its constructors set an id or parent after default construction.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwFakturaFrames;

public abstract class TwRechnungenGenerated extends TwFakturaFrames {

	public TwRechnungenGenerated() {
	}

	public TwRechnungenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwRechnungenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
