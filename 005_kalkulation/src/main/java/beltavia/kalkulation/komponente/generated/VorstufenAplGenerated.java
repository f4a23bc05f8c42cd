/*
 * Extends AbstractApl with only the three usual constructors (empty, id passed to setId, parent
 * passed to setParent) and an unchanged infoString.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.system.MsObject;

public abstract class VorstufenAplGenerated extends AbstractApl{

	
	public VorstufenAplGenerated(){}
	public VorstufenAplGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorstufenAplGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
