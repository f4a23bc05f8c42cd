/*
 * Collection of delivery positions on TwPositionen without state of its own; the constructors set
 * an id or parent after the empty default constructor, and infoString defers to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPositionen;
import beltavia.system.MsObject;

public abstract class TwLieferPositionenGenerated extends TwPositionen {

	public TwLieferPositionenGenerated() {
	}

	public TwLieferPositionenGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwLieferPositionenGenerated( MsObject parent) {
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
