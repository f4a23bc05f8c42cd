/*
 * Abstract collection of Bereich elements. get casts the entry at index i and runs queryLoadObject
 * on it before returning it, and first() and last() delegate to get with indexes 0 and size()-1.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Bereich;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BereicheGenerated extends MsAbstractCollection {

	public BereicheGenerated() {
	}

	public BereicheGenerated(Integer anObjId) {
		super(anObjId);
	}

	public BereicheGenerated(MsObject aObj) {
		super(aObj);
	}

	@Override
	public Bereich get(int i) {
		Bereich tmp = (Bereich) elements.get(i);
		MsSystem.getDatabase().queryLoadObject(tmp);
		return tmp;
	}

	public Bereich first() {
		return get(0);
	}
	
	public Bereich last() {
		return get(size()-1);
	}
	
	@Override
	public String getElementTyp() {
		return "Bereich";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
