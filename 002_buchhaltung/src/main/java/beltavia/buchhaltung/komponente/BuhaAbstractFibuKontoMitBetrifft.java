package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoMitBetrifftGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Abstraktes Fibu-Konto, das genau eine Betrifft (z.B. Debitor oder Kreditor) hat.
 * 
 * Der Text der Betrifft wird direkt aus der Betreffenden gelesen.
 */
public abstract class BuhaAbstractFibuKontoMitBetrifft extends BuhaAbstractFibuKontoMitBetrifftGenerated {

	/**
	 * Konstruktor fuer ein leeres Konto
	 */
	public BuhaAbstractFibuKontoMitBetrifft() {
		super();
	}

	/**
	 * Konstruktor fuer ein Konto mit vorgegebener Id
	 * 
	 * @param id Id, die es bekommen soll
	 */
	public BuhaAbstractFibuKontoMitBetrifft(Integer id) {
		super(id);
	}

	/**
	 * Erzeugt ein neues Konto und fuegt es automatisch in der Datenbank ein.
	 * 
	 * @param parent MsObject, das Parent dieses Kontos sein soll
	 */
	public BuhaAbstractFibuKontoMitBetrifft(MsObject parent) {
		super(parent);
		// The object is registered with the database right after the parent is set, so this
		// constructor has a side effect that the id and empty constructors never have.
		MsSystem.getDatabase().addObject(this);
	}

	/**
	 * Liefert eine Id auf die Betrifft
	 * 
	 * Ist die Betrifft nicht gesetzt, wird die Id der Oberklasse geliefert.
	 * 
	 * @return Id auf die Betrifft
	 */
	public NamedObjectId getBetrifftAsNamedObjectId() {
		// With no Betrifft set, the id comes from the generated superclass rather than from the
		// referenced object.
		if (getBetrifft() == null) {
			return super.getBetrifftAsNamedObjectId();
		} else {
			return getBetrifft().asNamedObjectId();
		}
	}

	/**
	 * Liefert den Namen der Betrifft
	 * 
	 * @return Name der Betrifft oder ein leerer String
	 */
	public String getBetrifftAsString() {
		String text;

		// A missing Betrifft yields an empty string, so callers never get null here.
		if (getBetrifft() == null) {
			text = "";
		} else {
			text = getBetrifft().infoString();
		}
		return text;
	}

	/**
	 * Bestimmt den Parent, auf dem die Datenbankabfrage basiert
	 * 
	 * @return Parent dieses Kontos
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Erzeugt einen Info-String fuer eine Darstellung
	 * 
	 * @return Info-String
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Initialisierung der Betrifft, hier ohne Wirkung
	 */
	public void initBetrifft() {}

	/**
	 * Prueft, ob das Konto zur angegebenen Betrifft gehoert
	 * 
	 * @param idDebitValue Id des Objektes, das mit dem Konto verknuepft ist
	 * 
	 * @return boolean, ob Konto fuer die Betrifft
	 */
	public boolean isKontoFürBetrifft(ObjectId idDebitValue) {
		// This fails with an exception when no Betrifft is set, unlike the two getters above,
		// which check for null first.
		return (getBetrifft().equals(idDebitValue));
	}

	/**
	 * Leerer Einstiegspunkt
	 * 
	 * @param argv command line Parameter, ohne Bedeutung
	 */
	public static void main(String[] argv) {}

	void newMethod() {}

	/**
	 * Trennt einen Buchungsschluessel vom uebergebenen String ab
	 * 
	 * Ist der String laenger als 5 Zeichen, wird der vordere Teil als Buchungsschluessel gesetzt und
	 * die letzten 5 Zeichen als Zahl geliefert.
	 * 
	 * @param data String mit den Daten
	 *
	 * @return verbleibender Teil des Strings
	 */
	public String querySetBuchungsschlüssel(String data) {
		int pos;

		// The last 5 characters are treated as the number. For example, "AB00042" gives pos 2,
		// sets "AB" as Buchungsschluessel and returns "42".
		pos = data.length() - 5;
		// A string of 5 characters or fewer is returned unchanged, without leading zeros being
		// stripped and without a key being set.
		if (pos > 0) {
			setBuchungsschlüssel(data.substring(0, pos));
			// Integer.valueOf throws NumberFormatException if the last 5 characters are not
			// digits.
			data = Integer.valueOf(data.substring(pos)).toString();
		}
		return data;
	}

	/**
	 * Speichere die Kopfdaten eines Kontos
	 * 
	 * Format: "kontonummer" + Integer + "betrifft" (ein Object) + "kontobezeichnung" + String.
	 * 
	 * @param cpd ParameterHashtable mit den Daten
	 */
	public void storeThePageDataForKonten(ParameterHashtable cpd) {
		setNummer(cpd.getInteger("kontonummer").toString());
		// The cast assumes that "betrifft" refers to a BuhaAbstractFibuTyp, and any other type
		// throws ClassCastException.
		setBetrifft((BuhaAbstractFibuTyp) cpd.getTheObjectFromNamedObjectId("betrifft"));
		setBezeichnung(cpd.getString("kontobezeichnung"));
		// Writing happens only after all three fields are set, so the row is stored in one update.
		updateDatabase();
	}
}
