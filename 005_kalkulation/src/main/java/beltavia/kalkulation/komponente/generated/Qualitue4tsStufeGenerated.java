/*
 * Abstract MsSymbol subclass with no fields. The id and parent constructors run the empty
 * constructor and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

abstract public class Qualitue4tsStufeGenerated extends MsSymbol {
	
	public Qualitue4tsStufeGenerated() {
				
	}
	
	public Qualitue4tsStufeGenerated(Integer id) {
		this();
		setId(id);
	}

	public Qualitue4tsStufeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
