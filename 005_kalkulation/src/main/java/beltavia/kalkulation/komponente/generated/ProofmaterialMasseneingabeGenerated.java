/*
 * Abstract NeuesFormatMasseneingabe subclass that adds no state. The id and parent constructors
 * first run the empty constructor and then call setId or setParent, and infoString defers to the
 * superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesFormatMasseneingabe;
import beltavia.system.MsObject;

abstract public class ProofmaterialMasseneingabeGenerated extends NeuesFormatMasseneingabe {
	
	public ProofmaterialMasseneingabeGenerated() {
				
	}
	
	public ProofmaterialMasseneingabeGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProofmaterialMasseneingabeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
