/*
 * Adds nothing to BuBiAvg: the constructors set only an id or a parent after the no-argument
 * constructor, and infoString returns the base text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class LagenfalzenGenerated extends BuBiAvg {


	public LagenfalzenGenerated() {
	}

	public LagenfalzenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LagenfalzenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
