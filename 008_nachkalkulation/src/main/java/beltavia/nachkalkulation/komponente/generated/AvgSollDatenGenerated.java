/*
 * Abstract AvgDaten collection of AvgSollData. get casts the element at index i and runs
 * queryLoadObject on it before returning it, and first() and last() read indexes 0 and size()-1
 * through get, so they trigger the same load.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AvgDaten;
import beltavia.nachkalkulation.komponente.AvgSollData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AvgSollDatenGenerated extends AvgDaten {

	public AvgSollDatenGenerated() {
	}

	public AvgSollDatenGenerated(Integer anObjId) {
		super(anObjId);
	}

	public AvgSollDatenGenerated(MsObject aObj) {
		super(aObj);
	}

	@Override
	public AvgSollData get(int i) {
		AvgSollData tmp = (AvgSollData) elements.get(i);
		MsSystem.getDatabase().queryLoadObject(tmp);
		return tmp;
	}

	public AvgSollData first() {
		return get(0);
	}
	
	public AvgSollData last() {
		return get(size()-1);
	}
	
	@Override
	public String getElementTyp() {
		return "AvgSollData";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
