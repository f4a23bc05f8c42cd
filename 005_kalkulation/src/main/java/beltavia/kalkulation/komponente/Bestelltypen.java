/*
 * Thin subclass of the generated Bestelltypen base. Its constructors pass straight through, and
 * main prints the toString of a new instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BestelltypenGenerated;
import beltavia.system.MsObject;

// --------------------------------------------
public class Bestelltypen extends BestelltypenGenerated {
	public Bestelltypen() {
		super();
	}

	public Bestelltypen(Integer id) {
		super(id);
	}

	public Bestelltypen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.Bestelltypen();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
