/*
 * Abstract Tue4tigkeit subtype that adds nothing; its no-argument constructor passes the MsNil
 * instance as parent to the constructor taking an MsObject.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsNil;
import beltavia.system.MsObject;

public abstract class AusfallzeitGenerated extends Tue4tigkeit {

	public AusfallzeitGenerated() {
		this(MsNil.getInstance());
	}

	public AusfallzeitGenerated(MsObject aObj) {
		super(aObj);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
