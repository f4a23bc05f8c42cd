/*
 * Generated collection base, a Produktteile subclass, whose getElementTyp reports "Aggregat"; the
 * id and parent constructors only add setId or setParent to the empty default constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Produktteile;
import beltavia.system.MsObject;

public abstract class AggregateGenerated extends Produktteile {



	public AggregateGenerated() {

	}

	public AggregateGenerated(Integer id) {

		this();
		setId(id);
	}

	public AggregateGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public String getElementTyp() {

		return "Aggregat";
	}

	public String infoString() {

		return super.infoString();
	}
}
