/*
 * VersandAvg subtype adding no state; its id and parent constructors run the empty constructor
 * before setting the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

public abstract class AusliefernGenerated extends VersandAvg  {
	   
	public AusliefernGenerated() {
	}
	public AusliefernGenerated(Integer id) {
		this();
		setId(id);
	}
	public AusliefernGenerated(MsObject parent) {
		this();
		setParent(parent);
	}	
	
	public String infoString() {
		return super.infoString();
	}

}
