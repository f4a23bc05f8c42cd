/*
 * MsSymbol subtype with the usual constructors; the id and parent variants chain to the empty
 * constructor and then store the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class AusgabeAufTypGenerated extends MsSymbol {
	
	public AusgabeAufTypGenerated() {
	}
	public AusgabeAufTypGenerated(Integer id) {
		this();
		setId(id);
	}
	public AusgabeAufTypGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}

}
