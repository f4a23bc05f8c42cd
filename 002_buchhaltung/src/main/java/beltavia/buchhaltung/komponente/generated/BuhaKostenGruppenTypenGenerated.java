/*
 * Gives typed, position-based access to BuhaKostenGruppenTyp elements: get casts the stored
 * element and passes it through the database's queryLoadObject before returning it, and first and
 * last reuse get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaKostenGruppenTyp;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaKostenGruppenTypenGenerated extends MsAbstractCollection {

	public BuhaKostenGruppenTypenGenerated() {
	}

	public BuhaKostenGruppenTypenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaKostenGruppenTypenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * The argument is a position in elements, not an object id, as first (0) and last (size() - 1)
	 * show; an element of another type fails the cast with ClassCastException.
	 */
	public BuhaKostenGruppenTyp get(final int id) {
		final BuhaKostenGruppenTyp typ = (BuhaKostenGruppenTyp) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(typ);
		return typ;
	}

	public BuhaKostenGruppenTyp first() {
		return get(0);
	}

	public BuhaKostenGruppenTyp last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "BuhaKostenGruppenTyp";
	}

	public String infoString() {
		return super.infoString();
	}

}
