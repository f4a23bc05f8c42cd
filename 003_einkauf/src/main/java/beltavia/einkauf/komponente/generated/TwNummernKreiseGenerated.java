/*
 * Collection type for number range records on AbstractEinkaufObjects that adds no state; its id
 * and parent constructors first run the empty default one, and infoString returns the superclass
 * text.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwNummernKreiseGenerated extends AbstractEinkaufObjects {

	public TwNummernKreiseGenerated() {
	}

	public TwNummernKreiseGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwNummernKreiseGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">
	@Override
	public String infoString() {
		return super.infoString();
	}
	// </editor-fold>

}
