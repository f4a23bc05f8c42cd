package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenAusweisungGenerated;

public class VerkEinzelkostenAusweisung extends VerkEinzelkostenAusweisungGenerated {

	/**
	 * Display modes are matched against the symbol's own ID, so these values must match the stored
	 * IDs 1 to 4.
	 */
	protected int POSITIONSBEZOGENINCL = 1;

	protected int POSITIONSBEZOGENEXCL = 2;

	protected int KUMULATIVINCL = 3;

	protected int KUMULATIVEXCL = 4;

	public VerkEinzelkostenAusweisung() {

	}

	/**
	 * Erzeuge ein NBF_VerkEinzelkostenAusweisung Symbol mit der bei Konstruktor-ID übergebenen ID.
	 * 
	 * @param konstruktorId
	 *            Konstruktor ID.
	 */
	public VerkEinzelkostenAusweisung(Integer konstruktorId) {
		super(konstruktorId);
	}

	/**
	 * Erzeuge ein NBF_VerkEinzelkostenAusweisung Symbol, stelle dessen Parent auf das übergebene Symbol und füge es in die Datenbank.
	 * 
	 * @param parent
	 *            Objekt das als parent in die Datenbank eingetragen werden soll
	 */
	public VerkEinzelkostenAusweisung(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsSymbol o = new VerkEinzelkostenAusweisung();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	void newMethod() {

	}

	/**
	 * True only when the ID is 1; any ID outside 1 to 4 makes all four checks false.
	 */
	public boolean isPositionsbezogenIncl() {

		if (getIdAsInt() == POSITIONSBEZOGENINCL) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isPositionsbezogenExcl() {

		if (getIdAsInt() == POSITIONSBEZOGENEXCL) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True only when the ID is 3.
	 */
	public boolean isKumulativInkl() {

		if (getIdAsInt() == KUMULATIVINCL) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isKumulativExcl() {

		if (getIdAsInt() == KUMULATIVEXCL) {
			return true;
		} else {
			return false;
		}
	}

}
