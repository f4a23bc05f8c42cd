/*
 * List of the sales-tax types with fixed accessors for each kind, plus a case-insensitive name
 * lookup used during import.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaUmsatzSteuerArtenGenerated;
import beltavia.system.MsObject;

public class BuhaUmsatzSteuerArten extends BuhaUmsatzSteuerArtenGenerated {
	/**
	 * List positions counted from 0, so get(VOLL) is the second entry; they differ from the ids 1
	 * to 4 used in BuhaUmsatzSteuerArt.
	 */
	protected static final int UNBESTIMMT = 0;
	protected static final int VOLL = 1;
	protected static final int HALB = 2;
	protected static final int KEINE = 3;
	
	public BuhaUmsatzSteuerArten() {
		super();
	}
	public BuhaUmsatzSteuerArten(Integer id) {super(id);}
	public BuhaUmsatzSteuerArten(MsObject parent) {super(parent);}
	public BuhaUmsatzSteuerArt getHalb() {
		return get(HALB);
	}
	public BuhaUmsatzSteuerArt getKeine() {
		return get(KEINE);
	}
	public BuhaUmsatzSteuerArt getUnbestimmt() {
		return get(UNBESTIMMT);
	}
	public BuhaUmsatzSteuerArt getVoll() {
		return get(VOLL);
	}
	/**
	 * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
	 * soll
	 * 
	 * @return        infoString
	 */
	public String infoString() {
		return super.infoString();
	}
	public static void main (String args[]) {
		MsObject objekt = new BuhaUmsatzSteuerArten();
		System.out.println("Dummy: "+objekt.toString());
	}
	void newMethod() {}
	/**
	 * The description must not be null; "Voll", "HALB" or "keine" match in any case, e.g. "Halb"
	 * returns getHalb().
	 */
	public BuhaUmsatzSteuerArt searchForImport(String bezeichnung) {
		if (bezeichnung.equalsIgnoreCase("voll")) {
			return getVoll();
		}
		if (bezeichnung.equalsIgnoreCase("halb")) {
			return getHalb();
		}
		if (bezeichnung.equalsIgnoreCase("keine")) {
			return getKeine();
		}
		// unbekannte Bezeichnung: volle Umsatzsteuer
		return getVoll();
	}
}
