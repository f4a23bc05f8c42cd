/*
 * Abstract prices-and-quantities layer over the generated class, offering just the three
 * forwarding constructors and an infoString that returns the inherited value.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbstractPreiseMengenGenerated;


public abstract class VerkAbstractPreiseMengen extends VerkAbstractPreiseMengenGenerated {

	public VerkAbstractPreiseMengen() {
		super();
	}

	public VerkAbstractPreiseMengen(Integer newId) {
		super(newId);
	}

	public VerkAbstractPreiseMengen(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
