/*
 * Abstract positions collection over its generated base, limited to pass-through constructors for
 * no argument, an id or a parent, plus an unchanged infoString.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbstractPositionenGenerated;


public abstract class VerkAbstractPositionen extends VerkAbstractPositionenGenerated {

	public VerkAbstractPositionen() {
		super();
	}

	public VerkAbstractPositionen(Integer newId) {
		super(newId);
	}

	public VerkAbstractPositionen(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
