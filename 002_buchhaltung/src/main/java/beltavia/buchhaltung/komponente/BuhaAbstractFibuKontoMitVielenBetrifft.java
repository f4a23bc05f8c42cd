package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoMitVielenBetrifftGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuTypUsedGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuTypsUsedGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Abstraktes Fibu-Konto mit Mehrfach-Verknuepfung zu den Betroffenen wie Debitor, Kreditor, etc.
 * 
 * Hier werden die Zuordnungen der Debitoren und Kreditoren zu den Konten gepflegt.
 */
public abstract class BuhaAbstractFibuKontoMitVielenBetrifft extends BuhaAbstractFibuKontoMitVielenBetrifftGenerated {

	/**
	 * Konstruktor fuer ein leeres Konto
	 */
	public BuhaAbstractFibuKontoMitVielenBetrifft() {
		super();
	}

	/**
	 * Konstruktor fuer ein Konto mit vorgegebener Id
	 * 
	 * @param id Id, die es bekommen soll
	 */
	public BuhaAbstractFibuKontoMitVielenBetrifft(Integer id) {
		// Unlike the single-Betrifft class, this goes through this() and setId, so no superclass
		// id constructor is involved.
		this();
		setId(id);
	}

	/**
	 * Erzeugt ein neues Konto
	 * 
	 * @param parent MsObject, das Parent dieses Kontos sein soll
	 */
	public BuhaAbstractFibuKontoMitVielenBetrifft(MsObject parent) {
		// This constructor only sets the parent and never adds the object to the database, unlike
		// the single-Betrifft variant.
		this();
		setParent(parent);
	}

	/**
	 * Fuegt eine Zuordnung zur Betrifft hinzu
	 * 
	 * @param betrifft Betrifft, die beruecksichtigt werden soll
	 */
	public void addBetrifft(BuhaAbstractFibuTyp betrifft) {
		// Each assignment is wrapped in a BuhaFibuTypUsed that links this account to the Betrifft,
		// and duplicates are not checked.
		getBetrifft().add(new BuhaFibuTypUsed(this, betrifft));
	}

	/**
	 * Vergleicht die Konten aufgrund ihrer Nummer
	 * 
	 * @param konto anderes Konto, das verglichen werden soll
	 *
	 * @return 0 - if equal
	 */
	public int compareTo(BuhaAbstractFibuKontoMitVielenBetrifft konto) {
		// Accounts are ordered by their number value, and a null number on either side throws.
		return getNummer().compareTo(konto.getNummer());
	}

	/**
	 * Vergleicht die Konten aufgrund ihrer Nummer, andere Objekte werden von der Oberklasse verglichen
	 * 
	 * @param vergleich Anderes MsObject, mit dem verglichen werden soll
	 *
	 * @return Vergleichsergebnis
	 */
	public int compareTo(MsObject vergleich) {
		int result;

		// Only accounts of this hierarchy are compared by number, and all other objects keep the
		// ordering of the superclass.
		if (vergleich instanceof BuhaAbstractFibuKontoMitVielenBetrifft) {
			result = compareTo((BuhaAbstractFibuKontoMitVielenBetrifft) vergleich);
		} else {
			result = super.compareTo(vergleich);
		}
		return result;
	}

	/**
	 * Liefert die Debitoren, die aktuell diesem Konto zugeordnet sind
	 *
	 * @return zugeordnete Debitoren
	 */
	public BuhaAbstractFibuAlleBetrifft getAktuellzugeordneteDebitorKonten() {
		// Debitoren need a cast to BuhaAbstractFibuAlleBetrifft, while the Kreditor list below is
		// used without one.
		return ((BuhaAbstractFibuAlleBetrifft) (Buchhaltung.getBuchhaltung().getDebitoren())).getAllWithBetrifft(this);
	}

	/**
	 * Liefert die Kreditoren, die aktuell diesem Konto zugeordnet sind
	 *
	 * @return zugeordnete Kreditoren
	 */
	public BuhaAbstractFibuAlleBetrifft getAktuellzugeordneteKreditorKonten() {
		return (Buchhaltung.getBuchhaltung().getAlleKreditoren()).getAllWithBetrifft(this);
	}

	/**
	 * Liefert alle Konten, die fuer die moegliche Zuordnung in Frage kommen
	 *
	 * @return alle Konten
	 */
	public abstract BuhaAbstractFibuAlleBetrifft getMoeglicheKonten();

	/**
	 * Lese die Page-Daten und verpacke sie in einer Hashtable
	 *
	 * Fuer die Frames zur Debitor- und Kreditor-Zuordnung werden eigene Daten geliefert.
	 * 
	 * @param frameName Frame, fuer den die Daten geliefert werden sollen
	 * 
	 * @return Die gefuellte Hashtable
	 */
	public ParameterHashtable getThePageDataFor(String frameName) {
		// Frame names are matched case-insensitively, and unknown frames go to the superclass.
		if (frameName.equalsIgnoreCase("DebitorKontenZuordnenFrame")) {
			return getThePageDataForDebitorKontenZuordnen();
		} else if (frameName.equalsIgnoreCase("KreditorKontenZuordnenFrame")) {
			return getThePageDataForKreditorKontenZuordnen();
		} else {
			return super.getThePageDataFor(frameName);
		}
	}

	/**
	 * Erzeuge die Hashtable mit den Daten fuer die Debitor-Zuordnung
	 *
	 * @return Hashtable mit Daten 
	 */
	public ParameterHashtable getThePageDataForDebitorKontenZuordnen() {
		ParameterHashtable cpd;

		// The array lists type and key in alternating pairs, and the two zuordnen tables use the
		// same keys, so the frames can share their layout.
		cpd = new ParameterHashtable(new String[] {"NamedObjectIds" , "aktuellzugeordneteKonten" , "NamedObjectIds" , "moeglicheKonten" });
		cpd.putNamedObjectIds("aktuellzugeordneteKonten", getAktuellzugeordneteDebitorKonten().asNamedObjectIds());
		cpd.putNamedObjectIds("moeglicheKonten", getMoeglicheKonten().asNamedObjectIds());
		// The account header fields are merged into the same table, so both zuordnen frames also
		// show and save the number and description.
		cpd.addTable(getThePageDataForKonten());
		return cpd;
	}

	/**
	 * Erzeuge die Hashtable mit den Daten fuer Konten
	 *
	 * @return Hashtable mit Daten 
	 */
	public ParameterHashtable getThePageDataForKonten() {
		ParameterHashtable cpd;

		cpd = new ParameterHashtable(new String[] {"Boolean" , "queryEnable" , "Integer" , "kontonummer" , "String" , "kontobezeichnung" });
		// The number is editable only while no Perioden exist, since queryEnable is true only when
		// the Perioden list is empty.
		cpd.putBoolean("queryEnable", Buchhaltung.getBuchhaltung().getPerioden().isEmpty());
		cpd.putInteger("kontonummer", new MsInteger(getNummer()));
		cpd.putString("kontobezeichnung", getBezeichnung());
		return cpd;
	}

	/**
	 * Erzeuge die Hashtable mit den Daten fuer die Kreditor-Zuordnung
	 *
	 * @return Hashtable mit Daten 
	 */
	public ParameterHashtable getThePageDataForKreditorKontenZuordnen() {
		ParameterHashtable cpd;

		cpd = new ParameterHashtable(new String[] {"NamedObjectIds" , "aktuellzugeordneteKonten" , "NamedObjectIds" , "moeglicheKonten" });
		cpd.putNamedObjectIds("aktuellzugeordneteKonten", getAktuellzugeordneteKreditorKonten().asNamedObjectIds());
		cpd.putNamedObjectIds("moeglicheKonten", getMoeglicheKonten().asNamedObjectIds());
		cpd.addTable(getThePageDataForKonten());
		return cpd;
	}

	/**
	 * Importiere Konto aus einem XML-Element
	 * 
	 * @param importedData import daten-Klasse an der die Tabellen haengen
	 * @param importElement Element, aus dem die Daten genommen werden sollen
	 */ 
	public void importData(ImportedData importedData, XmlElement importElement) {
		// The object is added to the database before its fields are set, so the setters below act
		// on a registered object.
		MsSystem.getDatabase().addObject(this);
		setParent(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung());
		setNummer(importElement.getValue("fibukonto"));
		// Imported accounts always start with the "unbestimmt" Umsatzsteuer type, whatever the XML
		// contains.
		setUmsatzSteuer(Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().getUnbestimmt());
	}

	/**
	 * Erzeugt einen Info-String fuer eine Darstellung
	 *
	 * @return Info-String
	 */
	public String infoString() {
		StringBuffer result;

		result = new StringBuffer(super.infoString());

		return result.toString();
	}

	/**
	 * Verzweigt die Seitendaten je nach Frame auf die passende Abspeicherung
	 * 
	 * @param frameName Frame, fuer den die Daten gespeichert werden sollen
	 * @param cpd ParameterHashtable, von der gelesen werden soll
	 *
	 * @return neue ParameterHashtable
	 */
	public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable cpd) {
		// Routing here must match getThePageDataFor, so both use the same frame names.
		if (frameName.equalsIgnoreCase("DebitorKontenZuordnenFrame")) {
			return storeThePageDataForDebitorKontenZuordnenFrame(cpd);
		} else if (frameName.equalsIgnoreCase("KreditorKontenZuordnenFrame")) {
			return storeThePageDataForKreditorKontenZuordnenFrame(cpd);
		} else {
			return super.storeThePageDataFor(frameName, cpd);
		}
	}

	/**
	 * Liefert den String fuer die Darstellung als Zeile mit trennenden '|'.
	 *
	 * @return String as table-row
	 */
	public String tableName() {
		StringBuffer name;

		// The format is number|description|assignments, e.g. "1200|Bank|..." with the tail from
		// getZuordnungenAsString.
		name = new StringBuffer(String.valueOf(getNummer().get()));
		name.append('|');
		name.append(getBezeichnung());

		name.append('|');
		name.append(getBetrifft().getZuordnungenAsString());

		return name.toString();
	}

	/**
	 * Speichert die Page-Daten des Frames fuer die Debitor-Zuordnung
	 * 
	 * @param cpd ParameterHashtable, von der gelesen werden soll
	 *
	 * @return Antwort auf das Speichern
	 */
	public ParameterHashtable storeThePageDataForDebitorKontenZuordnenFrame(ParameterHashtable cpd) {
		setNummer(cpd.getInteger("kontonummer").toString());
		setBezeichnung(cpd.getString("kontobezeichnung"));

		// The account fields are saved before the assignment is replaced, so the new number is
		// already stored when the Debitoren are linked.
		updateDatabase();
		updateDebitorKontenZuordnung(cpd.getTheObjectsFromNamedObjectIds("aktuellzugeordneteKonten"));
		return createAnswerForStoreThePageDataFor();
	}

	/**
	 * Speichert die Page-Daten des Frames fuer die Kreditor-Zuordnung
	 * 
	 * @param cpd ParameterHashtable, von der gelesen werden soll
	 *
	 * @return Antwort auf das Speichern
	 */
	public ParameterHashtable storeThePageDataForKreditorKontenZuordnenFrame(ParameterHashtable cpd) {
		setNummer(cpd.getInteger("kontonummer").toString());
		setBezeichnung(cpd.getString("kontobezeichnung"));

		updateDatabase();
		updateKreditorKontenZuordnung(cpd.getTheObjectsFromNamedObjectIds("aktuellzugeordneteKonten"));
		return createAnswerForStoreThePageDataFor();
	}

	/**
	 * Aktualisiere die Debitoren-Zuordnung
	 *
	 * Bisher zugeordnete Debitoren bekommen das Default-Konto, danach werden die neuen Debitoren diesem Konto zugeordnet.
	 * 
	 * @param newKonten neue Liste, auf die die Zuordnung jetzt lauten soll
	 */
	public void updateDebitorKontenZuordnung(MsCollection newKonten) {
		int index;

		// Step 1: every previously linked Debitor is moved back to the default Debitor account and
		// saved, so none stays pointing at this account.
		for (index = 0; index < getBetrifft().size(); index++) {
			(getBetrifft().get(index).getBetrifft()).setKonto(Buchhaltung.getBuchhaltung().getDebitorKonten().getDefault());
			(getBetrifft().get(index).getBetrifft()).updateDatabase();
		}

		// Step 2: the old link objects are removed from the list and the database. Swapping this
		// with step 1 would leave no entries to reset.
		getBetrifft().removeAllElementsAlsoFromDatabase();

		// Step 3: each new Debitor is linked and pointed at this account. An empty collection
		// leaves the account with no Debitoren.
		for (index = 0; index < newKonten.size(); index++) {
			getBetrifft().add(new BuhaFibuTypUsed(this, ((BuhaAbstractFibuTyp) (newKonten.get(index)))));
			((BuhaAbstractFibuTyp) (newKonten.get(index))).setKonto(this);
			((BuhaAbstractFibuTyp) (newKonten.get(index))).updateDatabase();
		}
	}

	/**
	 * Aktualisiere die Kreditoren-Zuordnung
	 *
	 * Bisher zugeordnete Kreditoren bekommen das Default-Konto, danach werden die neuen Kreditoren diesem Konto zugeordnet.
	 * 
	 * @param newKonten neue Liste, auf die die Zuordnung jetzt lauten soll
	 */
	public void updateKreditorKontenZuordnung(MsCollection newKonten) {
		int index;

		// This mirrors the Debitor update but resets to the default Kreditor account.
		for (index = 0; index < getBetrifft().size(); index++) {
			(getBetrifft().get(index).getBetrifft()).setKonto(Buchhaltung.getBuchhaltung().getKreditorKonten().getDefault());
			(getBetrifft().get(index).getBetrifft()).updateDatabase();
		}

		getBetrifft().removeAllElementsAlsoFromDatabase();

		for (index = 0; index < newKonten.size(); index++) {
			getBetrifft().add(new BuhaFibuTypUsed(this, ((BuhaAbstractFibuTyp) (newKonten.get(index)))));
			((BuhaAbstractFibuTyp) (newKonten.get(index))).setKonto(this);
			((BuhaAbstractFibuTyp) (newKonten.get(index))).updateDatabase();
		}
	}
}
