/*
 * Collection of dispatch types for order proposals. Constructors and infoString pass straight
 * through to the generated base class, and main prints a fresh instance as a quick check.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.Bestellvorschlue4geVersandArtenGenerated;
import beltavia.system.MsObject;

/** @see Bestellvorschlue4geVersandArtenGenerated*/

public class Bestellvorschlue4geVersandArten extends Bestellvorschlue4geVersandArtenGenerated {

	
	public Bestellvorschlue4geVersandArten() {
		super();
	}
	
	public Bestellvorschlue4geVersandArten(MsObject parent) {
		super(parent);
	}
	
	public Bestellvorschlue4geVersandArten(Integer id) {
		super(id);
	};

	
	public static void main(String args[]) {
		MsObject dmmy = new Bestellvorschlue4geVersandArten();
		System.out.println("Dummy: " + dmmy.toString());
	}


	public String infoString() {
		return super.infoString();
	}

}
