/*
 * Each of its four constructors only forwards its argument to AbstractKalkulationObjects; it adds
 * no behaviour of its own.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class FarbeingabeBezugsobjekte extends AbstractKalkulationObjects {
	public FarbeingabeBezugsobjekte() {
		super();
	}

	public FarbeingabeBezugsobjekte(MsObject parent) {
		super(parent);
	}

	public FarbeingabeBezugsobjekte(Integer id) {
		super(id);
	}

	public FarbeingabeBezugsobjekte(boolean init) {
		super(init);
	}
}
