/*
 * Thin subclass of the generated Blaupausen base whose constructors, except the id one, pass
 * straight through.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BlaupausenGenerated;
import beltavia.system.MsObject;

// --------------------------------------------
public class Blaupausen extends BlaupausenGenerated {
	public Blaupausen() {
		super();
	}

	public Blaupausen(Integer id) {
		// Runs the no-argument setup and then sets the id, instead of handing the id to the base.
		this();
		setId(id);
	}

	public Blaupausen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.Blaupausen();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
