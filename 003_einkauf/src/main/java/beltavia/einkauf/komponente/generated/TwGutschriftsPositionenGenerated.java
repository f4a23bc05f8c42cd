/*
 * Collection of credit-note positions built on TwFakturaPositionen; it declares no state, its
 * constructors only set an id or parent, and infoString returns the superclass text unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwFakturaPositionen;
import beltavia.system.MsObject;

public abstract class TwGutschriftsPositionenGenerated extends TwFakturaPositionen {

	public TwGutschriftsPositionenGenerated() {
	}

	public TwGutschriftsPositionenGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwGutschriftsPositionenGenerated( MsObject parent) {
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
