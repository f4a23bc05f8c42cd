/*
 * Abstract pass-through layer over AbstractGeschue4ftsVorfall: each constructor hands its argument
 * straight to the matching parent constructor, and infoString returns the parent's result
 * unchanged.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.system.MsObject;

public abstract class Geschue4ftsvorfallGenerated extends AbstractGeschue4ftsVorfall {

	public Geschue4ftsvorfallGenerated() {

		super();
	}

	public Geschue4ftsvorfallGenerated(Integer aId) {

		super(aId);
	}


	public Geschue4ftsvorfallGenerated(MsObject aParent) {

		super(aParent);
	}

	@Override
	public String infoString() {

		return super.infoString();
	}

}
