/*
 * Abstract AbstractBelichten subclass with no state of its own. The id and parent constructors run
 * the empty no-argument constructor first, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

abstract public class RasterAufnahmenGenerated extends AbstractBelichten {
	
	public RasterAufnahmenGenerated() {
				
	}
	
	public RasterAufnahmenGenerated(Integer id) {
		this();
		setId(id);
	}

	public RasterAufnahmenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
