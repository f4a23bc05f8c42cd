package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VerlustFeststellungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Feststellung eines Forderungsverlusts.
 */
public class VerlustFeststellung extends VerlustFeststellungGenerated {
	

	public VerlustFeststellung() {
		super();
	}

	public VerlustFeststellung(Integer anInteger) {
		// Unlike the parent constructor, this one does not register the object in the database; it
		// only sets the id.
		super();
		setId(anInteger);
	}

	public VerlustFeststellung(MsObject parent) {
		this();
		// In diesen Kontext mit „parent“ einsortieren.
		setParent(parent);
		// Add to registry
		MsSystem.getDatabase().addObject(this);
	}
	
	/**
		Methods for the model of the list dialog. 
	*/
	public ParameterHashtable deleteObject(String dialogName, ObjectId objId) {
		// Both dialog checks are independent ifs, and any other dialog name deletes nothing but
		// still returns the dialog data.
		if (dialogName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			GVAnsprechpartner ansprechpartner = (GVAnsprechpartner)Geldverkehr.getInstance().getTheObject(objId);
			ansprechpartner.setIsGelöscht(true);
			// The contact's email is flagged as deleted together with the contact, before one
			// commit stores both.
			ansprechpartner.getEmail().setIsGelöscht(true);
			ansprechpartner.updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("ForderungsverlusteVorgaengeFrame")) {
			Bewegung forderungsverlustVorgang = (Bewegung)Geldverkehr.getInstance().getTheObject(objId);
			// The movement is taken out of its context's list before being flagged, so the list
			// shown afterwards no longer contains it.
			forderungsverlustVorgang.getAbstractKontext().getBewegungen().remove(forderungsverlustVorgang);
			forderungsverlustVorgang.setIsGelöscht(true);
			forderungsverlustVorgang.updateAndCommit();
		}
		return getTheDataFor(dialogName);
	}
	
	public Geschue4ftsVorfue4lle getForderungsverlustPosten() {
		return getPersonenKonto().getVerrechnungsPostenSorted();
	}
	
	public Geldverkehr getGeldverkehr() {
		return (Geldverkehr)parent();
	}

	public MsString getKurzName() {
		return new MsString("VerlustFeststellung");
	}
	
	public AbstractPersonenKonto getPersonenKonto() {
		// Requires a Geschäftsvorfall to be set; initGeschäftsVorfall does nothing, so calling
		// this before setGeschäftsVorfall fails.
		return getGeschäftsVorfall().getPersonenKonto();
	}
	
	/**
	 *	Return the sqlParent for the table creation of this class and all subclasses.
	 */
	public MsObject getSqlParent() {
		return ((MsObject)this).parent();
	}
	
	/**
		This method resets the slot values for return.
		Reimplement this method to add other slots for this class.<br>
		Necessary because of polymorphism.
	 */
	public ParameterHashtable getTheDataFor(String dialogName) {
		return super.getTheDataFor(dialogName);
	}
	
	public ParameterHashtable getThePageDataFor(String dialogName) {
		if (dialogName.equalsIgnoreCase("ForderungsverlusteVorgaengeFrame")){
			return getThePageDataForForderungsverlusteVorgaenge();
		}
		else {
			return super.getThePageDataFor(dialogName);
		}
	}
	
	/**
		Berechnet die Parameter für das Dialog Modell der Seite zum Forderungsverlustvorgang.
	*/
	public ParameterHashtable getThePageDataForForderungsverlusteVorgaenge() {
		// Slot types and names alternate in pairs; each put below must use a name declared here
		// with the matching type.
		ParameterHashtable uebergabe = new ParameterHashtable(
			new String [] {
				// Slot types and names
				"String","stichtag","String","debitor",
				"String","ausweisungswaehrung","String","forderungsverlustbetrag",
						"Boolean", "queryMarked"
		});			
		uebergabe.putString("stichtag", getDatum().toString());
		uebergabe.putString("debitor", getPersonenKonto().getName());
		uebergabe.putString("ausweisungswaehrung", getBetrag().getWährung().getName());
		uebergabe.putString("forderungsverlustbetrag", getBetrag().toString());
		uebergabe.putBoolean("queryMarked", false);
		
		return uebergabe;
	}

	public VerlustFeststellungsKontext getVerlustFeststellungsKontext() {
		// Kontext aus der Datenbank nachladen
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(parent());
		return (VerlustFeststellungsKontext)parent();
	}

	public void importData(ImportedData importedData, XmlElement verlustFeststellungXMLElement) {
		// Adds itself to the context's list first, so the entry is listed even if reading the XML
		// values below fails.
		getVerlustFeststellungsKontext().getVerlustFeststellungen().add(this);
		
		// Datum
		this.setDatum(verlustFeststellungXMLElement.queryGetDate("datum"));
    	// Betrag
    	MsAmount betrag = verlustFeststellungXMLElement.queryGetAmount("zahlBetrag");
    	// The loss amount is the paid amount plus the dunning amount, e.g. 100.00 + 5.00 gives
    	// 105.00; add changes betrag in place.
    	betrag.add(verlustFeststellungXMLElement.queryGetAmount("mahnBetrag"));
    	this.setBetrag(betrag);
	}

	public String infoString() {
		return super.infoString();
	}
	
	public void initGeschäftsVorfall() {
			// Can not be initialized here.
	}
	
	public void initPersonenKonto() {
		// Do nothing.
	}

	/**
	 * Indicates that instances of this class are not Bewegungen. 
	 */
	public boolean isBewegung() {
		return false;
	}
	
	/**
	 * Indicates that instances of this class are not Geldbewegungen. 
	 */
	public boolean isGeldbewegung() {
		return false;
	}
	
	/**
	 * Indicates that instances of this class are VerlustFeststellung. 
	 */
	public boolean isVerlustFeststellung() {
		return true;
	}

	public static void main(String[] arguments) {
		MsObject forderungsverlust = new VerlustFeststellung();
		System.out.println("Dummy: " + forderungsverlust.toString());
	}
	
	/**
	 * Return a table string.  
	 */
    public String tableName() {
    	// Five values followed by four empty columns give nine pipe-separated fields; keep this
    	// count when adding or removing values.
    	return ""
            + getDatum() + "|"
			+ getPersonenKonto().getName().get() + "|"
			+ getGeschäftsVorfall().getArtAsString() + "|"
			+ getGeschäftsVorfall().getBetrifftAsString() + "|"
			+ getBetrag() + "|"
			+ "|"
			+ "|"
			+ "|"
			+ "|";
    }

}
