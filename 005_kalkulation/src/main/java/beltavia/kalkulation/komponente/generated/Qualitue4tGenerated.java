/*
 * Abstract MsSymbol subclass whose id and parent constructors pass their argument straight to the
 * matching MsSymbol constructor instead of calling setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

abstract public class Qualitue4tGenerated extends MsSymbol {
	
	public Qualitue4tGenerated() {
				
	}
	
	public Qualitue4tGenerated(Integer id) {
		super(id);
	}

	public Qualitue4tGenerated(MsObject parent) {
		super(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
