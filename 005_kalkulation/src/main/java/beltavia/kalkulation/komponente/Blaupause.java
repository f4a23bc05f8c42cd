/*
 * Thin subclass of the generated Blaupause base whose constructors, except the id one, pass
 * straight through.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BlaupauseGenerated;
import beltavia.system.MsObject;

// --------------------------------------------
public class Blaupause extends BlaupauseGenerated {
	public Blaupause() {
		super();
	}

	public Blaupause(Integer id) {
		// Runs the no-argument setup and then sets the id, instead of handing the id to the base.
		this();
		setId(id);
	}

	public Blaupause(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.Blaupause();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
