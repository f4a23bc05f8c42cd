package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbmischungenGenerated;
import beltavia.system.MsObject;

public class Farbmischungen extends FarbmischungenGenerated {            

	/**
	 * Collection of mixtures; only the generated behaviour is used here.
	 */
	public Farbmischungen() {

	}

	public Farbmischungen(Integer id) {
		super(id);
	}

	/**
	 * Passes the parent on to the generated class; unlike a single mixture, it does not register
	 * itself with the database here.
	 */
	public Farbmischungen(MsObject parent) {
		super(parent);
	}

	/* methods needed to fulfill the contract of the superclass */

	public String infoString() {
		return super.infoString();
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsObject dummy = new Farbmischungen();
		System.out.println("Dummy: " + dummy.toString());
	}

}
