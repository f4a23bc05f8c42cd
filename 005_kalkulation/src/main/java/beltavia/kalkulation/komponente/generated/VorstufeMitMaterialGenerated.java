/*
 * Extends VorstufenAvg with only the three usual constructors (empty, id passed to setId, parent
 * passed to setParent) and an infoString returning the parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class VorstufeMitMaterialGenerated extends VorstufenAvg{

	
	public VorstufeMitMaterialGenerated(){}
	public VorstufeMitMaterialGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorstufeMitMaterialGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
