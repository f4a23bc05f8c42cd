/*
 * Abstract AbstractBereich subclass with no state of its own. Its constructors run the empty
 * no-argument one and then call setId or setParent, and infoString defers upward.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

abstract public class RohBogenGruppenGenerated extends AbstractBereich {
	
	public RohBogenGruppenGenerated() {
				
	}
	
	public RohBogenGruppenGenerated(Integer id) {
		this();
		setId(id);
	}

	public RohBogenGruppenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
