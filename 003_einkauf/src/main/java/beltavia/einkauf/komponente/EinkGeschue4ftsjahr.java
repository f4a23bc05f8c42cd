/*
 * Represents one year entry of the purchasing component, tied to a teamwork Geschue4ftsjahr whose
 * objectName it reuses. Only the parent constructor sets up Vorgänge, registers five number
 * ranges, each a name with a one-letter code, and adds the object to the Einkauf database. Credit,
 * invoice and balance queries go through the singleton Einkauf's Lieferanten, with this object
 * passed as the filter.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkGeschue4ftsjahrGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFound;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public class EinkGeschue4ftsjahr extends EinkGeschue4ftsjahrGenerated {

	public static final int DEFAULT = 1;

	// --- Konstruktoren

	public EinkGeschue4ftsjahr() {
		super();
	}

	public EinkGeschue4ftsjahr(Integer aIndex) {
		super(aIndex);
	}

	public EinkGeschue4ftsjahr(MsObject parent) {
		super(parent);
		initVorgänge();
		getNummernKreise().newItem("Anfrage", "N");
		getNummernKreise().newItem("Bestellung", "B");
		getNummernKreise().newItem("Lieferung", "I");
		getNummernKreise().newItem("Rechnung", "F");
		getNummernKreise().newItem("Gutschrift", "U");

		// Registration comes last, after the Vorgänge and number ranges exist.
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}

	public MsFound detectVorgang(String vorgang) {
		return getNummernKreise().detectVorgang(vorgang);
	}

	/**
	 * setGuthabenLieferanten runs first so its state is in place before getGuthaben reads it; the
	 * amount covers all Lieferanten, not only this year.
	 */
	public MsAmount getGuthabenSummeNow() {
		Einkauf.getEinkauf().setGuthabenLieferanten();
		return	Einkauf.getEinkauf().getLieferanten().getGuthaben();
	}

	public TwGutschriften getGutschriften() {
		return Einkauf.getEinkauf().getLieferanten()
				.getGutschriftenFor(this);
	}

	public EinkNummernKreise getNummernKreise() {
		// The cast relies on _nummernKreise holding an EinkNummernKreise, as initNummernKreise
		// sets it.
		return (EinkNummernKreise) _nummernKreise;
	}

	public TwRechnungen getRechnungen() {
		return Einkauf.getEinkauf().getLieferanten()
				.getRechnungenFor(this);
	}

	@Override
	public MsObject getSqlParent() {
		return this.parent();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public void initNummernKreise() {
		_nummernKreise = new EinkNummernKreise(this);
	}

	public void initVorgänge() {
		_vorgänge = new EinkaufVorgue4nge(this);
	}

	/**
	 * Starts from the inherited ivars and calls exchange to pair each of the two class names with
	 * a field name; the umlaut in the first one is written as a Unicode escape.
	 */
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.exchange(
				"beltavia.einkauf.komponente.EinkaufVorgue4nge",
				"vorg\u00e4nge");
		ret.exchange(
				"beltavia.einkauf.komponente.EinkNummernKreise",
				"nummernKreise");
		return ret;
	}

	// --- main

	public static void main(String[] args) {
		MsObject dummy = new EinkGeschue4ftsjahr();
		System.out.println("Dummy: " + dummy.toString());
	}

	// --- Operationen

	void newMethod() {
	}

	@Override
	public String objectName() {
		return getTeamworkGeschäftsjahr().objectName();
	}

}
