/*
 * Typed collection of BuhaUmsatzSteuerArt elements: get takes a position, casts the stored element
 * and runs it through the database's queryLoadObject, and first and last call get at the two ends.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaUmsatzSteuerArtenGenerated extends MsAbstractCollection {

	public BuhaUmsatzSteuerArtenGenerated() {
	}

	public BuhaUmsatzSteuerArtenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaUmsatzSteuerArtenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	
	/**
	 * A stored element of another type makes the cast throw ClassCastException.
	 */
	public BuhaUmsatzSteuerArt get(final int id) {
		final BuhaUmsatzSteuerArt art = (BuhaUmsatzSteuerArt) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(art);
		return art;
	}

	public BuhaUmsatzSteuerArt first() {
		return get(0);
	}

	public BuhaUmsatzSteuerArt last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "BuhaUmsatzSteuerArt";
	}

	public String infoString() {
		return super.infoString();
	}

}
