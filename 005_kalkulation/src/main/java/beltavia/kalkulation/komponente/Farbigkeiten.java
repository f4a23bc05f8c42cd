/*
 * Typed collection of Farbigkeit; get casts the underlying element, so any other element type
 * fails with ClassCastException.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class Farbigkeiten extends MsAbstractCollection {            

	public Farbigkeiten() {

	}

	public Farbigkeiten(Integer id) {
		super(id);
	}

	public Farbigkeiten(MsObject parent) {
		super(parent);
	}

	public Farbigkeiten(boolean isDummy) {
		super(isDummy);
	}

	public Farbigkeit get(int i) {
		return (Farbigkeit) elements.get(i);
	}

}
