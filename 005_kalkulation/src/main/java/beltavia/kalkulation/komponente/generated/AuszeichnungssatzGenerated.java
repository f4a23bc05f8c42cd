/*
 * AbstractSatzerfassung subtype without state; its id and parent constructors hand the argument
 * straight to the matching superclass constructor rather than chaining through this().
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractSatzerfassung;
import beltavia.system.MsObject;

public abstract class AuszeichnungssatzGenerated extends AbstractSatzerfassung {
	
	public AuszeichnungssatzGenerated() {
	}
	public AuszeichnungssatzGenerated(Integer id) {
		super(id);
	}
	public AuszeichnungssatzGenerated(MsObject parent) {
		super(parent);
	}
	public String infoString() {
		return super.infoString();
	}
	
}
