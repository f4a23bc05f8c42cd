/*
 * Typed collection of BuhaPeriode elements: get looks up an element by position, casts it and runs
 * it through the database's queryLoadObject, and first and last call get with 0 and size() - 1.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaPeriode;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaPeriodenGenerated extends MsAbstractCollection {

	public BuhaPeriodenGenerated() {
	}

	public BuhaPeriodenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaPeriodenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public BuhaPeriode get(final int id) {
		final BuhaPeriode periode = (BuhaPeriode) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(periode);
		return periode;
	}

	public BuhaPeriode first() {
		return get(0);
	}

	/**
	 * On an empty collection this asks get for position -1.
	 */
	public BuhaPeriode last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "BuhaPeriode";
	}

	public String infoString() {
		return super.infoString();
	}

}
