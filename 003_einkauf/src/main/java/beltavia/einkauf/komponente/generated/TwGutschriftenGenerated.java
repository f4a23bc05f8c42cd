/*
 * Credit-note collection type on TwFakturaFrames that adds no state of its own; its id and parent
 * constructors first run the empty default constructor, and infoString returns the superclass text
 * unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwFakturaFrames;
import beltavia.system.MsObject;

public abstract class TwGutschriftenGenerated extends TwFakturaFrames {

	public TwGutschriftenGenerated() {
	}

	public TwGutschriftenGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwGutschriftenGenerated( MsObject parent) {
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
