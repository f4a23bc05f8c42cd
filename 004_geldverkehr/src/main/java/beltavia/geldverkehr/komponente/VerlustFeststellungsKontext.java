package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontextGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Liste der Forderungsverluste eines Kunden.
 */
public class VerlustFeststellungsKontext extends VerlustFeststellungsKontextGenerated {

	public VerlustFeststellungsKontext() {
		super();
		// Every new context starts as not deleted, whichever constructor is used, since all of
		// them chain to this one.
		setIsGelöscht(false);
	}

	public VerlustFeststellungsKontext(Integer anInteger) {
		this();
		setId(anInteger);
	}

	public VerlustFeststellungsKontext(MsObject parent) {
		this();
		setParent(parent);
		// Add to registry
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] arguments) {
		MsObject forderungsverlustListe = new VerlustFeststellungsKontext();
		System.out.println("Dummy: " + forderungsverlustListe.toString());
	}

	/**
	 *	Return the sqlParent for the table creation of this class and all subclasses.
	 */
	public MsObject getSqlParent() {
		return ((MsObject)this).parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Liefert die Liste der Forderungspositionen.
	 */
	public Geschue4ftsVorfue4lle getForderungsverlustPosten() {
		return getPersonenKonto().getVerrechnungsPostenSorted();
	}

	public MsFixedDecimal getSumme(AbstractGeschue4ftsVorfall vorfall) {
		return getVerlustFeststellungen().getSumme(vorfall);
	}
	
	public ParameterHashtable getTheDataFor(String theDialog) {
		if (theDialog.equalsIgnoreCase("ForderungsverlusteVorgaengeFrame")) {
			return getTheDataForForderungsverlusteVorgaenge();
		}
		// Plain if rather than else-if, so the first branch returning is what keeps the dialogs
		// apart.
		if (theDialog.equalsIgnoreCase("NeuerForderungsverlustFrame")) {
			return getTheDataForNeuerForderungsverlust();
		}
		else{
			return super.getTheDataFor(theDialog);
		}
	}

	/**
	 * Der Dialog benötigt alle Forderungsverlustvorgänge des Kunden.
	 */ 
	public ParameterHashtable getTheDataForForderungsverlusteVorgaenge() {
		ParameterHashtable result = new ParameterHashtable (
		        new String [] {
		          "NamedObjectIds","DieForderungsverlustvorgaenge" ,"NamedObjectId","forderungsverlustvorgaenge1"
		});
		result.putNamedObjectIdsAndId("DieForderungsverlustvorgaenge", "forderungsverlustvorgaenge1",
		  getVerlustFeststellungen().asTableIds("Forderungsverluste"));
		return result;
	}

	/**
	 * Der Dialog zur Neuberechnung benötigt alle Forderungspositionen 
	 */ 
	public ParameterHashtable getTheDataForNeuerForderungsverlust() {
		ParameterHashtable result = new ParameterHashtable (
		        new String [] {
		          "NamedObjectIds","alleOffeneRechnungen" ,"NamedObjectId","offeneRechnungen",
		          "String","ausweisungswaehrung",
		          "String","forderungsverlust",
		          "String","ausweisungswaehrung1",
		          "String","summeZugeordnet",
		          "Boolean", "queryZahlungswaehrung",
		          "Boolean", "queryZahlungswaehrung1"
		});
		// The ids list all clearing positions of the customer's account, not only those already
		// recorded as losses.
		result.putNamedObjectIdsAndId("alleOffeneRechnungen", "offeneRechnungen", getForderungsverlustPosten().asTableIds("Forderungsverlust"));

		// The total is computed and discarded; the displayed sums below are fixed values.
		getForderungsverlustPosten().getGesamtBetrag();
		result.putString("ausweisungswaehrung", "Euro");
		result.putString("forderungsverlust", "0");
		result.putString("ausweisungswaehrung1", "Euro");
		result.putString("summeZugeordnet", "0");
		result.putBoolean("queryZahlungswaehrung", true);
		result.putBoolean("queryZahlungswaehrung1", false);
		return result;
	}
	
	/**
	 *	This method calculates the parameters for the model of the dialog. 
	 */
	public ParameterHashtable getThePageDataFor(String theDialog) {
		MsSystem.println("Verrechnungskontext getThePageDataFor: " + theDialog);
		if (theDialog.equalsIgnoreCase("GeldverkehrForderungsverlusteFrame")) {
			return getThePageDataForGeldverkehrForderungsverluste();
		}
		else {
			MsSystem.println("Dialog not found: " + theDialog);
			return new ParameterHashtable();
		}
	}
	
	/**
	 * Parameter für die Seite der Forderungsverluste des Kunden.
	 */ 
	public ParameterHashtable getThePageDataForGeldverkehrForderungsverluste() {
		// Ergebnis ist eine Parameterhashtable mit Werten für *jedes* Feld
		ParameterHashtable result = new ParameterHashtable(new String [] {
				"NamedObjectIds","kunden", "NamedObjectId","debitor",
				"NamedObjectIds","waehrungen", "NamedObjectId","verlustausweisungswaehrung",
				"String", "bemerkungen",
				"Boolean", "isDeletable","Boolean", "queryMarked"
		});
		result.putNamedObjectIds("kunden",  ((GeldverkehrGenerated)Geldverkehr.getGeldverkehr()).getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
		result.putNamedObjectId("debitor",  getPersonenKonto().asNamedObjectId());
		result.putNamedObjectIds("waehrungen",  ((GeldverkehrGenerated)Geldverkehr.getGeldverkehr()).getWährungen().asNamedObjectIds());
		// Preselects the first currency in the list; that list must not be empty.
		result.putNamedObjectId("verlustausweisungswaehrung", ((GeldverkehrGenerated)Geldverkehr.getGeldverkehr()).getWährungen().asNamedObjectIds().first()); 
		result.putString("bemerkungen", getBemerkung());
		result.putBoolean("isDeletable", true);
		result.putBoolean("queryMarked", false);

		return result;
	}

	public void initPersonenKonto () {
		// Do nothing.
	}

	/**
	 * Speichert die Daten des angegebenen Dialogs. 
	 */
	public void storeTheDataFor(String theDialog, ParameterHashtable theData) {
		if (theDialog.equalsIgnoreCase("NeuerForderungsverlustFrame")) {
			storeTheDataForNeuerForderungsverlust(theData);
		}
		else {
			super.storeTheDataFor(theDialog, theData);
		}
		
	}

	/**
	 * Erzeugt beim Anwenden eines Dialogs für neue Verrechnung für jede ausgewählte offene Rechnung eine Verlustfeststellung. 
	 */
	public void storeTheDataForNeuerForderungsverlust(ParameterHashtable theData) {
		// The key is lower case here while the dialog data declares "summeZugeordnet"; this relies
		// on getString matching names regardless of case.
		MsAmount forderungsverlustSumme = new MsAmount(theData.getString("summezugeordnet"));
		MsCollection offeneRechnungen = theData.getTheObjectsFromNamedObjectIds("offeneRechnungen");
		for (int outerCount = 0; outerCount < offeneRechnungen.size(); outerCount++) {
			// One VerlustFeststellung per selected invoice; the assigned sum is shared out in the
			// order of the selection: each invoice takes its open amount from what is left of the
			// sum, the last one the rest, so the losses add up to the sum. None are created when
			// nothing is selected.
			AbstractGeschue4ftsVorfall rechnung = (AbstractGeschue4ftsVorfall)offeneRechnungen.get(outerCount);
			MsAmount betrag = forderungsverlustSumme.copy();
			if (outerCount < offeneRechnungen.size() - 1 && rechnung.getOffenerBetrag().compareTo(betrag) < 0)
				betrag = new MsAmount(rechnung.getOffenerBetrag().getBetrag(), forderungsverlustSumme.getWährung());
			forderungsverlustSumme.sub(betrag);
			VerlustFeststellung verlustFeststellung = new VerlustFeststellung(this);
			verlustFeststellung.setGeschäftsVorfall(rechnung);
			verlustFeststellung.setBetrag(betrag);
			verlustFeststellung.setDatum(new MsDate("today"));
			// The parent constructor already registers the object; adding it here makes it part of
			// this context's list.
			getVerlustFeststellungen().add(verlustFeststellung);
		}
	}

	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable theData) {
		if (pageName.equalsIgnoreCase("GeldverkehrForderungsverlusteFrame")) {
			return storeThePageDataForGeldverkehrForderungsverluste(theData);
		}
		else {
			return createAnswerForStoreThePageDataFor();
		}
	}

	/**
	 *	Speichert die Bemerkung. 
	 */
	private ParameterHashtable storeThePageDataForGeldverkehrForderungsverluste(ParameterHashtable theData) {
		setBemerkung(theData.getString("bemerkungen"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	/**
	 * Return the table string.
	 */
    public String tableName() {
    	return getPersonenKonto().getName().get();
    }
}
