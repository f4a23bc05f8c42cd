/*
 * Page symbol built on MsSymbol: the id constructor builds a default object and then sets the id,
 * and the parent constructor defers to the superclass without registering with the Kalkulation
 * database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SeitenSymbolGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class SeitenSymbol extends SeitenSymbolGenerated {

	public SeitenSymbol() {

	}
	public SeitenSymbol(Integer a_id) {

		this();
		setId(a_id);
		
	}
	public SeitenSymbol(MsObject a_parent) {
		super(a_parent);
	}

	public static void main(String[] args) {
		MsSymbol dummy = new SeitenSymbol();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString() {
		return super.infoString();
	}

}
