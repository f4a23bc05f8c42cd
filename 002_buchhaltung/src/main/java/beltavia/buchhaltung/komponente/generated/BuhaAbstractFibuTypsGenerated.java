/*
 * Abstract collection base for typ objects that adds only constructors and a pass-through
 * infoString; the id and parent constructors run the no-argument one before setId or setParent.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class BuhaAbstractFibuTypsGenerated extends MsAbstractCollection {

	public BuhaAbstractFibuTypsGenerated() {
		super();
	}

	public BuhaAbstractFibuTypsGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuTypsGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
