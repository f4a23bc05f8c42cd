/*
 * Typed MsSymbols collection for SatinierTyp: get casts the element at an index and runs
 * queryLoadObject on it through the Kalkulation database, and first and last go through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.SatinierTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class SatinierTypenGenerated extends MsSymbols {
	public SatinierTypenGenerated() {
	}

	public SatinierTypenGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SatinierTypenGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public SatinierTyp get(int i) {
		SatinierTyp o = (SatinierTyp) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public SatinierTyp first() {
		return get(0);
	}

	public SatinierTyp last() {
		// For size 4 this reads index 3; an empty collection gives index -1.
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "SatinierTyp";
	}

	public String infoString() {
		return super.infoString();
	}

}
