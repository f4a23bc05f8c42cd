package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.KreditorKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Personenkonto eines Lieferanten (Kreditor).
 */

public class KreditorKonto extends KreditorKontoGenerated {

	public KreditorKonto() {
		super();
		// Only the no-argument constructor creates the credit list; the id and parent constructors
		// leave it to the superclass.
		_gutschriften = new Geschue4ftsVorfue4lleMitGuthabenVerechnung(this);
	}

	public KreditorKonto(Integer id) {
		super(id);
	}

	public KreditorKonto(MsObject theParent) {
		super(theParent);
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
	}

	/**
	 * @param theId beltavia.system.ObjectId
	 * @param theName MsString
	 * @param theKontoNummer MsString
	 * @param theInhaber MsString 
	 */
	public KreditorKonto(
		MsObject theMain,
		ObjectId theId,
		MsString theName,
		Bank theBank,
		MsString theKontoNummer,
		MsString theInhaber,
		boolean isProvisionsKonto) {

		this();
		setParent(theMain);
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
		setLieferantenID(theId);
		setName(theName);
		setBank(theBank);
		setKontoNummer(theKontoNummer);
		setInhaber(theInhaber);
		setIsProviKonto(isProvisionsKonto);
	}

	/**
	 * Diese Methode liefert den String fuer die Anzeige eines Kreditor-Objektes ab.
	 */
	public MsString getArt() {
		return new MsString("Kreditor");
	}
	public Geldverkehr getGeldverkehr() {
		return (Geldverkehr)parent();
	}
	/**
	 * @return String
	 * @param theFrame java.lang.String
	 * @param theParameters beltavia.system.ParameterHashtable
	 */
	public String getPrintJobBetreff(String theFrame, ParameterHashtable theParameters) {

		if (theFrame.equals("AusgabedialogKontoauszugFrame")) {
			// The subject is the period, e.g. "vonDatum - bisDatum"; other frames give an empty
			// subject.
			return "" + theParameters.getDatum("vonDatum") + " - " + theParameters.getDatum("bisDatum");
		} else
			return "";
	}

	public String getPrintJobKunde(String theFrame) {
		if (theFrame.equals("AusgabedialogKontoauszugFrame")) {
			return getName().get();
		} else
			return "";
		}

	public MsObject getSqlParent() {
		return (MsObject)parent();
	}
	public ParameterHashtable getTheDataFor(String theFrame) {

		if (theFrame.equalsIgnoreCase("KreditorenkontoStartsaldoFrame"))
			return getTheDataForKreditorenkontoStartsaldo();

		if (theFrame.equalsIgnoreCase("KreditorenkontoFrame"))
			return getTheDataForKreditorenkonto();

		return super.getTheDataFor(theFrame);

	}

	/**
	 * Wir transferieren das Startsaldo zu den Daten, die im System verhandelt werden.
	 */
	public ParameterHashtable getTheDataForKreditorenkontoStartsaldo() {
		ParameterHashtable theResult =
			new ParameterHashtable(
				new String[] {
					"Amount",
					"startsaldo"});
					theResult.putAmount("startsaldo",getStartSaldo());
		return theResult;
	}
	/**
	 * KreditorKonto-Import.
	 */
	public void importData(ImportedData theImport, XmlElement theData)
	{
		super.importData(theImport,theData);
		// On re-import an existing object is updated; a new one is registered and added to the
		// personal accounts.
		if (((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().containsObject(this)) {
			updateDatabase();
		} else {
			((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
			((GeldverkehrGenerated)getGeldverkehr()).getPersonenKonten().add((MsObject)this);
		}
		// The provision flag comes from the object id prefix: an id starting with "provi" marks a
		// provision account.
		setIsProviKonto((theData.getValue("objectId")).startsWith("provi"));

	}

	/**
	 * Method infoString.
	 * @return String
	 */
	public String infoString() {
		return super.infoString();
	}
	/**
	 * @return boolean
	 */
	public boolean isAktiva(VorfallOderZahlung theVorfall) {

		// For a creditor, open items, dunning entries and deposits count as assets; all other
		// movements do not.
		if (theVorfall.isOffenerPosten()) return true;
		if (theVorfall.isMahnforderung()) return true;
		if (theVorfall.isMahnposition()) return true;
		
		if (theVorfall.isGeldbewegung()) {
			GeldBewegung geldbewegung = (GeldBewegung) theVorfall;
			if (geldbewegung.isEinzahlung()) return true;
			}
		return false;
	}
	/**
	 * Ich bin ein Kreditor, kein Debitor.
	 * @return boolean
	 */
	public boolean isDebitor() {
		return false;
	}
	public boolean isEinkaufKonto() {
		// Always the opposite of isProviKonto: a creditor account is either a purchase account or
		// a provision account.
		return !(getIsProviKonto().get());
	}
	/**
	 * Method isKreditor.
	 * @return boolean
	 */
	public boolean isKreditor() {
		return true;
	}
	public boolean isProviKonto() {
		return (getIsProviKonto().get());
	}
/**
	 * Starts the application.
	 * 
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		KreditorKonto theObject = new KreditorKonto();
		System.out.println("Dummy: " + theObject.toString());
	}
	/**
	 * Setzt die uebergebene Id als LieferantenID dieses Kontos.
	 * 
	 * @param theId beltavia.system.ObjectId
	 */
	public void setExtId(ObjectId theId) {
		setLieferantenID(theId);
	}
	/**
	 * @param theData beltavia.system.ParameterHashtable
	 * @param theFrame java.lang.String
	 */
	public void storeTheDataFor(String theFrame, ParameterHashtable theData) {

		if (theFrame.equalsIgnoreCase("KreditorenkontoStartsaldoFrame")) {
			storeTheDataForKreditorenkontoStartsaldo(theData);
			return;
		}
		super.storeTheDataFor(theFrame, theData);
	}
	/**
	 * Wir transferieren das Startsaldo von der Darstellung per Formulardaten hin in unsere Speicherschicht.
	 */
	public void storeTheDataForKreditorenkontoStartsaldo(ParameterHashtable theData) {
		setStartSaldo(theData.getAmount("startsaldo"));
		// Stored through Geldverkehr right after setting, so the start balance is persisted at
		// once.
		getGeldverkehr().store2Database(this);
	}

/**
* Liefert alle Kreditorkonten des Geldverkehrs.
*/
public PersonenKonten getKrediOrDebiKonten() {
	// Returns all creditor accounts of the Geldverkehr, not only this account.
	return Geldverkehr.getGeldverkehr().getAlleKreditorKonten();
}

public String getTyp() {
	return "Kreditor";
}
public String getTypForOffenePosten() {
	return "einKreditor";
}

public String objectName() {
	return getName().get();
}

public ObjectId getExterneID() { return getLieferantenID(); }

public String getKreditorAsString() {

	return getLieferantenID().toString();
}


}
