/*
 * Abstract collection of single order positions that adds no logic of its own, only forwarding the
 * three constructors to its generated base and reusing the inherited infoString.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbstractEinzelAuftragsPositionenGenerated;


public abstract class VerkAbstractEinzelAuftragsPositionen extends VerkAbstractEinzelAuftragsPositionenGenerated {

	public VerkAbstractEinzelAuftragsPositionen() {
		super();
	}

	public VerkAbstractEinzelAuftragsPositionen(Integer newId) {
		super(newId);
	}

	public VerkAbstractEinzelAuftragsPositionen(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
