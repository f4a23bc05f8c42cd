/*
 * Typed MsSymbols collection of ProofTyp elements. Its accessors all go through get, which casts
 * the stored element to ProofTyp and passes it to the Kalkulation database's queryLoadObject
 * before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ProofTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

abstract public class ProofTypenGenerated extends MsSymbols {
	
	public ProofTypenGenerated() {
				
	}
	
	public ProofTypenGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProofTypenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public ProofTyp get(int i) {
		ProofTyp object = ((ProofTyp)elements.get(i));
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(object);
		return object;
	}

	public ProofTyp first() {
		return get(0);
	}
	
	/**
	 * Reads index size() - 1, so with three elements this returns get(2).
	 */
	public ProofTyp last() {
		return get(size() - 1);
	}
	
	public String getElementTyp() {
		return "ProofTyp";
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
