/*
 * Plural type for own productions that only adds constructors to its generated base.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkEigenproduktionenGenerated;

public class VerkEigenproduktionen extends VerkEigenproduktionenGenerated {

	public VerkEigenproduktionen() {

	}

	public VerkEigenproduktionen(Integer semanticId) {
		super(semanticId);
	}

	public VerkEigenproduktionen(MsObject parent) {
		this();
		// Unlike the single-item classes, this constructor sets the parent but never calls
		// addObject itself.
		setParent(parent);
	}

	public static void main(String[] args) {
		MsObject o = new VerkEigenproduktionen();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

}
