/*
 * Abstract MsSymbol base whose constructors run the empty no-argument constructor and then
 * optionally call setId or setParent; infoString only delegates to MsSymbol.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

abstract public class ProofTypGenerated extends MsSymbol {
	
	public ProofTypGenerated() {
				
	}
	
	public ProofTypGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProofTypGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
