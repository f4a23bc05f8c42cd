/*
 * Typed AbstractApls collection of Schneidemaschine elements; get casts the element at the index
 * and sends it through the Kalkulation database's queryLoadObject before returning it, and first
 * and last reuse get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.Schneidemaschine;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class SchneidemaschinenGenerated extends AbstractApls {
	public SchneidemaschinenGenerated() {
	}

	public SchneidemaschinenGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SchneidemaschinenGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public Schneidemaschine get(int i) {
		// An element of another type throws ClassCastException here, before any database call.
		Schneidemaschine o = (Schneidemaschine) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public Schneidemaschine first() {
		return get(0);
	}

	public Schneidemaschine last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "Schneidemaschine";
	}

	public String infoString() {
		return super.infoString();
	}

}
