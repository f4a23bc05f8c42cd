/*
 * Abstract collection whose typed get casts the stored element to Ausgabeformat and runs
 * queryLoadObject on it before returning it. first() and last() both go through get, and
 * getElementTyp() names the element type.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Ausgabeformat;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AusgabeformateGenerated extends MsAbstractCollection {

	public AusgabeformateGenerated() {
	}

	public AusgabeformateGenerated(Integer anObjId) {
		super(anObjId);
	}

	public AusgabeformateGenerated(MsObject aObj) {
		super(aObj);
	}

	@Override
	public Ausgabeformat get(int i) {
		Ausgabeformat tmp = (Ausgabeformat) elements.get(i);
		MsSystem.getDatabase().queryLoadObject(tmp);
		return tmp;
	}

	public Ausgabeformat first() {
		return get(0);
	}
	
	/**
	 * Reads index size()-1, e.g. index 2 of three elements; on an empty collection the index is
	 * -1.
	 */
	public Ausgabeformat last() {
		return get(size()-1);
	}
	
	@Override
	public String getElementTyp() {
		return "Ausgabeformat";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
