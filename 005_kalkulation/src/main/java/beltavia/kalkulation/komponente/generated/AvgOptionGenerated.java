/*
 * MsSymbol subtype with the standard constructors: the id and parent forms run the empty
 * constructor and then store the given id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class AvgOptionGenerated extends MsSymbol {
	
	public AvgOptionGenerated() {
	}
	public AvgOptionGenerated(Integer id) {
		this();
		setId(id);
	}
	public AvgOptionGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}
}
