/*
 * NeuesFormatMasseneingabe subtype with no fields of its own; the id and parent constructors chain
 * to the empty one and then call setId or setParent, and infoString defers unchanged to the
 * superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesFormatMasseneingabe;
import beltavia.system.MsObject;

public abstract class AusgabepapiereMasseneingabeGenerated extends NeuesFormatMasseneingabe {

	public AusgabepapiereMasseneingabeGenerated() {
	}
	
	public AusgabepapiereMasseneingabeGenerated(Integer id) {
		this();
		setId(id);
	}
	
	public AusgabepapiereMasseneingabeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}	
	
	public String infoString() {
		return super.infoString();
	}

}
