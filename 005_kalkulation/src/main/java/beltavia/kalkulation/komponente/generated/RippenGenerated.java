/*
 * Abstract AbstractBelichten subclass that adds nothing. Each non-default constructor delegates to
 * this() before assigning the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

abstract public class RippenGenerated extends AbstractBelichten {
	
	public RippenGenerated() {
				
	}
	
	public RippenGenerated(Integer id) {
		this();
		setId(id);
	}

	public RippenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
