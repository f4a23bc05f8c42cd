/*
 * Department collection that forwards its three constructors to the generated base, keeps the
 * inherited infoString, and has a main that prints an empty instance.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAbteilungenGenerated;


public class VerkAbteilungen extends VerkAbteilungenGenerated {

	public VerkAbteilungen() {
		super();
	}

	public VerkAbteilungen(Integer newId) {
		super(newId);
	}

	public VerkAbteilungen(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		final MsObject obj = new VerkAbteilungen();
		System.out.println("Dummy: " + obj.toString());
	}
}
