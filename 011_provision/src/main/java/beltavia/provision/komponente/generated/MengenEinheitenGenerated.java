/*
 * Typed access over an MsSymbols collection: get casts the element at an index to MengenEinheit
 * and passes it to queryLoadObject before returning it.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.MengenEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

public abstract class MengenEinheitenGenerated extends MsSymbols {
	public MengenEinheitenGenerated() {
	}

	public MengenEinheitenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public MengenEinheitenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public MengenEinheit get(int index) {
		MengenEinheit object = (MengenEinheit) this.elements.get(index);
		MsSystem.getDatabase().queryLoadObject(object);
		return object;
	}

	public MengenEinheit first() {
		return get(0);
	}

	public MengenEinheit last() {
		// Reads index size() - 1, so with three elements it returns index 2; on an empty
		// collection the index is -1.
		return get(this.size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "MengenEinheit";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
