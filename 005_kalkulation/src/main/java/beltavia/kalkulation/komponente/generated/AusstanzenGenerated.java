/*
 * WeiterverarbeitungAvg subtype adding no state; the id and parent constructors run the empty
 * constructor first and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class AusstanzenGenerated extends WeiterverarbeitungAvg {
				
	public AusstanzenGenerated() {
	}
	public AusstanzenGenerated(Integer id) {
		this();
		setId(id);
	}
	public AusstanzenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}	
	public String infoString() {
		return super.infoString();
	}
	
}
