/*
 * Thin subclass of the generated BlattTypen base. Its constructors pass straight through, and main
 * prints the toString of a new instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BlattTypenGenerated;
import beltavia.system.MsObject;

// --------------------------------------------
public class BlattTypen extends BlattTypenGenerated {
	public BlattTypen() {
		super();
	}

	public BlattTypen(Integer id) {
		super(id);
	}

	public BlattTypen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.BlattTypen();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
