/*
 * Symbol type that adds nothing to MsSymbol beyond constructors that set an id or a parent;
 * infoString is the parent's.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class SatinierTypGenerated extends MsSymbol {
	public SatinierTypGenerated() {
	}

	public SatinierTypGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SatinierTypGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
