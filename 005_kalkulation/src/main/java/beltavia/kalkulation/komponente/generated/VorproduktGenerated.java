/*
 * Extends MsSymbol with only the three usual constructors (empty, by id, by parent) and an
 * infoString that returns the parent's text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class VorproduktGenerated extends MsSymbol{

	
	public VorproduktGenerated(){}
	public VorproduktGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorproduktGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
