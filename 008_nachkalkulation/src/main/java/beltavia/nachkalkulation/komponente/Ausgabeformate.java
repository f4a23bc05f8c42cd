/*
 * Collection class for output formats over the generated base. Every member here only passes
 * through to a superclass constructor or method, apart from the printing main.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AusgabeformateGenerated;
import beltavia.system.MsObject;

public class Ausgabeformate extends AusgabeformateGenerated {
	public Ausgabeformate() {
	}

	public Ausgabeformate(Integer id) {
		super(id);
	}

	public Ausgabeformate(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		Ausgabeformate obj = new Ausgabeformate();
		System.out.println("Dummy: " + obj.toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
