/*
 * Abstract middle layer over BuhaAbstractFibuTyps that adds no state: its constructors run the
 * no-argument constructor before setId or setParent, and infoString defers to the superclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyps;
import beltavia.system.MsObject;

public abstract class BuhaAbstractFibuAlleBetrifftGenerated extends BuhaAbstractFibuTyps {

	public BuhaAbstractFibuAlleBetrifftGenerated() {
		super();
	}

	public BuhaAbstractFibuAlleBetrifftGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuAlleBetrifftGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
