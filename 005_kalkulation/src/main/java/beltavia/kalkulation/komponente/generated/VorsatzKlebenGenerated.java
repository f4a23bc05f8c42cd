/*
 * Extends BuBiAvg with only the three usual constructors (empty, id passed to setId, parent passed
 * to setParent) and an unchanged infoString.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class VorsatzKlebenGenerated extends BuBiAvg{

	
	public VorsatzKlebenGenerated(){}
	public VorsatzKlebenGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorsatzKlebenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
