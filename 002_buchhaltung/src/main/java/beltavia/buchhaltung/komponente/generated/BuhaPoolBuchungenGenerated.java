/*
 * Specialises BuhaBuchungen with typed, position-based access to BuhaBuchung elements; get casts
 * each element and passes it through the database's queryLoadObject, and first and last delegate
 * to get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaBuchung;
import beltavia.buchhaltung.komponente.BuhaBuchungen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaPoolBuchungenGenerated extends BuhaBuchungen {

	public BuhaPoolBuchungenGenerated() {
	}

	public BuhaPoolBuchungenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaPoolBuchungenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * The parameter is an index into elements, as first and last show with 0 and size() - 1; an
	 * element that is not a BuhaBuchung fails the cast.
	 */
	public BuhaBuchung get(final int id) {
		final BuhaBuchung buchung = (BuhaBuchung) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(buchung);
		return buchung;
	}

	public BuhaBuchung first() {
		return get(0);
	}

	public BuhaBuchung last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "BuhaBuchung";
	}

	public String infoString() {
		return super.infoString();
	}

}
