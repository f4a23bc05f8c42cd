/*
 * Typed view over an MsSymbols collection: get casts the element at an index to PreisEinheit and
 * loads it through queryLoadObject; first and last reuse get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.PreisEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

public abstract class PreisEinheitenGenerated extends MsSymbols {
	public PreisEinheitenGenerated() {
	}

	public PreisEinheitenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public PreisEinheitenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public PreisEinheit get(int index) {
		PreisEinheit object = (PreisEinheit) this.elements.get(index);
		MsSystem.getDatabase().queryLoadObject(object);
		return object;
	}

	public PreisEinheit first() {
		return get(0);
	}

	public PreisEinheit last() {
		// For size 4 this reads index 3; an empty collection yields index -1.
		return get(this.size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "PreisEinheit";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
