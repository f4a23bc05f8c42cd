/*
 * A collection of business years with typed access. first and last return null for an empty
 * collection instead of failing.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class Geschue4ftsjahre extends MsAbstractCollection {

	public Geschue4ftsjahre() {
		super();
	}
	
	public Geschue4ftsjahre(Integer theKey) {
		super(theKey);
	}
	
	public Geschue4ftsjahre(MsObject parent) {
		super(parent);
	}

	public Geschue4ftsjahre(boolean isDummy) {
		super(isDummy);
	}

	public Geschue4ftsjahr first() {
		return (isEmpty()) ? null : get(0);
	}
	
	/**
	 * Casts the stored element, so an element of another type throws ClassCastException.
	 */
	public Geschue4ftsjahr get(int index) {
		return (Geschue4ftsjahr)elements.get(index);
	}

	public Geschue4ftsjahr last() {
		return (isEmpty()) ? null : get(size() - 1);
	}

	void newMethod() {
	}
}
