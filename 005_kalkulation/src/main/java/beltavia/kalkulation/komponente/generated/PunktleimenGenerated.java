/*
 * Abstract WeiterverarbeitungAvg subclass that adds nothing of its own. Its constructors set an id
 * or a parent after calling this(), and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

abstract public class PunktleimenGenerated extends WeiterverarbeitungAvg {
	
	public PunktleimenGenerated() {
				
	}
	
	public PunktleimenGenerated(Integer id) {
		this();
		setId(id);
	}

	public PunktleimenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
