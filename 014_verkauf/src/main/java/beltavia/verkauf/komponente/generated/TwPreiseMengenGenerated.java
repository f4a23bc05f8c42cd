/*
 * Collection of price-quantity entries without fields of its own. The id and parent constructors
 * run the empty constructor first, and infoString forwards to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;

public abstract class TwPreiseMengenGenerated extends AbstractVerkaufsObjects {

	public TwPreiseMengenGenerated() {
	}

	public TwPreiseMengenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwPreiseMengenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
