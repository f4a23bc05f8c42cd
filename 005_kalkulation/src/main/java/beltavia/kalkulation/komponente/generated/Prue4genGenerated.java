/*
 * Abstract WeiterverarbeitungAvg subclass with no fields of its own. Its constructors chain to the
 * no-argument one before setting an id or a parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

abstract public class Prue4genGenerated extends WeiterverarbeitungAvg {
	
	public Prue4genGenerated() {
				
	}
	
	public Prue4genGenerated(Integer id) {
		this();
		setId(id);
	}

	public Prue4genGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
