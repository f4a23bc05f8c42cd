/*
 * Adds nothing to MsSymbol: the constructors set only an id or a parent after the no-argument
 * constructor, and infoString returns the base text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class LaufrichtungGenerated extends MsSymbol {


	public LaufrichtungGenerated() {
	}

	public LaufrichtungGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LaufrichtungGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
