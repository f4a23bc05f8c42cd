/*
 * Abstract collection base for bookings that adds only constructors and a pass-through infoString;
 * the id and parent constructors run the no-argument one before setId or setParent.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class BuhaAbstractBuchungenGenerated extends MsAbstractCollection {

	public BuhaAbstractBuchungenGenerated() {
		super();
	}

	public BuhaAbstractBuchungenGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractBuchungenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
