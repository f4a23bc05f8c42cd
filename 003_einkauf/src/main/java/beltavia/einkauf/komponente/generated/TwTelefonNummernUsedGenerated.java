/*
 * Collection base on AbstractEinkaufObjects with no state of its own: constructors optionally set
 * an id or parent after this(), and infoString defers to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwTelefonNummernUsedGenerated extends AbstractEinkaufObjects {

	public TwTelefonNummernUsedGenerated() {
	}

	public TwTelefonNummernUsedGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwTelefonNummernUsedGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}

}
