/*
 * Models one numbered position of a sales article (Artikel), which carries one VerkPreisMenge
 * holding quantity, price, costs and surcharges. The position writes XML for requests to the
 * Nachkalkulation component and for the printed Preisgestaltung page. It also supplies and stores
 * dialog page data chosen by frame name, imports itself from XML and formats order numbers. Nearly
 * every value is read through getPreisMenge() and getParentArtikel(), so the parent and the price
 * quantity must exist before number, customer or XML methods run. Dispatch happens on action or
 * frame name strings, and unmatched names fall back to the superclass, an empty result or no
 * output.
 */
package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCurrency;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.ArtikelPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkAufschlue4geGenerated;
import beltavia.verkauf.komponente.generated.VerkKostenGenerated;
import beltavia.verkauf.komponente.generated.VerkNachkalkKostenGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Fields and accessors used here but not declared here, such as status, number, position, the
 * follow-up and production ids and the _preisMenge field, are inherited from
 * ArtikelPositionGenerated.
 */
public class ArtikelPosition extends ArtikelPositionGenerated {
	/**
	 * The pattern "00" pads the position number to at least two digits: 3 becomes "03" and 12
	 * stays "12". Each instance holds its own formatter, and getNummerAsString(boolean) uses it to
	 * build the suffix.
	 */
	public java.text.DecimalFormat formatNummer = new java.text.DecimalFormat("00");

/**
 * Every other constructor chains through here, so each new position starts with the deleted flag
 * cleared.
 */
public ArtikelPosition() {
	// The generated base is set up first, so the deleted flag is written onto an initialised
	// object.
	super();
	setIsGelöscht(false);
}
/**
 * Used for an object known only by its id; only the id is set on top of the default state, with no
 * parent and no price quantity.
 */
public ArtikelPosition(Integer id) {
	// Chaining to the default constructor gives this object the cleared deleted flag as well.
	this();
	setId(id);
}
/**
 * Constructor for a brand new position under a parent: it links the parent, registers the object
 * with the system database, sets the first status and creates a fresh price quantity.
 */
public ArtikelPosition(MsObject parent) {
	this();
	
	// The parent is set before the object is registered with the database and before the price
	// quantity, which receives this position, is built.
	setParent(parent);
	// Registers the new object with the system database right after the parent link is set.
	MsSystem.getDatabase().addObject(this);
	
	// An empty MsString selects the VerkPreisMenge constructor overload that takes an MsString;
	// importData passes a plain String instead and so reaches a different overload.
	MsString forImport = new MsString();
	
	// neue Positionen beginnen als vorbereitet
	this.setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelStati().getArtikelPositionsStatusVorbereitet());
	// ich füge auch direkt einen preis mit dazu
	_preisMenge = new VerkPreisMenge(this, forImport);
}
/**
 * Hängt je nach Aktion die Daten dieser Position als XML an.
 */
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement xmlToAdd, String actionName) {
		// Each recognised action name, compared case-insensitively, appends at most one element
		// and returns at once. An unknown action appends nothing.
		if (actionName.equalsIgnoreCase("getBestaetigteAuftraege")) {
			// nur Positionen, deren Artikel ein Lagerteil hat
			if (getParentArtikel().hasLagerteil()) {
				// Element names and their order form the payload for the confirmed-orders query;
				// the receiving side reads them by these names.
				beltavia.system.xmlmessages.XmlElement	root = new beltavia.system.xmlmessages.XmlElement("freigegebeneauftragsposition");
				// Passing true always appends the two-digit position suffix, for example "-01",
				// even for a sole first position.
				root.addXmlElement("auftragsnummer",getNummerAsString(true));
				// The follow-up calculation id stored on this position is written as text.
				root.addXmlElement("nachkalkulation",getNachkalkulation().toString());
				root.addXmlElement("lagerteilFuerProduktion",getParentArtikel().getLagerTeilId().toString());
				// Here the customer is sent by name, whereas createAuftragsnachkalkulation sends
				// the customer's object id.
				root.addXmlElement("kunde",getKundeAsParent().getName().toString());
				root.addXmlElement("titel",getArtikelbezeichnungPlusPositionAsString());
				// The calculation variant comes from the price quantity's ProdVar.
				root.addXmlElement("kalkulation",getPreisMenge().getProdVar().toString());
				// createObjectId() is used for the position id here, while the single call-off
				// entry below uses getObjectId().
				root.addXmlElement("auftragspositionsid",createObjectId().toString());
				// vorKommaString writes only the whole-number part of the quantity.
				root.addXmlElement("gesamtmenge",getPreisMenge().getMenge().getAnzahl().vorKommaString());
				// These five flags are fixed: chargenrein and queryAuftragsbezogen are always
				// false, and the paper, ink and other queries are always true. Each is written in
				// MsBoolean's text form.
				root.addXmlElement("chargenrein",new MsBoolean(false).toString());
				root.addXmlElement("queryAuftragsbezogen",new MsBoolean(false).toString());
				root.addXmlElement("queryPapier",new MsBoolean(true).toString());
				root.addXmlElement("queryDruckfarben",new MsBoolean(true).toString());
				root.addXmlElement("querySonstiges",new MsBoolean(true).toString());
				//abrufe
				beltavia.system.xmlmessages.XmlElement	subAbrufe = new beltavia.system.xmlmessages.XmlElement("abrufe");
				// A single call-off entry is written only when no production id is set, meaning
				// null or an id of 0. Otherwise the "abrufe" element stays empty but is still
				// attached below.
				if (this.getProduktion() == null || this.getProduktion().getIdAsInt() == 0) {
					// ein abruf
					beltavia.system.xmlmessages.XmlElement	abrufe = new beltavia.system.xmlmessages.XmlElement("einAbruf");
					// The call-off reuses the position's own id, number and quantity as its target
					// values.
					abrufe.addXmlElement("ID",this.getObjectId().toString());
					abrufe.addXmlElement("abrufenummer",this.getNummerAsString(true));
					abrufe.addXmlElement("sollmenge",this.getPreisMenge().getMenge().getAnzahl().vorKommaString());
					//termine leer
					abrufe.addXmlElement(new beltavia.system.xmlmessages.XmlElement("termine"));
					//hinzufuegen
					subAbrufe.addXmlElement(abrufe);
				
				}
				// The call-off container is attached in both cases, so the receiver always finds
				// an "abrufe" child.
				root.addXmlElement(subAbrufe);
				// The finished element is appended to the caller's element only inside the
				// stock-part check; articles without one contribute nothing.
				xmlToAdd.addXmlElement(root);
			}
			// Returning here, whether or not anything was appended, keeps the later branches from
			// running for this action.
			return;
		} 
		// Payload for creating a follow-up calculation; it is sent by
		// createNachrichtAuftragsNachkalkulation through
		// Verkauf.out_createAuftragsnachkalkulation.
		if (actionName.equalsIgnoreCase("createAuftragsnachkalkulation")) {
			beltavia.system.xmlmessages.XmlElement	element = new beltavia.system.xmlmessages.XmlElement("nachkalkulation");
			element.addXmlElement("auftragsposition",this.getObjectId().toString());
			this.getArtikelbezeichnungPlusPositionAsString();
			element.addXmlElement("titel",getArtikelbezeichnungPlusPositionAsString());
			// The customer is identified by object id here, not by name.
			element.addXmlElement("kunde",this.getKundeAsParent().createObjectId().toString());
			element.addXmlElement("auftragsnummer",getNummerAsString(true));
			// The year is the start year of the fiscal-year period of the parent article's number,
			// turned into text by appending it to an empty StringBuffer.
			element.addXmlElement("jahr",new StringBuffer().append(getParentArtikel().getNummer().getGeschäftsjahr().getZeitraum().getFrom().getYear()).append("").toString());
			// The running number and the position number let the receiver rebuild the order number
			// from its parts.
			element.addXmlElement("laufenderNummer",getParentArtikel().getNummer().getLaufendeNummer().toString());
			element.addXmlElement("positionsnummer",getPosition().toString());
			// The order date is the Verkauf component's current day, not a date stored on the
			// position.
			element.addXmlElement("auftragsdatum",Verkauf.getVerkauf().getTagesDatum().toString());
			// The calculation is the parent article's preliminary calculation id, unlike the
			// ProdVar sent by the other branches.
			element.addXmlElement("kalkulation",getParentArtikel().getVorkalkulationsId().toString());
			element.addXmlElement("menge",getPreisMenge().getMenge().getAnzahl().vorKommaString());
			xmlToAdd.addXmlElement(element);
			return;
		} 
		// Payload for updating an existing follow-up calculation. It relies on the id that
		// in_createNachkalkulation or importData stored on this position.
		if (actionName.equalsIgnoreCase("updateAuftragsnachkalkulation")) {
			beltavia.system.xmlmessages.XmlElement	element = new beltavia.system.xmlmessages.XmlElement("nachkalkulation");
			element.addXmlElement("auftragsposition",this.getObjectId().toString());
			element.addXmlElement("titel",getArtikelbezeichnungPlusPositionAsString());
			element.addXmlElement("nachkalkulationsID",getNachkalkulation().toString());
			// The price is written in its full toString form, not reduced to two decimals.
			element.addXmlElement("preis",getPreisMenge().getPreis().toString());
			element.addXmlElement("menge",getPreisMenge().getMenge().getAnzahl().vorKommaString());
			element.addXmlElement("kalkulationsvariante",getPreisMenge().getProdVar().toString());
			// The three cost-area flags are always sent as true.
			element.addXmlElement("isPapier",new MsBoolean(true).toString());
			element.addXmlElement("isFarbe",new MsBoolean(true).toString());
			element.addXmlElement("isSonstiges",new MsBoolean(true).toString());
			xmlToAdd.addXmlElement(element);
			return;
		} 
		// Removal needs only the stored follow-up calculation id, wrapped as nachkalkulation
		// inside nachkalkulation.
		if (actionName.equalsIgnoreCase("removeAuftragsnachkalkulationen")) {
			beltavia.system.xmlmessages.XmlElement	element = new beltavia.system.xmlmessages.XmlElement("nachkalkulation");
			element.addXmlElement("nachkalkulation",getNachkalkulation().toString());
			xmlToAdd.addXmlElement(element);
			return;
		} 
}
/**
 * Builds the create request through the Verkauf component and sends it to the follow-up component,
 * waiting for the answer. Ids in a good answer are then stored on this position.
 */
public void createNachrichtAuftragsNachkalkulation() {
	
	XmlElement xmlToSend = Verkauf.getVerkauf().out_createAuftragsnachkalkulation(this);

	XmlMessage xmlAnswer = null;
	try {
		// sendRequestAndWait blocks until an answer arrives. The cast requires the Verkauf
		// component to be an MsClient, and any failure is caught below.
		xmlAnswer = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteNachkalkulation(),"createAuftragsnachkalkulation",xmlToSend);
	}
	catch (Exception e) {
		// On an exception only an error line is printed; xmlAnswer stays null, so no id is stored.
		MsSystem.printError("Gesendet an Nachkalkulation!!!- createAuftragsnachkalkulation");
	}
	// Only an answer that exists and reports no error is passed on to store the returned ids.
	if (xmlAnswer != null && !xmlAnswer.hasError()) {
		in_createNachkalkulation(xmlAnswer);
	} else {
		new XmlMessage();
	}
	

}
/**
 * Joins the article's description or short description with the position number, so a description
 * "Flyer" and position 2 give "Flyer: 2".
 */
public String getArtikelbezeichnungPlusPositionAsString() {
	return	new StringBuffer().append(getParentArtikel().getBezeichnungOderKurzBezeichnung()).append(": ").append(getPosition().get()).toString();
}
/**
 * The customer is not held by the position; it is always taken from the parent article.
 */
public VerkKunde getKundeAsParent() {
	return	getParentArtikel().getKundeAsParent();
}
/**
 * Forwards new-data requests of the three price dialog frames to the price quantity. Any other
 * name gets an empty table.
 */
public beltavia.system.ParameterHashtable getNewDataFor(String komponentenFrameAndPageName, ParameterHashtable newData) {
	// This name and the third are compared case-insensitively, but the second name must match
	// exactly.
	if (komponentenFrameAndPageName.equalsIgnoreCase("PreisgestaltungForArtikelFrame") ) {
		return getPreisMenge().getNewDataForPreisGestaltungArtikel(newData);
	}
	if (komponentenFrameAndPageName.equals("PreisgestaltungParameterForArtikelFrame")) {
		return	getPreisMenge().getNewDataForPreisgestaltungParameterForArtikel(newData);
	} else 
	if (komponentenFrameAndPageName.equalsIgnoreCase("PreisgestaltungNachkalkParameterForArtikelFrame") ) {
		return getPreisMenge().getNewDataForPreisgestaltungNachkalkParameter(newData);
	}
	// Reached for any unmatched frame name, so the caller always gets a table and never null.
	return	new ParameterHashtable();
}
/**
 * Short form: the suffix is left out for a sole first position.
 */
public String getNummerAsString() {
	return	getNummerAsString(false);
}
/**
 * Liefert die Auftragsnummer; die Positionsnummer wird angehängt, wenn gewünscht
 * oder wenn es mehr als eine Position gibt.
 */
public String getNummerAsString(boolean mitBindestrich1) {
	// The suffix starts as the separator and is later either cleared or extended with the padded
	// position number.
	String	str = "-";
	// The suffix is dropped only when it is not forced, this position's number is at most 1 and
	// the parent has at most one position. With parent number "100", a sole position 1 gives
	// "100", while position 2, or a forced suffix, gives "100-02".
	if (!mitBindestrich1 && getNummer().get() <= 1 && getParentArtikel().getArtikelPositionen().size() <= 1) {
		str = "";
	} else {
		// formatNummer pads the number, so 7 gives "-07". Numbers above 99 keep all their digits.
		str = new StringBuffer().append(str).append(formatNummer.format(getNummer().get())).toString();
	}
	
	// The parent article's number always comes first, followed by the suffix, which may be empty.
	String	auftragsnummer = getParentArtikel().getNummerAsString();
	return	new StringBuffer().append(auftragsnummer).append(str).toString();
}
/**
 * Each call first passes the parent to queryLoadObject and only then casts it. A parent that is
 * not an Artikel raises a ClassCastException at the cast.
 */
public Artikel getParentArtikel() {
	MsSystem.getDatabase().queryLoadObject(parent());
	return	(Artikel)parent();
	
}
/**
 * Returns the parent for the SQL link without the queryLoadObject step that getParentArtikel
 * performs.
 */
public MsObject getSqlParent() {
	return	parent();
	
}
/**
 * Cost sum for the Preisgestaltung table row. Without costs on the price quantity, a newly
 * constructed MsAmount is returned instead.
 */
public MsAmount getSummeKostenForArtikel() {
	if (getPreisMenge().hasKosten()) {
	  return getPreisMenge().getSummeKostenKalkOderNachkalk(); 
	} else {
		return new MsAmount();
	}
}
/**
 * Frame names are compared exactly here. The output dialog is served by this class, the two
 * parameter frames by the price quantity, and everything else by the superclass.
 */
public ParameterHashtable getTheDataFor(String objectId_komponentenFrameAndPageName) {
	if (objectId_komponentenFrameAndPageName.equals("PreisgestaltungParameterForArtikelFrame")) {
		return	getPreisMenge().getTheDataForPreisgestaltungParameterForArtikel();
	} else 
	if (objectId_komponentenFrameAndPageName.equals("AusgabedialogPreisgestaltungFrame")) {
		return	getTheDataForAusgabedialogPreisgestaltung();
	} else 
	if (objectId_komponentenFrameAndPageName.equals("PreisgestaltungNachkalkParameterForArtikelFrame")) {
		return	getPreisMenge().getTheDataForPreisgestaltungNachkalkParameter();
	} else {
	  return super.getTheDataFor(objectId_komponentenFrameAndPageName);
	}
}
/**
 * Only the Preisgestaltung frame has page data here; any other name gets an empty table.
 */
public ParameterHashtable getThePageDataFor(String komponentenFrameAndPageName) {
	if (komponentenFrameAndPageName.equals("PreisgestaltungForArtikelFrame")) {
		return	getThePageDataForPreisgestaltung();
	} else {
		return 	new ParameterHashtable();
	}
}
public ParameterHashtable getThePageDataForPreisgestaltung() {
	// The array lists type and key in pairs, and every key declared here is filled by a put call
	// below.
	ParameterHashtable	daten = new ParameterHashtable(new String[]{
																							"String","nummer",								
																							"Integer","menge",								
																							"String", "selbstkosten",	
																							"String", "selbstkostenHeuteName",	
																							"String", "selbstkostenHeute",	
																							"FixedDecimal", "aufschlagbetrag",			
																							"FixedDecimal", "aufschlagProzent",			
																							"FixedDecimal", "preis", 								
																							"FixedDecimal", "weiteresTausend",	
																							"NamedObjectIds", "preiseinheiten",		
																							"NamedObjectId", "preiseinheit",
																							"FixedDecimal","preisProEinheit",	
																							"String", "provisionsProzent",
																							"Boolean", "hasEinzelkosten",				
																							"String", "status",									
																							"String", "summekosten",						
																							"String", "summekostenHeuteName",						
																							"String", "summekostenHeute",						
																							"Boolean", "isNachkalk",						
																							"Boolean", "hasNachkalkkosten",						
																							"Boolean", "löschen"});
	// The page shows the parent article's number without a position suffix.
	daten.putString("nummer",				getParentArtikel().getNummerAsString());
	// The cast keeps only the whole-number part of the quantity as an int.
	daten.putInteger("menge", 			(int)getPreisMenge().getMenge().getAnzahl().getVorKomma());
	// die Werte von heute werden nur gezeigt, wenn sie abweichen
	VerkPreisMenge	preisMengeFromToday = getPreisMenge().calcKostenHeute();
	// Stored and today's values are compared by their text. When the strings are identical, the
	// "heute" label and value are blanked, so the page shows a second column only when the values
	// differ.
	String	summekosten = getPreisMenge().getSummeKostenKalkOderNachkalk().toString();
	// calcKostenHeute supplies a separate price quantity whose costs are computed at today's
	// values; it is used for both comparisons.
	String	summekostenHeute = preisMengeFromToday.getSummeKostenKalkOderNachkalk().toString();
	String	summekostenHeuteName = "heute";
	if (summekosten.equals(summekostenHeute)) {
		summekostenHeuteName = "";
		summekostenHeute = "";
	}
	daten.putString("summekosten", summekosten);
	daten.putString("summekostenHeuteName", summekostenHeuteName);
	daten.putString("summekostenHeute", summekostenHeute);

	// The stored self-costs are read with getSelbstKosten, while today's value is recomputed with
	// calcSelbstKosten on the recalculated copy.
	String	selbstkosten = getPreisMenge().getSelbstKosten().toString();
	String	selbstkostenHeute = preisMengeFromToday.calcSelbstKosten().toString();
	String	selbstkostenHeuteName = "heute";
	if (selbstkosten.equals(selbstkostenHeute)) {
		selbstkostenHeuteName = "";
		selbstkostenHeute = "";
	}
	daten.putString("selbstkosten", selbstkosten); 					
	daten.putString("selbstkostenHeuteName", selbstkostenHeuteName); 					
	daten.putString("selbstkostenHeute", selbstkostenHeute); 					

	// The flat surcharge amount and the other-surcharge percentage are sent as separate fields.
	daten.putFixedDecimal("aufschlagbetrag", getPreisMenge().getAufschläge().getPauschal().getBetrag());
	daten.putFixedDecimal("aufschlagProzent", ((VerkAufschlue4geGenerated) getPreisMenge().getAufschläge()).getSonstiger());
	daten.putFixedDecimal("preis", getPreisMenge().getPreis().getBetrag());
	// These entry fields are sent as empty defaults: a new MsFixedDecimal, an empty NamedObjectId
	// and an empty string.
	daten.putFixedDecimal("weiteresTausend", new MsFixedDecimal());
	// The full list of price units is offered for selection, while the selected unit starts empty.
	daten.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());		
	daten.putNamedObjectId("preiseinheit", new NamedObjectId());
	daten.putFixedDecimal("preisProEinheit",new MsFixedDecimal());		
	daten.putString("provisionsProzent", ""); 			
	daten.putString("status",				getStatus().infoString());
	// The single-cost flag is always false on this page.
	daten.putBoolean("hasEinzelkosten", false);
	daten.putBoolean("isNachkalk", getPreisMenge().getIsNachkalk()); 					
	daten.putBoolean("hasNachkalkkosten", getPreisMenge().hasNachkalkkosten()); 					
	// The delete option is enabled only while the status is vorbereitet.
	daten.putBoolean("löschen", getStatus().isVorbereitet()); 					
	return	daten;
	
}
/**
 * Rebuilds a position from an import element. The superclass reads first, then the position is
 * relinked and registered, its fields are read and a fresh price quantity is built from the
 * "preisemengen" child.
 */
public void importData(ImportedData importData, beltavia.system.xmlmessages.XmlElement importData_rootElement) {
	super.importData(importData,importData_rootElement);
	
	// getParentArtikel loads and casts whatever parent the superclass import left, and the result
	// is set back as the parent.
	setParent(getParentArtikel());
	MsSystem.getDatabase().addObject(this);
	// The position adds itself to its parent's list; this method does not check whether it is
	// already there.
	getParentArtikel().getArtikelPositionen().add(this);
	
	// The number comes from the "nummer" child via queryGetInteger.
	setNummer(importData_rootElement.queryGetInteger("nummer"));		
	// The status is looked up by the text of the "status" child. Without that child, the first
	// status in the list, at index 0, is used.
	if (importData_rootElement.hasChild("status")) {
		setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelStati().searchArtikelStatus(importData_rootElement.getChild("status").getText() ));
	} else {
		setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelStati().get(0));
	}
	setBezeichnung(importData_rootElement.queryGetString("bezeichnung"));
	// The follow-up calculation id and the production id are set only when their child elements
	// exist; otherwise these fields keep their current values.
	if (importData_rootElement.hasChild("nachkalk")) {
		setNachkalkulation(new ObjectId(importData_rootElement.getValue("nachkalk")));
	}
	if (importData_rootElement.hasChild("produktion")) {
		setProduktion(new ObjectId(importData_rootElement.getValue("produktion")));
	}
	// Imported positions always start as not deleted, whatever the import contained.
	setIsGelöscht(false);
	
//er hat einen preis
	_preisMenge = new VerkPreisMenge(this, "forImport");
	// The price parameters are read from the "preisemengen" child into the newly built price
	// quantity.
	_preisMenge.setParameterFürArtikel( importData_rootElement.getChild("preisemengen"));	
	
}
/**
 * Übernimmt die Nachkalkulations-Ids aus der Antwort der Nachkalkulation.
 */
public void in_createNachkalkulation(XmlMessage xmlData) {
	// Takes the first child of "theMessage" and walks its children. Each one sets the follow-up id
	// from its "auftragsnachkalkulation" child and is saved, so with several children the last id
	// stays on the position.
	try {
		XmlElement		data = (XmlElement)xmlData.getXmlElement("theMessage").getChildren().get(0);
		for (int i=0; i<data.getChildren().size();i++) {									
			this.setNachkalkulation(new ObjectId(data.getChildren().get(i).getChild("auftragsnachkalkulation").getText()));
			// The database is updated after every child, not once at the end.
			this.updateDatabase();
		}
	}
	catch(Exception e) {
	   // Any exception, such as a missing element or an empty child list, is logged with its stack
	   // trace. Ids saved before the failure stay stored.
	   MsSystem.printStackTrace(e);
	   MsSystem.printError("keine Daten von Nachkalkulation!!!");
	}
	
}
public String infoString() {
	return super.infoString();
}
/**
 * Type check that lets callers recognise a position without using instanceof.
 */
public boolean isArtikelPosition() {
	return	true;
}
public boolean isBestätigt() {
	// A missing status counts as not confirmed, so the method returns false instead of failing on
	// null.
	if ((getStatus()!= null) && getStatus().isBestätigt()) { //schon bestädigt
		return true;
	} else {
		return false;
	}
}
/**
 * Creates a default position with no parent and prints its toString form.
 */
public static void main(String[] arguments) {
		ArtikelPosition	apos = new ArtikelPosition();

		System.out.println(new StringBuffer().append("Dummy: ").append(apos.toString()).toString());
}
void newMethod() {
} 
/**
 * Unlike the create path, this uses sendRequest without waiting for an answer, so the result is
 * never checked. A failure to send is only logged.
 */
public void sendMessageUpdateNachkalk() {
	XmlElement xmlToSend = Verkauf.getVerkauf().out_updateAuftragsnachkalkulation(this);
	try {
	((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(),"updateAuftragsnachkalkulation",xmlToSend);
	}
	catch (Exception e) {
		MsSystem.printError("Gesendet an Nachkalk!!!- updateAuftragsnachkalkulation");
	}
}
/**
 * Exact-name dispatch: the two parameter frames store their data into the price quantity, and
 * every other frame goes to the superclass.
 */
public void storeTheDataFor(String objectId_komponentenFrameAndPageName, ParameterHashtable daten  ) {
	
	if (objectId_komponentenFrameAndPageName.equals("PreisgestaltungParameterForArtikelFrame")) {
		getPreisMenge().storeTheDataForPreisgestaltungParameterForArtikel(daten);
	} else 
	if (objectId_komponentenFrameAndPageName.equals("PreisgestaltungNachkalkParameterForArtikelFrame")) {
		getPreisMenge().storeTheDataForPreisgestaltungNachkalkParameter(daten);
	} else {
		super.storeTheDataFor(objectId_komponentenFrameAndPageName, daten);
	}
}
/**
 * The Preisgestaltung frame returns the price quantity's answer. Every other name gets the generic
 * answer from createAnswerForStoreThePageDataFor.
 */
public ParameterHashtable storeThePageDataFor(String objectId_komponentenFrameAndPageName, ParameterHashtable theData) {
	if (objectId_komponentenFrameAndPageName.equals("PreisgestaltungForArtikelFrame")) {
		return	getPreisMenge().storeThePageDataPreisGestaltung(theData);
	}
	
	return 	createAnswerForStoreThePageDataFor();
}
/**
 * For "Preisgestaltung" this builds a pipe-separated table row: production status, quantity,
 * variant title, cost sum, price with two decimals and cost type. Position 1 thus starts with
 * "Erstproduktion " and the status. Any other table name is logged and the superclass infoString
 * is returned.
 */
public String tableName( String tabellenName ) {
	if (tabellenName.equals("Preisgestaltung")) {
		// The price amount is written with exactly two decimals in the row, while the cost sum
		// uses its default toString.
		MsFixedDecimal preisBetrag = ((VerkPreisMengeGenerated) getPreisMenge()).getPreis().getBetrag();
		return new StringBuffer().append(getProduktionsStatus()).append("|").append( ((VerkPreisMengeGenerated) getPreisMenge()).getMenge().getAnzahl().vorKommaString()).append("|").append( getPreisMenge().getProdVarTitel()).append("|").append( getSummeKostenForArtikel().toString()).append("|").append( preisBetrag.toString(2)).append("|").append( getPreisMenge().getKostenArt()).toString();
	} else {
		MsSystem.printError(new StringBuffer().append("ArtikelPosition - tableName: ").append(tabellenName).toString());
		return	super.infoString();
	}
}
public void appendAsXmlToPreisvarianten(XmlElement preisvarianten) {
	// The sections are always added in this order: varianten, Menge, Leistung,
	// SummeHerstellkosten, SummeKosten, Abschlag, Preis. The two material price sections follow
	// only without Nachkalk.
	XmlElement varianten = new XmlElement("varianten");
	appendAsXmlToVarianten(varianten);
	preisvarianten.addXmlElement(varianten);
	
	XmlElement menge = new XmlElement("Menge");
	appendAsXmlToMenge(menge);
	preisvarianten.addXmlElement(menge);
	
	XmlElement leistung = new XmlElement("Leistung");
	appendAsXmlToLeistung(leistung);
	preisvarianten.addXmlElement(leistung);
	
	XmlElement summeHerstellkosten = new XmlElement("SummeHerstellkosten");
	appendAsXmlToHerstellkosten(summeHerstellkosten);
	preisvarianten.addXmlElement(summeHerstellkosten);
	
	XmlElement summeKosten = new XmlElement("SummeKosten");
	appendAsXmlToSummekosten(summeKosten);
	preisvarianten.addXmlElement(summeKosten);
	
	// The "Abschlag" section is filled by appendAsXmlToAufschläge, which writes the
	// other-surcharge row.
	XmlElement abschlagXml = new XmlElement("Abschlag");
	appendAsXmlToAufschläge(abschlagXml);
	preisvarianten.addXmlElement(abschlagXml);
	
	XmlElement preis = new XmlElement("Preis");
	appendAsXmlToPreis(preis);
	preisvarianten.addXmlElement(preis);

	// bei Nachkalk entfallen die Bereiche zu den Materialpreisen
	if (! getPreisMenge().isNachkalk()) {
		// This block is guarded by isNachkalk(), while the row builders check
		// getIsNachkalk().get().
		XmlElement preise = new XmlElement("preise");
		appendAsXmlToPreise(preise);
		preisvarianten.addXmlElement(preise);
		XmlElement summe = new XmlElement("Summe");
		appendAsXmlToSummeMaterialpreise(summe);
		preisvarianten.addXmlElement(summe);
	}
}
public void appendAsXmlToArtikelInfo(XmlElement artikel) {
	// Title, print run as a whole-number quantity and a preformatted price string make up the
	// order block.
	XmlElement titel = new XmlElement("Titel", getBezeichnung().get());
	XmlElement auflage = new XmlElement("Auflage", getPreisMenge().getMenge().getAnzahl().vorKommaString());
	XmlElement preis = new XmlElement("Preis", getPreisMenge().queryGetPreisAsString());
	
	artikel.addXmlElement(titel);
	artikel.addXmlElement(auflage);
	artikel.addXmlElement(preis);
}
public void appendAsXmlToAufschläge(XmlElement aufschläge) {
	// The surcharge section holds a single titel row for the other surcharge.
	XmlElement titel = new XmlElement("titel");
	appendAsXmlToAufschlagSonstigeTitel(titel);
	aufschläge.addXmlElement(titel);
}
public void appendAsXmlToAufschlagSonstigeTitel(XmlElement titel) {
	// Each row has a key and a value made of prozentsatz, waehrung and betrag children, in that
	// order.
	titel.addXmlElement(new XmlElement("key", "sonstiger Aufschlag"));
	XmlElement wert = new XmlElement("value");
	titel.addXmlElement(wert);
	// Here the amount is not read from storage: it is computed by calcProzent from a copy of the
	// self-costs and the other-surcharge percentage, then rounded.
	MsFixedDecimal prozentsatz = ((VerkAufschlue4geGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getAufschläge()).getSonstiger();
	MsCurrency waehrung = ((VerkPreisMengeGenerated) getPreisMenge()).getPreis().getWährung();
	MsAmount betrag = MsAmount.calcProzent(getPreisMenge().getSelbstKosten().copy(), prozentsatz).round();
	// The percentage text has two decimals and a trailing "%".
	XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
	XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
	// Unlike the other rows, this amount is written with its default toString, not toString(2).
	XmlElement betragXml = new XmlElement("betrag",betrag.toString());
	wert.addXmlElement(prozentsatzXml);
	wert.addXmlElement(waehrungXml);
	wert.addXmlElement(betragXml);
}
public void appendAsXmlToAufschlagTitel(XmlElement titel) {
	// The amount is the flat surcharge, while the percentage comes separately from
	// getKalkAufschlägeProzent, so the two are not derived from each other here.
	titel.addXmlElement(new XmlElement("key", "kalkulator. Aufschlag"));
	XmlElement wert = new XmlElement("value");
	titel.addXmlElement(wert);
	MsFixedDecimal betrag = ((VerkAufschlue4geGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getAufschläge()).getPauschal().getBetrag();
	MsCurrency waehrung = ((VerkPreisMengeGenerated) getPreisMenge()).getPreis().getWährung();
	MsFixedDecimal prozentsatz = getPreisMenge().getKalkAufschlägeProzent();
	XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
	XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
	XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
	wert.addXmlElement(prozentsatzXml);
	wert.addXmlElement(waehrungXml);
	wert.addXmlElement(betragXml);
}
/**
 * Row for fixed in-house work. With Nachkalk the amount is the follow-up costs' own work;
 * otherwise it is the fixed in-house production cost. In both cases calcProzentsatz turns the
 * amount into the percentage.
 */
public void appendAsXmlToEigenleistungFixTitel(XmlElement eigenleistungfix) {
	eigenleistungfix.addXmlElement(new XmlElement("key", "Eigenleistung Fix"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		eigenleistungfix.addXmlElement(wert);
		// Both the amount and the currency come from the follow-up costs' own-work amount, reached
		// through casts to the generated types.
		MsFixedDecimal betrag = ((VerkNachkalkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getNachkalkKosten()).getEigenLeistung().getBetrag();
		MsCurrency waehrung = ((VerkNachkalkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getNachkalkKosten()).getEigenLeistung().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		
		XmlElement prozentsatzXml = new XmlElement("prozentsatz", new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung", waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		eigenleistungfix.addXmlElement(wert);
		// The calculation branch reads amount and currency from the fixed in-house production
		// cost.
		MsFixedDecimal betrag = getPreisMenge().getEigenfertigungFix().getBetrag();
		MsCurrency waehrung = getPreisMenge().getEigenfertigungFix().getWährung();
		
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
/**
 * Row for variable in-house work. In the calculation branch the amount is the variable in-house
 * production cost and the percentage comes from calcProzentsatz.
 */
public void appendAsXmlToEigenleistungVarTitel(XmlElement eigenleistungvar) {
	eigenleistungvar.addXmlElement(new XmlElement("key", "Eigenleistung Var"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		eigenleistungvar.addXmlElement(wert);
		// bei Nachkalk immer 0
		MsFixedDecimal betrag = new MsFixedDecimal();
		MsCurrency waehrung = ((VerkNachkalkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getNachkalkKosten()).getEigenLeistung().getWährung();
		// The Nachkalk percentage is the literal text "0,00%" with a decimal comma, not a computed
		// value.
		XmlElement prozentsatzXml = new XmlElement("prozentsatz", "0,00%");
		// Only the currency is taken from the follow-up costs' own-work amount; the amount itself
		// is a new, empty MsFixedDecimal.
		XmlElement waehrungXml = new XmlElement("waehrung", waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		eigenleistungvar.addXmlElement(wert);
		MsFixedDecimal betrag = getPreisMenge().getEigenfertigungVariabel().getBetrag();
		MsCurrency waehrung = getPreisMenge().getEigenfertigungVariabel().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
/**
 * Row for fixed external work: the follow-up costs' external work with Nachkalk, otherwise
 * getFremdFix. The percentage comes from calcProzentsatz in both cases.
 */
public void appendAsXmlToFremdleistungFixTitel(XmlElement fremdleistungfix) {
	fremdleistungfix.addXmlElement(new XmlElement("key", "Fremdleistung Fix"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		fremdleistungfix.addXmlElement(wert);
		MsFixedDecimal betrag = ((VerkNachkalkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getNachkalkKosten()).getFremdLeistung().getBetrag();
		MsCurrency waehrung = ((VerkNachkalkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getNachkalkKosten()).getFremdLeistung().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		fremdleistungfix.addXmlElement(wert);
		MsFixedDecimal betrag = getPreisMenge().getFremdFix().getBetrag();
		MsCurrency waehrung = getPreisMenge().getFremdFix().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
/**
 * Row for variable external work. The calculation branch uses getFremdVar, and with Nachkalk the
 * row shows a zero amount and "0,00%".
 */
public void appendAsXmlToFremdleistungVarTitel(XmlElement fremdleistungvar) {
	fremdleistungvar.addXmlElement(new XmlElement("key", "Fremdleistung Var"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		fremdleistungvar.addXmlElement(wert);
		// bei Nachkalk immer 0
		MsFixedDecimal betrag = new MsFixedDecimal();
		// The currency comes from the follow-up external work, while the amount stays the empty
		// MsFixedDecimal.
		MsCurrency waehrung = ((VerkNachkalkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getNachkalkKosten()).getFremdLeistung().getWährung();
		XmlElement prozentsatzXml = new XmlElement("prozentsatz","0,00%");
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		fremdleistungvar.addXmlElement(wert);
		MsFixedDecimal betrag = getPreisMenge().getFremdVar().getBetrag();
		MsCurrency waehrung = getPreisMenge().getFremdVar().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
/**
 * Overhead row. In both branches the amount comes from getGemeinkostenKalkOderNachkalk and the
 * currency from the overhead of the calculation costs.
 */
public void appendAsXmlToGemeinkostenTitel(XmlElement gemeinkosten) {
	gemeinkosten.addXmlElement(new XmlElement("key", "zzgl. Gemeinkosten"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		gemeinkosten.addXmlElement(wert);
		MsFixedDecimal betrag = getPreisMenge().getGemeinkostenKalkOderNachkalk().getBetrag();
		MsCurrency waehrung = ((VerkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getKosten()).getGemeinKosten().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		gemeinkosten.addXmlElement(wert);
		MsFixedDecimal betrag = getPreisMenge().getGemeinkostenKalkOderNachkalk().getBetrag();
		MsCurrency waehrung = ((VerkKostenGenerated) ((VerkPreisMengeGenerated) getPreisMenge()).getKosten()).getGemeinKosten().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
/**
 * The Herstellkosten section holds three rows in fixed order: cost sum, overhead and the
 * calculated surcharge.
 */
public void appendAsXmlToHerstellkosten(XmlElement herstellkosten) {
	XmlElement titel = new XmlElement("titel");
	appendAsXmlToHerstellkostenTitel(titel);
	herstellkosten.addXmlElement(titel);
	
	XmlElement gemeinkostenXml = new XmlElement("titel");
	appendAsXmlToGemeinkostenTitel(gemeinkostenXml);
	herstellkosten.addXmlElement(gemeinkostenXml);
	
	XmlElement aufschlagXml = new XmlElement("titel");
	appendAsXmlToAufschlagTitel(aufschlagXml);
	herstellkosten.addXmlElement(aufschlagXml);
}
/**
 * Cost-sum row. The amount is the calculated or follow-up cost sum, the percentage comes from
 * getResultProzentsätze and the currency from the price.
 */
public void appendAsXmlToHerstellkostenTitel(XmlElement summeKosten) {
	summeKosten.addXmlElement(new XmlElement("key", "Summe Kosten"));
	XmlElement wert = new XmlElement("value");
	summeKosten.addXmlElement(wert);
	MsFixedDecimal betrag = getPreisMenge().getSummeKostenKalkOderNachkalk().getBetrag();
	MsFixedDecimal hkAufschlägeProzent = getPreisMenge().getResultProzentsätze();
	MsCurrency waehrung = ((VerkPreisMengeGenerated) getPreisMenge()).getPreis().getWährung();
	XmlElement prozentsatz = new XmlElement("prozentsatz",new StringBuffer().append(hkAufschlägeProzent.toString(2)).append("%").toString());
	XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
	XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
	wert.addXmlElement(prozentsatz);
	wert.addXmlElement(waehrungXml);
	wert.addXmlElement(betragXml);
}
public void appendAsXmlToLeistung(XmlElement leistung) {
	// initProzentsätze runs before the six rows, each of which calls calcProzentsatz for its
	// percentage.
	getPreisMenge().initProzentsätze();
	XmlElement titel = new XmlElement("titel");
	appendAsXmlToEigenleistungFixTitel(titel);
	leistung.addXmlElement(titel);
	
	XmlElement var = new XmlElement("titel");
	appendAsXmlToEigenleistungVarTitel(var);
	leistung.addXmlElement(var);
	
	XmlElement titelMaterialFix = new XmlElement("titel");
	appendAsXmlToMaterialFixTitel(titelMaterialFix);
	leistung.addXmlElement(titelMaterialFix);
	
	XmlElement titelMaterialVar = new XmlElement("titel");
	appendAsXmlToMaterialVarTitel(titelMaterialVar);
	leistung.addXmlElement(titelMaterialVar);
	
	XmlElement titelFremdFix = new XmlElement("titel");
	appendAsXmlToFremdleistungFixTitel(titelFremdFix);
	leistung.addXmlElement(titelFremdFix);
	
	XmlElement titelFremdVar = new XmlElement("titel");
	appendAsXmlToFremdleistungVarTitel(titelFremdVar);
	leistung.addXmlElement(titelFremdVar);
}
/**
 * Row for fixed material. With Nachkalk it uses the follow-up material amount and currency;
 * otherwise it uses the fixed material cost.
 */
public void appendAsXmlToMaterialFixTitel(XmlElement titelMaterialFix) {
	titelMaterialFix.addXmlElement(new XmlElement("key", "Material Fix"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		titelMaterialFix.addXmlElement(wert);
		MsFixedDecimal betrag = getPreisMenge().getMaterialNachkalk().getBetrag();
		MsCurrency waehrung = getPreisMenge().getMaterialNachkalk().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		titelMaterialFix.addXmlElement(wert);
		
		MsFixedDecimal betrag = getPreisMenge().getMaterialFix().getBetrag();
		MsCurrency waehrung = getPreisMenge().getMaterialFix().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);			
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
/**
 * The value is the price quantity's preformatted surcharge text, not an amount with currency.
 */
public void appendAsXmlToMaterialpreiseNachAufschlagTitel(XmlElement aufschlag) {
	aufschlag.addXmlElement(new XmlElement("key","Materialpreise"));
	aufschlag.addXmlElement(new XmlElement("value", getPreisMenge().queryAufschlagAsString()));
}
/**
 * The value is the preformatted text naming the daily material prices used.
 */
public void appendAsXmlToMaterialpreiseNachMaterialpreiseTitel(XmlElement materialpreise) {
	materialpreise.addXmlElement(new XmlElement("key", "Materialpreise nach"));
	materialpreise.addXmlElement(new XmlElement("value",getPreisMenge().queryTagespreisAsString()));
}
/**
 * The value is the preformatted hourly-rate text, used for the "Fertigungskosten mit" row.
 */
public void appendAsXmlToMaterialpreiseNachStundensatzTitel(XmlElement stundensatz) {
	stundensatz.addXmlElement(new XmlElement("key","Fertigungskosten mit"));
	stundensatz.addXmlElement(new XmlElement("value", getPreisMenge().queryStundensatzAsString()));
}
/**
 * Row for variable material. With Nachkalk the amount is zero and the percentage is "0,00%", and
 * only the currency is taken from the follow-up material.
 */
public void appendAsXmlToMaterialVarTitel(XmlElement titelMaterialVar) {
	titelMaterialVar.addXmlElement(new XmlElement("key", "Material Var"));
	if (getPreisMenge().getIsNachkalk().get()) {
		XmlElement wert = new XmlElement("value");
		titelMaterialVar.addXmlElement(wert);
		// bei Nachkalk immer 0
		MsFixedDecimal betrag = new MsFixedDecimal();
		MsCurrency waehrung = getPreisMenge().getMaterialNachkalk().getWährung();
		XmlElement prozentsatzXml = new XmlElement("prozentsatz","0,00%");
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	} else {
		XmlElement wert = new XmlElement("value");
		titelMaterialVar.addXmlElement(wert);
		// The calculation branch reads the variable material cost and derives its percentage
		// through calcProzentsatz.
		MsFixedDecimal betrag = getPreisMenge().getMaterialVariabel().getBetrag();
		MsCurrency waehrung = getPreisMenge().getMaterialVariabel().getWährung();
		MsFixedDecimal prozentsatz = getPreisMenge().calcProzentsatz(betrag);			
		XmlElement prozentsatzXml = new XmlElement("prozentsatz",new StringBuffer().append(prozentsatz.toString(2)).append("%").toString());
		XmlElement waehrungXml = new XmlElement("waehrung",waehrung.toString());
		XmlElement betragXml = new XmlElement("betrag",betrag.toString(2));
		wert.addXmlElement(prozentsatzXml);
		wert.addXmlElement(waehrungXml);
		wert.addXmlElement(betragXml);
	}
}
public void appendAsXmlToMenge(XmlElement menge) {
	XmlElement titel = new XmlElement("titel");
	appendAsXmlToMengenTitel(titel);
	menge.addXmlElement(titel);
}
public void appendAsXmlToMengenTitel(XmlElement mengenTitel) {
	mengenTitel.addXmlElement(new XmlElement("key","berechnete Menge"));
	// Only the whole-number part of the quantity is shown as the calculated quantity.
	mengenTitel.addXmlElement(new XmlElement("value",getPreisMenge().getMenge().getAnzahl().vorKommaString()));
}
/**
 * The Preis section writes the currency once, then four rows: total price, per piece, per 100 and
 * per 1000.
 */
public void appendAsXmlToPreis(XmlElement preis) {
	preis.addXmlElement(new XmlElement("waehrung", getPreisMenge().getPreis().getWährung().toString()));
	XmlElement titelXml = new XmlElement("titel");
	appendAsXmlToPreisTitel(titelXml);
	preis.addXmlElement(titelXml);

	XmlElement preisProStückXml = new XmlElement("titel");
	appendAsXmlToPreisProStückTitel(preisProStückXml);
	preis.addXmlElement(preisProStückXml);

	XmlElement preisPro100Xml = new XmlElement("titel");
	appendAsXmlToPreisPro100StückTitel(preisPro100Xml);
	preis.addXmlElement(preisPro100Xml);
	
	XmlElement preisPro1000Xml = new XmlElement("titel");
	appendAsXmlToPreisPro1000StückTitel(preisPro1000Xml);
	preis.addXmlElement(preisPro1000Xml);
}
public void appendAsXmlToPreise(XmlElement preise) {
	// Material price section rows in order: hourly rate, surcharge, daily material prices.
	XmlElement stundensatz = new XmlElement("titel");
	appendAsXmlToMaterialpreiseNachStundensatzTitel(stundensatz);
	preise.addXmlElement(stundensatz);
	
	XmlElement aufschlag = new XmlElement("titel");
	appendAsXmlToMaterialpreiseNachAufschlagTitel(aufschlag);
	preise.addXmlElement(aufschlag);
	
	XmlElement titelXml = new XmlElement("titel");
	appendAsXmlToMaterialpreiseNachMaterialpreiseTitel(titelXml);
	preise.addXmlElement(titelXml);
}
public void appendAsXmlToPreisgestaltung(XmlElement element) {
	// All three child elements are filled before being attached, in the order page header, order
	// info, price variants.
	XmlElement seitenKopf = new XmlElement("SeitenKopf");
	XmlElement artikel = new XmlElement("Auftrag");
	XmlElement preisvarianten = new XmlElement("preisvarianten");
	appendAsXmlToSeitenKopf(seitenKopf);
	appendAsXmlToArtikelInfo(artikel);
	appendAsXmlToPreisvarianten(preisvarianten);
	
	element.addXmlElement(seitenKopf);
	element.addXmlElement(artikel);
	element.addXmlElement(preisvarianten);	
}
public void appendAsXmlToPreisPro1000StückTitel(XmlElement preisPro1000StückTitel) {
	// calcPreisProEinheit converts the price to the Verkauf component's per-1000-pieces unit, and
	// the result is written with two decimals.
	XmlElement key = new XmlElement("key","Preis /oo");
	PreisEinheit nEinheit = Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro1000Stück();
	preisPro1000StückTitel.addXmlElement(key);
	preisPro1000StückTitel.addXmlElement(new XmlElement("value", getPreisMenge().calcPreisProEinheit(nEinheit).getBetrag().toString(2)));
}
public void appendAsXmlToPreisPro100StückTitel(XmlElement preisPro100StückTitel) {
	// Same as the per-1000 row, but with the per-100-pieces unit.
	XmlElement key = new XmlElement("key","Preis /o");
	PreisEinheit einheit = Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro100Stück();
	preisPro100StückTitel.addXmlElement(key);
	preisPro100StückTitel.addXmlElement(new XmlElement("value", getPreisMenge().calcPreisProEinheit(einheit).getBetrag().toString(2)));
}
public void appendAsXmlToPreisProStückTitel(XmlElement preisProStückTitel) {
	// Same calculation with the per-piece unit from the Verkauf component.
	XmlElement key = new XmlElement("key","Preis /Stück");
	PreisEinheit e = Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitProStück();
	preisProStückTitel.addXmlElement(key);
	preisProStückTitel.addXmlElement(new XmlElement("value", getPreisMenge().calcPreisProEinheit(e).getBetrag().toString(2)));
}
public void appendAsXmlToPreisTitel(XmlElement titel) {
	titel.addXmlElement(new XmlElement("key", "Preis"));
	// The total price row uses the price's full toString form.
	titel.addXmlElement(new XmlElement("value", getPreisMenge().getPreis().toString()));
}
public void appendAsXmlToProvisionsempfängerTitel(XmlElement empfänger) {
	empfänger.addXmlElement(new XmlElement("key", ""));
	empfänger.addXmlElement(new XmlElement("value", ""));
}
public void appendAsXmlToProvisionTitel(XmlElement provision) {
	provision.addXmlElement(new XmlElement("key", ""));
	provision.addXmlElement(new XmlElement("value", ""));
}
public void appendAsXmlToSeitenKopf(XmlElement seitenKopf) {
	// The header uses the short number, so a sole first position prints without a suffix, and the
	// current day from the Verkauf component.
	XmlElement blockTitel = new XmlElement("BlockTitel", "SeitenKopf");
	XmlElement nummer= new XmlElement("AuftragsNummer",getNummerAsString());
	XmlElement titel = new XmlElement("Titel", "Preisgestaltung");
	XmlElement datum = new XmlElement("Datum",Verkauf.getVerkauf().getTagesDatum().toString());
	
	seitenKopf.addXmlElement(blockTitel);
	seitenKopf.addXmlElement(nummer);
	seitenKopf.addXmlElement(titel);
	seitenKopf.addXmlElement(datum);
}
public void appendAsXmlToSpalten(XmlElement spalten) {
	XmlElement titel = new XmlElement("titel");
	appendAsXmlToSpaltenTitel(titel);
	spalten.addXmlElement(titel);
}
public void appendAsXmlToSpaltenTitel(XmlElement spaltenTitel) {
	spaltenTitel.addXmlElement(new XmlElement("key", ""));
	spaltenTitel.addXmlElement(new XmlElement("value", ""));
}
public void appendAsXmlToSummekosten(XmlElement summekosten) {
	XmlElement titelXml = new XmlElement("titel");
	appendAsXmlToSummeKostenTitel(titelXml);
	summekosten.addXmlElement(titelXml);
}
public void appendAsXmlToSummeKostenTitel(XmlElement summeKosten) {
	// Self-cost row. The prozentsatz child is kept but left empty, so the value still has three
	// children like the other rows.
	summeKosten.addXmlElement(new XmlElement("key", "Summe Selbstkosten"));
	XmlElement wert = new XmlElement("value");
	summeKosten.addXmlElement(wert);
	
	MsFixedDecimal betrag = getPreisMenge().getSelbstKosten().getBetrag();
	MsCurrency waehrung = ((VerkPreisMengeGenerated) getPreisMenge()).getPreis().getWährung();
	XmlElement prozentsatz = new XmlElement("prozentsatz","");
	XmlElement waehrungXml = new XmlElement("waehrung", waehrung.toString());
	XmlElement betragXml = new XmlElement("betrag", betrag.toString(2));
	wert.addXmlElement(prozentsatz);
	wert.addXmlElement(waehrungXml);
	wert.addXmlElement(betragXml);
}
public void appendAsXmlToSummeMaterialListenpreiseTitel(XmlElement materialliste) {
	// Total of list prices for material, written as the price quantity's default text.
	materialliste.addXmlElement(new XmlElement("key","Summe Material Listenpr."));
	materialliste.addXmlElement(new XmlElement("value", getPreisMenge().getSummeListenPreise().toString()));
}
public void appendAsXmlToSummeMaterialpreise(XmlElement summe) {
	// The material sum section writes the currency, then the daily-price row, then the list-price
	// row.
	summe.addXmlElement(new XmlElement("waehrung", getPreisMenge().getPreis().getWährung().toString()));
	XmlElement tagespreise = new XmlElement("titel");
	appendAsXmlToSummeMaterialTagespreiseTitel(tagespreise);
	summe.addXmlElement(tagespreise);

	XmlElement listenpreise = new XmlElement("titel");
	appendAsXmlToSummeMaterialListenpreiseTitel(listenpreise);
	summe.addXmlElement(listenpreise);
}
public void appendAsXmlToSummeMaterialTagespreiseTitel(XmlElement summeMaterialTagespreise) {
	// Total of daily prices for material, written as the price quantity's default text.
	summeMaterialTagespreise.addXmlElement(new XmlElement("key","Summe Material Tagespr."));
	summeMaterialTagespreise.addXmlElement(new XmlElement("value", getPreisMenge().getSummeTagesPreise().toString()));
}
public void appendAsXmlToTitel(XmlElement titel) {
	XmlElement key = new XmlElement("key", "");
	XmlElement value = new XmlElement("value","");
	titel.addXmlElement(key);
	titel.addXmlElement(value);
}
public void appendAsXmlToTitelVarianten(XmlElement titelVarianten) {
	// With Nachkalk the variant row names the follow-up calculation as the cost basis; otherwise
	// it shows the production variant title.
	if (getPreisMenge().getIsNachkalk().get()) {
		titelVarianten.addXmlElement(new XmlElement("key", "Kostengrundlage"));
		titelVarianten.addXmlElement(new XmlElement("value", "Nachkalkulation"));
	} else {
		titelVarianten.addXmlElement(new XmlElement("key", "Produktionsvariante"));
		titelVarianten.addXmlElement(new XmlElement("value",((VerkPreisMengeGenerated) getPreisMenge()).getProdVarTitel().get()));
	}
}
public void appendAsXmlToVarianten(XmlElement varianten) {
	XmlElement titelVarianten = new XmlElement("titel");
	appendAsXmlToTitelVarianten(titelVarianten);
	varianten.addXmlElement(titelVarianten);
}
public void appendAsXmlToZwischensumme(XmlElement zwischenSummeArtikel) {
	// Subtotal section: currency, subtotal without provision, then the provision row.
	zwischenSummeArtikel.addXmlElement(new XmlElement("waehrung",((VerkPreisMengeGenerated) getPreisMenge()).getPreis().getWährung().toString()));
	XmlElement zwischenSumme = new XmlElement("titel");
	appendAsXmlToZwischenSummeTitel(zwischenSumme);
	zwischenSummeArtikel.addXmlElement(zwischenSumme);
	
	XmlElement provision = new XmlElement("titel");
	appendAsXmlToProvisionTitel(provision);
	zwischenSummeArtikel.addXmlElement(provision);
}
public void appendAsXmlToZwischenSummeTitel(XmlElement zwischenSumme) {
	zwischenSumme.addXmlElement(new XmlElement("key", "Zwischensumme"));
	// The value is the price without provision in its default text form.
	zwischenSumme.addXmlElement(new XmlElement("value",getPreisMenge().getPreisOhneProvision().toString()));
}
public XmlElement createXmlForPreisgestaltung(ParameterHashtable parameter) {
	XmlMessage xmlMessage = new XmlMessage();
	
	// Returns a new "preisgestaltung" element filled with the full page content; the caller
	// decides where it goes.
	XmlElement preisgestaltung = new XmlElement("preisgestaltung");
	appendAsXmlToPreisgestaltung(preisgestaltung);
	
	return	preisgestaltung;
}
public XmlElement createXmlForPrintJob( String objectId_komponentenFrameAndPageName, XmlMessage forPrototype ) {
	// Only the output dialog for Preisgestaltung produces print content, matched
	// case-insensitively. Other names get an empty element.
	if (objectId_komponentenFrameAndPageName.equalsIgnoreCase("AusgabedialogPreisgestaltungFrame"))	{
		return	createXmlForPreisgestaltung(forPrototype.getParameter());
	} else {
		return	new XmlElement();
	}
}
public ParameterHashtable getTheDataForAusgabedialogPreisgestaltung() {
	// Dialog parameters are built by AusgabeDialogParameter from the Verkauf component and this
	// position.
	return	new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this);
}
public String getPrintJobBetreff( String komponentenFrameAndPageName, ParameterHashtable anDieSeiteÜbertrageneDaten ) {
	if (komponentenFrameAndPageName.equalsIgnoreCase("AusgabedialogPreisgestaltungFrame")) {
		// The subject is "Preisgestaltung " followed by the short order number, for example
		// "Preisgestaltung 100" for a sole first position.
		return 	new StringBuffer().append("Preisgestaltung ").append(getNummerAsString()).toString(); //$NON-NLS-1$
	} else {
		return	super.getPrintJobBetreff(komponentenFrameAndPageName, anDieSeiteÜbertrageneDaten);
	}
}
/**
 * Markiert die Position nur als gelöscht und speichert sie, statt sie zu entfernen.
 */
public void deleteItem() {
	// The flag is set before updateDatabase, so the saved record carries it. The object stays in
	// its parent's position list.
	setIsGelöscht(true);
	updateDatabase();
}
public String getProduktionsStatus() {
	// Position 1 or lower gives "Erstproduktion " plus the status. Position 3 gives "2.
	// Nachproduktion " plus the status, because the prefix counts the productions after the first.
	String ersterName = "Erst";
	int _position = getPosition().get();
	if ( _position > 1) {
		ersterName = new StringBuffer().append(String.valueOf((_position - 1))).append(". Nach").toString();
	}
	// The status object is appended through StringBuffer.append(Object), so its toString text
	// appears, or "null" when no status is set.
	return new StringBuffer().append(ersterName).append("produktion ").append( getStatus()).toString();
}

/**
 * Returns an empty table; no recalculation data is supplied here.
 */
public ParameterHashtable getTheDataPreisgestaltungForNeuBerechnen() {
	return new ParameterHashtable();
}
public boolean sendMessageAndCalcKostenVonKalk( boolean neuBestellenVonKostenAktuelleWährung ) {
	// Cost retrieval and calculation are handed to the price quantity with its current quantity
	// and the currency flag. The method returns true in every case.
	getPreisMenge().sendMessageAndCalcKostenVonKalkFürArtikel(getPreisMenge().getMenge(), neuBestellenVonKostenAktuelleWährung);
	return true;
}
}
