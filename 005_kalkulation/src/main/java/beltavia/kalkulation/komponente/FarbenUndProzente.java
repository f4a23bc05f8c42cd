/*
 * Collection of FarbeUndProzent entries on top of its generated superclass; getDirect reads the
 * raw element list by position and casts, so an element of another type fails with
 * ClassCastException.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbenUndProzenteGenerated;
import beltavia.system.MsObject;

public class FarbenUndProzente extends FarbenUndProzenteGenerated {            

	public FarbenUndProzente() {

	}

	public FarbenUndProzente(Integer id) {
		super(id);
	}

	public FarbenUndProzente(MsObject parent) {
		super(parent);
	}

	/* methods needed to fulfill the contract of the superclass */

	public String infoString() {
		return super.infoString();
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsObject dummy = new FarbenUndProzente();
		System.out.println("Dummy: " + dummy.toString());
	}

	public FarbeUndProzent getDirect(int i) {
		return (FarbeUndProzent) elements.get(i);
	}
}
