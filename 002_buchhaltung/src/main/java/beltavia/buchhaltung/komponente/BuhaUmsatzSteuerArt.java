/*
 * A sales-tax type whose kind is decided only by its id: 1 undetermined, 2 full, 3 half, 4 none.
 * The combined checks treat the undetermined type as matching each of the other kinds, and it is
 * also the default object.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaUmsatzSteuerArtGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BuhaUmsatzSteuerArt extends BuhaUmsatzSteuerArtGenerated {
	/**
	 * Ids of the stored types; BuhaUmsatzSteuerArten addresses the same types by list position
	 * counted from 0, so its constants are not interchangeable with these.
	 */
	protected static final int UNBESTIMMT = 1;
	protected static final int VOLL = 2;
	protected static final int HALB = 3;
	protected static final int KEINE = 4;

	public BuhaUmsatzSteuerArt() {
		super();
	}
	public BuhaUmsatzSteuerArt(Integer id) {super(id);}
	public BuhaUmsatzSteuerArt(MsObject parent) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
	 * soll
	 *
	 * @return        infoString
	 */
	public String infoString() {
		// Shows the description instead of the inherited info string.
		return getBezeichnung().get();
	}
	public boolean isHalb() {
		if (getIdAsInt() == HALB) {
			return true;
		}
		return false;
	}
	/**
	 * True for id 3 or 1; e.g. an undetermined type passes, a full one does not.
	 */
	public boolean isHalbOrUnbestimmt() {
		if (isHalb() || isUnbestimmt()) {
			return true;
		}
		return false;
	}
	public boolean isKeine() {
		if (getIdAsInt() == KEINE) {
			return true;
		}
		return false;
	}
	public boolean isKeineOrUnbestimmt() {
		if (isKeine() || isUnbestimmt()) {
			return true;
		}
		return false;
	}
	/** die unbestimmte Umsatzsteuerart (Id 1) ist die Vorgabe */
	public boolean isDefaultObject() {
		return isUnbestimmt();
	}
	public boolean isUnbestimmt() {
		if (getIdAsInt() == UNBESTIMMT) {
			return true;
		}
		return false;
	}
	public boolean isVoll() {
		if (getIdAsInt() == VOLL) {
			return true;
		}
		return false;
	}
	public boolean isVollOrUnbestimmt() {
		if (isVoll() || isUnbestimmt()) {
			return true;
		}
		return false;
	}
	public static void main (String args[]) {
		MsObject objekt = new BuhaUmsatzSteuerArt();
		System.out.println("Dummy: "+objekt.toString());
	}
	void newMethod() {}
}
