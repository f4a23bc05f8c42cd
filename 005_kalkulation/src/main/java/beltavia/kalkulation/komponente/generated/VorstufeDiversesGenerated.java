/*
 * Extends VorstufenAvg with only the three usual constructors (empty, id passed to setId, parent
 * passed to setParent) and an infoString returning the parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class VorstufeDiversesGenerated extends VorstufenAvg{

	
	public VorstufeDiversesGenerated(){}
	public VorstufeDiversesGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorstufeDiversesGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
