/*
 * Abstract AbstractPlattenkopieAvg subclass without fields of its own. Its id and parent
 * constructors first run the empty constructor and then apply setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlattenkopieAvg;
import beltavia.system.MsObject;

abstract public class RepetierkopieGenerated extends AbstractPlattenkopieAvg {
	
	public RepetierkopieGenerated() {
				
	}
	
	public RepetierkopieGenerated(Integer id) {
		this();
		setId(id);
	}

	public RepetierkopieGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
