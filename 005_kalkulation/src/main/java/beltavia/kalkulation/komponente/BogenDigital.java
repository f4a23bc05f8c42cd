/*
 * Variant of BogenOffset that reports itself as digital: name Bogen-Digital, object id 5,
 * isBogenDigital true and isBogenOffset false. Constructors and all other behaviour come from
 * BogenOffset.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

// --------------------------------------------
public class BogenDigital extends BogenOffset {

	public BogenDigital() {
		super();
	}

	public BogenDigital(Integer id) {
		super(id);
	}

	public BogenDigital(MsObject parent) {
		super(parent);
	}
	// --------------------------------------------		
	public String getTheName() {
		return "Bogen-Digital";
	}
	// --------------------------------------------		
	public int getTheObjectId() {
		return 5;
	}
	// --------------------------------------------	
	public boolean isBogenDigital() {
		return true;
	}
	// --------------------------------------------	
	public boolean isBogenOffset() {
		// Returns false so that callers testing isBogenOffset do not treat this subclass as
		// offset.
		return false;
	}
	// --------------------------------------------		
}
