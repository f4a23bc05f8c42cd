/*
 * Typed MsSymbols collection of BuhaPathName elements whose get casts by position and passes the
 * element through the database's queryLoadObject; first and last are get at 0 and size() - 1.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaPathName;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaPathNamenGenerated extends MsSymbols {

	public BuhaPathNamenGenerated() {
	}

	public BuhaPathNamenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaPathNamenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	
	/**
	 * Fails with ClassCastException if the stored element is not a BuhaPathName.
	 */
	public BuhaPathName get(final int id) {
		final BuhaPathName name = (BuhaPathName) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(name);
		return name;
	}

	public BuhaPathName first() {
		return get(0);
	}

	public BuhaPathName last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "BuhaPathName";
	}

	public String infoString() {
		return super.infoString();
	}

}
