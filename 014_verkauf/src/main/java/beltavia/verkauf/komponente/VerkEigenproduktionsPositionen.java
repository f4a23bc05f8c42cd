/*
 * Plural positions type for own production. It only forwards its constructors to the generated
 * base, and VerkEigenproduktion.initPositionen creates it with that process as parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkEigenproduktionsPositionenGenerated;

public class VerkEigenproduktionsPositionen extends VerkEigenproduktionsPositionenGenerated {

	public VerkEigenproduktionsPositionen() {

	}

	public VerkEigenproduktionsPositionen(Integer semanticId) {
		super(semanticId);
	}

	public VerkEigenproduktionsPositionen(MsObject parent) {
		// Parent handling, including any database registration, is left entirely to the generated
		// superclass.
		super(parent);
	}

	public static void main(String[] args) {
		MsObject o = new VerkEigenproduktionsPositionen();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}
	

}
