/*
 * A single sales-tax rate with its percentage, description, type and validity range.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaUmsatzSteuerSatzGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BuhaUmsatzSteuerSatz extends BuhaUmsatzSteuerSatzGenerated {
	public BuhaUmsatzSteuerSatz() {
		super();
	}
	public BuhaUmsatzSteuerSatz(Integer id) {
		this();
		setId(id);
	}
	/**
	 * Registers the new rate with the system database right after setting its parent.
	 */
	public BuhaUmsatzSteuerSatz(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}
	public static void main (String args[]) {
		MsObject objekt = new BuhaUmsatzSteuerSatz();
		System.out.println("Dummy: "+objekt.toString());
	}
	/**
	 * @see beltavia.system.MsObject
	 */
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * Prüft, ob das Datum im Gültigkeitszeitraum liegt.
	 */
	public boolean isGültigBeforeOrEquals(MsDate datum) {
		return getDatum().dateWithin(datum);
	}
	void newMethod() {}
}
