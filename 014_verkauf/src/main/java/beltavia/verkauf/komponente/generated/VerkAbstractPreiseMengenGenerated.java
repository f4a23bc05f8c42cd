package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPreiseMengen;

/**
 * Generated base for the price and quantity lists of the sales positions.
 */
public abstract class VerkAbstractPreiseMengenGenerated extends TwPreiseMengen {

	public VerkAbstractPreiseMengenGenerated() {
	}

	public VerkAbstractPreiseMengenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAbstractPreiseMengenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
