/*
 * Typed collection of RohBogenInstance elements: get casts the stored element and passes it to the
 * Kalkulation database's queryLoadObject before returning it, and first, last and getElementTyp
 * build on that.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.RohBogenInstance;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class RohBogenInstancesGenerated extends MsAbstractCollection {
	public RohBogenInstancesGenerated() {
	}

	public RohBogenInstancesGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RohBogenInstancesGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public RohBogenInstance get(int i) {
		// The cast throws ClassCastException before any database call if the element at i is of
		// another type.
		RohBogenInstance o = (RohBogenInstance) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public RohBogenInstance first() {
		return get(0);
	}

	public RohBogenInstance last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "RohBogenInstance";
	}

	public String infoString() {
		return super.infoString();
	}

}
