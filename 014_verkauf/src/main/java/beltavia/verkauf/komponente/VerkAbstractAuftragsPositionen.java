/*
 * Abstract order-position collection that forwards its three constructors to the generated
 * superclass and returns the inherited infoString as is, with no behaviour of its own.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbstractAuftragsPositionenGenerated;


public abstract class VerkAbstractAuftragsPositionen extends VerkAbstractAuftragsPositionenGenerated {

	public VerkAbstractAuftragsPositionen() {
		super();
	}

	public VerkAbstractAuftragsPositionen(Integer newId) {
		super(newId);
	}

	public VerkAbstractAuftragsPositionen(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
