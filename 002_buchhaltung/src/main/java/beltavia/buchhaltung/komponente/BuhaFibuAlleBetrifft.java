/*
 * Concrete subclass of BuhaAbstractFibuAlleBetrifft that only forwards its three constructors.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsObject;

public class BuhaFibuAlleBetrifft
	extends BuhaAbstractFibuAlleBetrifft {

	public BuhaFibuAlleBetrifft() {
		super();
	}

	public BuhaFibuAlleBetrifft(Integer i) {
		super(i);
	}

	public BuhaFibuAlleBetrifft(MsObject object) {
		super(object);
	}
}
