/*
 * Color change factor kept under a parent object; the parent constructor registers each new
 * instance with the calculation database, and getSqlParent returns that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbwechselFaktorGenerated;
import beltavia.system.MsObject;

public class FarbwechselFaktor extends FarbwechselFaktorGenerated {            

	public FarbwechselFaktor() {

	}

	public FarbwechselFaktor(Integer id) {
		super(id);
	}

	public FarbwechselFaktor(MsObject parent) {
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/* methods needed to fulfill the contract of the superclass */

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		// A zero factor reads as keiner, any other as the factor's own text.
		if (getFaktor().isZero()) {
			return "keiner";
		} else {
			return getFaktor().infoString();
		}
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsObject dummy = new FarbwechselFaktor();
		System.out.println("Dummy: " + dummy.toString());
	}

}
