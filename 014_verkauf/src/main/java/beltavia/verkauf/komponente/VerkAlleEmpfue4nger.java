/*
 * Recipient collection with no logic beyond its generated base: three forwarding constructors, the
 * inherited infoString, and a main that prints an empty instance.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAlleEmpfue4ngerGenerated;


public class VerkAlleEmpfue4nger extends VerkAlleEmpfue4ngerGenerated {

	public VerkAlleEmpfue4nger() {
		super();
	}

	public VerkAlleEmpfue4nger(Integer newId) {
		super(newId);
	}

	public VerkAlleEmpfue4nger(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		final MsObject obj = new VerkAlleEmpfue4nger();
		System.out.println("Dummy: " + obj.toString());
	}
}
