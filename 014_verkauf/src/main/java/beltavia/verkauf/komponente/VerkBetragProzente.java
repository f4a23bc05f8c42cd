/*
 * Thin subclass of the generated plural amount-percentage type. Every constructor forwards to the
 * base, and the parent constructor leaves parent linking and any registration entirely to the
 * superclass.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkBetragProzenteGenerated;

public class VerkBetragProzente extends VerkBetragProzenteGenerated {

	public VerkBetragProzente() {

	}

	public VerkBetragProzente(Integer semanticId) {
		super(semanticId);
	}

	public VerkBetragProzente(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject o = new VerkBetragProzente();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

}
