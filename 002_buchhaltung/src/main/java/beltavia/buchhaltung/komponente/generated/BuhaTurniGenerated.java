/*
 * Typed MsSymbols collection of BuhaTurnus elements: get reads an element by position, casts it
 * and passes it through the database's queryLoadObject before returning it.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaTurnus;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaTurniGenerated extends MsSymbols {

	public BuhaTurniGenerated() {
	}

	public BuhaTurniGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaTurniGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	
	public BuhaTurnus get(final int id) {
		final BuhaTurnus turnus = (BuhaTurnus) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(turnus);
		return turnus;
	}

	public BuhaTurnus first() {
		return get(0);
	}

	/**
	 * Uses size() - 1, so on an empty collection this asks get for position -1.
	 */
	public BuhaTurnus last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "BuhaTurnus";
	}

	public String infoString() {
		return super.infoString();
	}

}
