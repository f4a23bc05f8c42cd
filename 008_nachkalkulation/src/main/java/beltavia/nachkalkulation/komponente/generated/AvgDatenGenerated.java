/*
 * Abstract MsAbstractCollection that only sets the element type name "AbstractItem"; it has no
 * typed accessors and inherits everything else.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AvgDatenGenerated extends MsAbstractCollection {

	public AvgDatenGenerated() {
	}

	public AvgDatenGenerated(Integer anObjId) {
		super(anObjId);
	}

	public AvgDatenGenerated(MsObject aObj) {
		super(aObj);
	}

	@Override
	public String getElementTyp() {
		return "AbstractItem";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
