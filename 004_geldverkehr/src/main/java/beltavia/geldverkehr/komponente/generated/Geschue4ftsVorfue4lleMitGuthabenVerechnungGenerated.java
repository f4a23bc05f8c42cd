/*
 * Abstract base that adds nothing to its parent class except three constructors and a fixed
 * element type string; infoString just returns the parent's result.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle;
import beltavia.system.MsObject;

public abstract class Geschue4ftsVorfue4lleMitGuthabenVerechnungGenerated extends Geschue4ftsVorfue4lle {

	public Geschue4ftsVorfue4lleMitGuthabenVerechnungGenerated() {

		super();
	}

	public Geschue4ftsVorfue4lleMitGuthabenVerechnungGenerated(Integer aId) {

		// Runs the no-arg constructor first, so the parent's setup is finished before the id is
		// set.
		this();
		setId(aId);
	}


	public Geschue4ftsVorfue4lleMitGuthabenVerechnungGenerated(MsObject aParent) {

		this();
		setParent(aParent);
	}

	@Override
	public String getElementTyp() {

		return "AbstractGeschäftsVorfallMitGuthabenVerechnung";
	}

	@Override
	public String infoString() {

		return super.infoString();
	}

}
