/*
 * Abstract collection base for accounts that adds only constructors and a pass-through infoString;
 * the id and parent constructors run the no-argument one before setId or setParent.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class BuhaAbstractFibuKontenGenerated extends MsAbstractCollection {

	public BuhaAbstractFibuKontenGenerated() {
		super();
	}

	public BuhaAbstractFibuKontenGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuKontenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
