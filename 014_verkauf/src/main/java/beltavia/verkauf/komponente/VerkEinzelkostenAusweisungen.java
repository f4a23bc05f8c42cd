/*
 * Plural type for individual-cost display modes. Its constructors forward to the generated base,
 * and the parent constructor leaves linking and any registration to it.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenAusweisungenGenerated;

public class VerkEinzelkostenAusweisungen extends VerkEinzelkostenAusweisungenGenerated {

	public VerkEinzelkostenAusweisungen() {

	}

	public VerkEinzelkostenAusweisungen(Integer semanticId) {
		super(semanticId);
	}

	public VerkEinzelkostenAusweisungen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject o = new VerkEinzelkostenAusweisungen();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
