/*
 * Extends AbstractVorstufe with only the three usual constructors (empty, id passed to setId,
 * parent passed to setParent) and an unchanged infoString.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractVorstufe;
import beltavia.system.MsObject;

public abstract class VorstufeGenerated extends AbstractVorstufe{

	
	public VorstufeGenerated(){}
	public VorstufeGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorstufeGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
