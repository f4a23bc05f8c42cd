/*
 * Thin subclass of the generated BestandteileTypen base. Its constructors pass straight through,
 * and main prints the toString of a new instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BestandteileTypenGenerated;
import beltavia.system.MsObject;

// --------------------------------------------
public class BestandteileTypen extends BestandteileTypenGenerated {
	public BestandteileTypen() {
		super();
	}

	public BestandteileTypen(Integer id) {
		super(id);
	}

	public BestandteileTypen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.BestandteileTypen();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
