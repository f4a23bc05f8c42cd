/*
 * Abstract layer over the generated surcharge base that only forwards the three constructors and
 * returns the inherited infoString unchanged.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbstractAufschlagGenerated;


public abstract class VerkAbstractAufschlag extends VerkAbstractAufschlagGenerated {

	public VerkAbstractAufschlag() {
		super();
	}

	public VerkAbstractAufschlag(Integer newId) {
		super(newId);
	}

	public VerkAbstractAufschlag(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
