/*
 * Abstract collection layer over its generated base, adding nothing beyond the no-argument, id and
 * parent constructors and a pass-through infoString.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbstractAufschlue4geGenerated;


public abstract class VerkAbstractAufschlue4ge extends VerkAbstractAufschlue4geGenerated {

	public VerkAbstractAufschlue4ge() {
		super();
	}

	public VerkAbstractAufschlue4ge(Integer newId) {
		super(newId);
	}

	public VerkAbstractAufschlue4ge(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
