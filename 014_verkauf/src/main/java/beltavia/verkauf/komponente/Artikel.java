/*
 * Represents a sales article that is stored in the database and built from the defaults of the
 * Verkauf component. Each article holds a list of numbered positions and a list of price lists,
 * and the last position supplies the price quantity used for variants and cost information.
 * Article data is exchanged with the calculation and warehouse components as synchronous XML
 * requests: out_ methods build the requests and in_ methods read the answers. Frame data is
 * supplied and stored as ParameterHashtable entries keyed by page name, and importData rebuilds a
 * complete article from an XML element.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.AllePreismengenDerPreislisteGenerated;
import beltavia.verkauf.komponente.generated.ArtikelGenerated;
import beltavia.verkauf.komponente.generated.PreismengeDerPreislisteGenerated;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahreGenerated;
import beltavia.verkauf.komponente.generated.VerkPreislisteGenerated;
import beltavia.verkauf.komponente.generated.VerkPreislistenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Adds number handling, frame data, XML messaging and import to the generated article fields such
 * as _bezeichnung, _preislisten and _artikelPositionen.
 */
public
class Artikel extends ArtikelGenerated {
	/**
	 * When true, the next call to getThePageDataForArtikelverwaltungArtikelstamm fetches variant
	 * data from the calculation once and then resets the flag. Both this public field and
	 * setHasFirstTimeVariante write it, and it starts as false.
	 */
	public boolean hasFirstTimeVariante;
//------------- Konstruktor --------------------------------
public Artikel () {
	super();
	// This constructor only fills the text fields with empty strings and creates a price list
	// collection. It does not register the article in the database, number it or create positions;
	// the parent constructor does that.
	_bezeichnung = new MsString ();
	_kurzBezeichnung = new MsString ();
	_eigeneNummer = new MsString ();
	_bemerkungen = new MsString ();
	_preislisten = new VerkPreislisten (this);
	setIsGelöscht(false);

}
/**
 * Passes the id to the generated superclass; none of the fields set by the no-argument constructor
 * are initialised here.
 */
public 
Artikel (Integer artID)
{
	super (artID);
}
/**
 * Creates a new article under newParent. Status, article group, revenue group and revenue area
 * default to entry 0 of the matching Verkauf lists, so those lists must not be empty. The VAT rate
 * comes from getKundeAsParent, the company as customer, not from newParent.
 */
public Artikel (MsObject newParent) {
	this();
	setParent(newParent);
	// Registers the article in the database before the number, the defaults and the child
	// collections are created.
	MsSystem.getDatabase().addObject(this);

	initNummer();
	//Artikelstatus
	setStatus(Verkauf.getVerkauf().getArtikelStati().get(0));
	// Umsatzsteuersatz
	setUmsatzsteuer(getKundeAsParent().getUmsatzsteuer());
	// Artikelgruppe
	setArtikelGruppe(Verkauf.getVerkauf().getArtikelGruppen().get(0));
	// Erlösgruppe
	setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().get(0));
	//Erlösbereich
	setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().get(0));
	

	_eigenproduktionsPositionen = new VerkEigenproduktionsPositionen(this);
	_preislisten = new VerkPreislisten(this);
	_beschreibung = new VerkProduktBeschreibung(this);
	
	// The position collection must exist before createNewArtikelPosition appends position 1 and
	// sends its follow-up calculation message; one empty price list is then added.
	this._artikelPositionen = new ArtikelPositionen(this);
	createNewArtikelPosition();
	createNewPreisListe();
}
//------------- Appendmethoden -----------------------------
public
void appendAsXmlTo (XmlElement mainXmlElement, String nachrichtName )
{
	// nachrichtName selects the XML layout, compared without regard to case; an unmatched name
	// adds nothing. For a calculation request, the id comes from createObjectId, preismenge is
	// empty, auflage is a default MsInteger and the date is the component's current day.
	if (nachrichtName.equalsIgnoreCase("createKalkulationFuerArtikel")) {
		XmlElement xmlArtikel = new XmlElement ("artikel");
		xmlArtikel.addXmlElement ("id", this.createObjectId().toString());
		xmlArtikel.addXmlElement ("preismenge", "");
		xmlArtikel.addXmlElement ("auflage", new MsInteger().toString());
		xmlArtikel.addXmlElement ("artikelnummer", getNummerAsString());
		xmlArtikel.addXmlElement ("artikelbezeichnung", getBezeichnungOderKurzBezeichnung());
		xmlArtikel.addXmlElement ("datum", ((MsKomponentenObject) Verkauf.getVerkauf()).getTagesDatum().toString());
		mainXmlElement.addXmlElement(xmlArtikel);
	}
	// Uses getObjectId rather than createObjectId, and sends the stored calculation id so the
	// warehouse can link the part to it.
	if (nachrichtName.equalsIgnoreCase("createLagerteileFuerArtikel")) {
		XmlElement xmlArtikel = new XmlElement ("artikel");
		xmlArtikel.addXmlElement ("artikelID", this.getObjectId().toString());
		xmlArtikel.addXmlElement ("titel", this.getBezeichnungOderKurzBezeichnung());
		xmlArtikel.addXmlElement ("vorkalkId", this.getVorkalkulationsId().toString());
		mainXmlElement.addXmlElement(xmlArtikel);
	}
	// Wraps the stored warehouse part id in a single lagerteil element.
	if (nachrichtName.equalsIgnoreCase("removeLagerteileFuerProduktion")) {
		XmlElement xmlLead = new XmlElement ("lagerteil");
		xmlLead.addXmlElement ("lagerteil", this.getLagerTeilId().toString());
		mainXmlElement.addXmlElement(xmlLead);
		return;
	}
}
/**
 * Sends the request to the calculation component and waits. A non-error answer stores the returned
 * calculation id through in_createKalkulationFuerArtikel. A send exception is only logged and
 * leaves theAnswer null, so an exception or an error answer leaves the calculation id unchanged.
 */
public
void createNachrichtCreateKalkulationForArtikel(){
	XmlMessage theAnswer = null;
	//message bilden
	XmlElement theMessage = Verkauf.getVerkauf().out_createKalkulationFuerArtikel(this);
	try {
		theAnswer = ((MsClient) ((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(),"createKalkulationFuerArtikel",theMessage);
	}catch(Exception e){MsSystem.printError("Gesendet an Kalkulation!!!- createKalkulationFuerArtikel");}
	//antwort bearbeiten
	if (theAnswer!=null && ! theAnswer.hasError()) {
		in_createKalkulationFuerArtikel(theAnswer);
	}else{
		//Fehlerbehandlung
		theAnswer = new XmlMessage();
		
	}
}
public ObjectId createNachrichtCreateLagerteileFuerArtikel() {
	XmlMessage theAnswer = null;
	ObjectId answer = new ObjectId();
	//message bilden
	XmlElement theMessage = Verkauf.getVerkauf().out_createLagerteileFuerArtikel(this);
	try {
		theAnswer = ((MsClient) ((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),"createLagerteileFuerArtikel",theMessage);
	}catch(Exception e){MsSystem.printError("Gesendet an Lager!!!- createLagerteileFuerArtikel");}
	//antwort bearbeiten
	if (theAnswer!=null && ! theAnswer.hasError()) {
		answer = in_createLagerteileFuerArtikel(theAnswer);
	}else{
		//Fehlerbehandlung
		theAnswer = new XmlMessage();
		
	}
	return answer;
}
/**
 * Asks the warehouse for the stock of this article's part and returns a default MsInteger on any
 * failure. Callers check hasLagerteil first.
 */
public MsInteger createNachrichtToLagerGetBestandForArtikel() {
	XmlMessage theAnswer = null;
	MsInteger answer = new MsInteger();
	//message bilden
	XmlElement theMessage = out_getBestandForArtikel();
	try {
		theAnswer = ((MsClient) ((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),"getBestandForArtikel",theMessage);
	}catch(Exception e){MsSystem.printError("Gesendet an Lager!!!- getBestandForArtikel");}
	//antwort bearbeiten
	if (theAnswer!=null && ! theAnswer.hasError()) {
		answer = in_getBestandForArtikel(theAnswer);
	}else{
		//Fehlerbehandlung
		theAnswer = new XmlMessage();
		
	}
	return answer;
}
/**
 * Asks the warehouse for the reserved quantity. The answer is read from the reserviert field, and
 * a default MsInteger is returned on failure.
 */
public MsInteger createNachrichtToLagerGetReservierungenForArtikel() {
	XmlMessage theAnswer = null;
	MsInteger answer = new MsInteger();
	//message bilden
	XmlElement theMessage= out_getReservierungenForArtikel();
	try {
		theAnswer = ((MsClient) ((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),"getReservierungenForArtikel",theMessage);
	}catch(Exception e){MsSystem.printError("Gesendet an Lager!!!- getReservierungenForArtikel");}
	//antwort bearbeiten
	if (theAnswer!=null && ! theAnswer.hasError()) {
		answer = in_getBestandReservierungenForArtikel(theAnswer);
	}else{
		//Fehlerbehandlung
		theAnswer = new XmlMessage();
		
	}
	return answer;
}
/**
 * Appends a position and numbers it with the new collection size, so the first position gets 1 and
 * the next gets 2. It then saves the position before sending its follow-up calculation message.
 */
public
ArtikelPosition createNewArtikelPosition() {
	getArtikelPositionen().add(new ArtikelPosition(this));
	getArtikelPositionen().last().setPosition(getArtikelPositionen().size());
	getArtikelPositionen().last().updateDatabase();
	getArtikelPositionen().last().createNachrichtAuftragsNachkalkulation();
	return getArtikelPositionen().last();
}
/**
 * Template Methode, die objektspezifische Daten setzen kann.
 */
public ParameterHashtable createNewObject(String pageName,ParameterHashtable newData) {
	// Before the generic superclass handling, adds the object that the page creates: a price list
	// for the price list frame, a position for the price design frame. Page names are compared
	// without regard to case.
	if (pageName.equalsIgnoreCase("ArtikelstammPreislistenFrame")) {
		getPreislisten().add(new VerkPreisliste(this));
	}
	if (pageName.equalsIgnoreCase("PreisgestaltungForArtikelFrame")) {
		createNewArtikelPosition();
	}
	return super.createNewObject(pageName,newData);
}
/*
 * Neue Artikelposition fuer Preisgestaltung der Teile eines Artikels
 */
public
ArtikelPosition createNewPosition() {
	// Works like createNewArtikelPosition, but here the follow-up calculation message is sent
	// before the position is saved.
	getArtikelPositionen().add(new ArtikelPosition(this));
	
	int newPosition = getArtikelPositionen().size();
	getArtikelPositionen().last().setPosition(newPosition);
	getArtikelPositionen().last().createNachrichtAuftragsNachkalkulation();
	getArtikelPositionen().last().updateDatabase();
	
	return getArtikelPositionen().last();
}
public
VerkPreisliste createNewPreisListe() {
	// Appends a default price list and returns it through last().
	getPreislisten().add(new VerkPreisliste(this));
	return getPreislisten().last();
}
/**
 * Neue Preisliste fuer den Import generieren.
 */
public
VerkPreisliste createNewPreisListeForImport() {
	// Used by importData when the XML has no preislisten element. It appends one default price
	// list.
	getPreislisten().add(new VerkPreisliste(this));
	return getPreislisten().last();
}
public
VerkPreisliste createNewPreisListeForImport(boolean immer) {
	// Passes the flag to the VerkPreisliste constructor; importData passes true for each imported
	// list.
	getPreislisten().add(new VerkPreisliste(this,immer));
	return getPreislisten().last();
}
/**
 * Erzeugt eine neue ArtikelNummer im letzten Geschäftsjahr
 */
public 
VerkNummer createVerkNummer()
{
	// Takes the last entry of the master data business years collection, so the year that gets the
	// new number depends on the order of that collection.
	return ((VerkGeschue4ftsjahreGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getStammdaten().getGeschäftsjahre()).last().createNeueArtikelNummer();
}
/**
 * Soft delete: flags the article as deleted and saves it, then asks the number to decrement the
 * last issued number of the "Artikel" sequence.
 */
public void deleteItem(){
	setIsGelöscht(true);
	updateDatabase();
	// Die Nummer zurüksetzen
	getNummer().queryDecLetzteNummer (getVorgangName ());
}
/**
 * Loescht ein Objekt der Seite pageName.
 */
public ParameterHashtable deleteObject(String pageName,ObjectId theId){
	MsObject theObject;

	// Preisliste samt Preismengen aus der Datenbank entfernen
	if (pageName.equals("ArtikelstammPreislistenFrame")) {
		// The price list page name is matched case-sensitively here. The list is looked up by id
		// and removed from the collection and the database, and its price quantities are removed
		// from the database too. If no list remains, a new one is added, so the article keeps at
		// least one. The refreshed list data is returned directly, without the superclass.
		theObject = ((MsKomponentenObject) Verkauf.getVerkauf()).getTheObject(theId);
		getPreislisten().removeFromDatabase((VerkPreisliste)theObject);
		((MsAbstractCollection)((VerkPreisliste)theObject).getPreiseMengenDerPreisliste()).removeAlsoFromDatabase();
		if (getPreislisten().isEmpty()) {getPreislisten().newItem();}
		return getTheDataForArtikelstammPreislisten();  // Frame aktualisieren.
	}
	if (pageName.equalsIgnoreCase("PreisgestaltungForArtikelFrame")) {
		// Removes the position from the collection and then soft-deletes it. If none remain, a new
		// position numbered 1 is created. This branch then continues to the superclass.
		theObject = ((MsKomponentenObject) Verkauf.getVerkauf()).getTheObject(theId);
		getArtikelPositionen().remove((ArtikelPosition) theObject);
		((ArtikelPosition) theObject).deleteItem();
		if (getArtikelPositionen().isEmpty()) {
			createNewArtikelPosition();
		}
	}

	return super.deleteObject(pageName,theId);

}
/**
 * Returns a default MsInteger as text without contacting the warehouse when no part is assigned.
 * tableName calls this for each row, so each row can cause a synchronous warehouse request.
 */
public String getAmLager(){
	MsInteger anzahl = new MsInteger();
	if (hasLagerteil()){
		anzahl= createNachrichtToLagerGetBestandForArtikel();
	}
	return anzahl.toString();
}
public ArtikelPositionen getBestätigtePositionen() {
	// Builds a separate collection with the confirmed positions, kept in their original order.
	ArtikelPositionen bestätigteTeile = new ArtikelPositionen();
	for (int i = 0; i < getArtikelPositionen().size(); i++) {
		if (getArtikelPositionen().get(i).isBestätigt()) {
			bestätigteTeile.add(getArtikelPositionen().get(i));
		}
	}
	return bestätigteTeile;
}
public String getBezeichnungOderKurzBezeichnung(){
	// Falls back to the short name when the full name equals the empty string.
	if (getBezeichnung().equals("")) {
		return getKurzBezeichnung().get();
	} else {
		return getBezeichnung().get();
	}
}
public boolean getHasFirstTimeVariante() {
	return hasFirstTimeVariante;
}
public VerkKunde getKundeAsParent(){
	// Always returns the company as customer from Verkauf, whatever the actual parent is.
	return (Verkauf.getVerkauf().getFirmaAsKunde());
}
/**
 * Antwortet die neuen Daten für die Seite pageName.
 */
public ParameterHashtable getNewDataFor(String pageName,ParameterHashtable newRequestedData) {
	// Answers the article master frame with the same data as getThePageDataFor; other pages go to
	// the superclass.
	if (pageName.equalsIgnoreCase("ArtikelverwaltungArtikelstammFrame")) {
		return getThePageDataForArtikelverwaltungArtikelstamm();
	}
	return super.getNewDataFor(pageName,newRequestedData);
}
public String getNummerAsString(){
	// Formats the number with the process name "Artikel".
	return (getNummer().toString(getVorgangName()));
}
public AbstractVerkaufsObjects 	getPositionenForDelete() {
	return getArtikelPositionen();
}
public VerkPreisMenge getPreisMenge() {
	//letzte Position liefert die Preismenge
	ArtikelPosition hauptPosition = getArtikelPositionen().last();
	return hauptPosition.getPreisMenge();
}
public ObjectId getProdVar() {
	// hasProdVar and out_getAuftragsPositionsDaten read the variant through this method.
	return getPreisMenge().getProdVar();
}
/**
 * auf in_ ... fuehren
 */
public void getSollKostenFuerVerkauf(XmlMessage theMessage) {
	// Passes the whole answer message to the in_ method, which handles each entry.
	in_getSollKostenFuerVerkauf(theMessage);
}
public MsObject getSqlParent() {
	return parent();
}
/*
 * Antwortet für NachrichtenCaption verschiedene Requested Daten
 */
public ParameterHashtable getTheDataFor(String theCaption) {
	// Page names are matched case-sensitively here. The product description frame is answered by
	// the VerkProduktBeschreibung object.
	if (theCaption.equals("ArtikelstammPreislistenFrame")) {
		return getTheDataForArtikelstammPreislisten();
	}
	if (theCaption.equals("VerkaufAuftragsdatenProduktbeschreibungFrame")) {
		return getBeschreibung().getTheDataForVerkaufAuftragsdatenProduktbeschreibung();
	}
	if (theCaption.equals("PreisgestaltungForArtikelFrame")) {
		return getTheDataForPreisgestaltung();
	}
	return super.getTheDataFor(theCaption);
}
public ParameterHashtable getTheDataForArtikelstammPreislisten() {
	String[] argumentArray;
	// Alternating type and key names declare the two entries: the list of all price lists and the
	// selected one.
	argumentArray =
		new String[] { "NamedObjectIds", "allePreislisten", "NamedObjectId", "preislisten" };
	ParameterHashtable theData = new ParameterHashtable(argumentArray);
	// Puts the table ids of all price lists together with a selected id.
	theData.putNamedObjectIdsAndId("allePreislisten","preislisten",getPreislisten().asTableIds());
	return theData;
}
public ParameterHashtable getTheDataForPreisgestaltung() {
	String[] argumentArray;
	argumentArray =
		new String[] {
			"NamedObjectIds",
			"mengenpositionen",
			"NamedObjectId",
			"mengenposition" };
	ParameterHashtable theData = new ParameterHashtable(argumentArray);
	// Selects the last position in the list, and builds the table ids with the "Preisgestaltung"
	// label.
	theData.putNamedObjectIdsAndLastId(
		"mengenpositionen",
		"mengenposition",
		getArtikelPositionen().asTableIds("Preisgestaltung"));
	return theData;
}
public ParameterHashtable getTheDataPreisgestaltungForNeuBerechnen() {
	return getTheDataForPreisgestaltung();
}
public ParameterHashtable getThePageDataFor(String pageName) {
	// Only the article master frame has page data; any other page gets an empty hashtable.
	if (pageName.equalsIgnoreCase("ArtikelverwaltungArtikelstammFrame")) {
		return getThePageDataForArtikelverwaltungArtikelstamm();
	}
	return new ParameterHashtable();
}
public ParameterHashtable getThePageDataForArtikelverwaltungArtikelstamm() {
	// beim ersten Aufruf die Variantendaten von der Kalkulation holen
	if (getHasFirstTimeVariante()) {
		// Runs only on the first call. It fetches variant data from the calculation, passing
		// whether the current price is zero, and then clears the flag so later calls skip the
		// request.
		getPreisMenge().getDatenVonKalkulationFürArtikel(((TwPreisMengeGenerated) getPreisMenge()).getPreis().isZero());
		setHasFirstTimeVariante(false);
	}
	
	// Alternating type and key names declare the 18 entries filled below; each key must be put
	// under the type given here.
	String[] argumentArray = new String[] 
	{	"String",
		"teamworkartikelnummer",
		"String",
		"artikelkurzbezeichnung",
		"String",
		"artikelbezeichnung",
		"String",
		"eigeneArtikelnummer",
		"NamedObjectIds",
		"artikelstati",
		"NamedObjectId",
		"artikelstatus",
		"NamedObjectIds",
		"umsatzsteuersaetze",
		"NamedObjectId",
		"umsatzsteuersatz",
		"NamedObjectIds",
		"artikelgruppen",
		"NamedObjectId",
		"artikelgruppe",
		"String",
		"bemerkung",
		"ObjectId",
		"lagerteilId",
		"ObjectId",
		"vorkalkulationId",
		"Boolean",
		"hasProdVar",
		"String",
		"prodVarInfo",
		"String",
		"menge",
		"String",
		"reserviertLager",
		"boolean",
		"hasPositionenBestaetigt"};
	ParameterHashtable theData = new ParameterHashtable(argumentArray);
	theData.putString("teamworkartikelnummer", getNummerAsString());
	theData.putString("artikelkurzbezeichnung", getKurzBezeichnung().get());
	theData.putString("artikelbezeichnung", getBezeichnung().get());
	theData.putString("eigeneArtikelnummer", getEigeneNummer().get());
	// zu wählende Objekte
	theData.putNamedObjectIds(
		"artikelstati",
		((MsAbstractCollection) Verkauf.getVerkauf().getArtikelStatiAktivOderAbgeschlossen()).asNamedObjectIds());
	// The choice list holds only active or closed statuses, while the article's current status is
	// sent as it is.
	theData.putNamedObjectId("artikelstatus", getStatus().asNamedObjectId());
	theData.putNamedObjectIds(
		"umsatzsteuersaetze",
		Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
	theData.putNamedObjectId("umsatzsteuersatz", this.getUmsatzsteuer().asNamedObjectId());
	theData.putNamedObjectIds(
		"artikelgruppen",
		((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelGruppen().asNamedObjectIds());
	theData.putNamedObjectId("artikelgruppe", getArtikelGruppe().asNamedObjectId());
	theData.putString("bemerkung", getBemerkungen());

	MsInteger amLager = new MsInteger();
	MsInteger reserviert = new MsInteger();
	// Makes two synchronous warehouse requests only when a part is assigned; otherwise both values
	// stay default MsInteger.
	if (hasLagerteil()){
		amLager = createNachrichtToLagerGetBestandForArtikel();
		reserviert = createNachrichtToLagerGetReservierungenForArtikel();
	}
	theData.putString("menge", amLager.toString());
	theData.putString("reserviertLager", reserviert.toString());
	
	theData.putObjectId("lagerteilId", getLagerTeilId());
	theData.putObjectId("vorkalkulationId", getVorkalkulationsId());

	// hat der Artikel Variantenpositionen			
	theData.putBoolean("hasProdVar", hasProdVar());
	
	// Kosteninfo abfragen
	getKostenInfo();
	// Both the variant info and the cost info come from the price quantity of the last position.
	theData.putString("prodVarInfo", getProdVarInfo());
	theData.putBoolean("hasPositionenBestaetigt", hasPositionenBestätigt());

	return theData;
}
public ParameterHashtable getThePageDataForVerkaufDaten() {
	return getThePageDataForArtikelverwaltungArtikelstamm();
}
public UmsatzsteuerArt getUmsatzsteuer(){
	((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryLoadObject(_umsatzsteuer);
	// Asks the Teamwork database to load the VAT object on every call before returning it.
	return this._umsatzsteuer;
}
public String getVorbereitung() {
	// Returns the reserved quantity from the warehouse, or a default MsInteger when no part is
	// assigned.
	MsInteger amLager = new MsInteger();
	if (hasLagerteil()){
		amLager= createNachrichtToLagerGetReservierungenForArtikel();
	}
	return amLager.toString();
}
public String getVorgangName(){
	// This process name keys number formatting, number creation and the number decrement in
	// deleteItem.
	return "Artikel";
}
public boolean hasGültigePreisListeMitMenge() {
	// Checks only the first price list and its first price quantity, and returns true when that
	// quantity is not zero.
	VerkPreislisteGenerated gültigerPreis =
		(VerkPreislisteGenerated) (((VerkPreislistenGenerated) getPreislisten()).first());
	PreismengeDerPreislisteGenerated preisMittMenge =
		(PreismengeDerPreislisteGenerated) (((AllePreismengenDerPreislisteGenerated) gültigerPreis
			.getPreiseMengenDerPreisliste())
			.first());
	return (preisMittMenge.getMenge().isNotZero());
}
/**
 * @return true wenn dem Artikel ein Lagerteil zugeordnet ist
 */
public
boolean hasLagerteil(){
	// A null id and an id of 0 both mean that no warehouse part is assigned.
	if ((getLagerTeilId() == null) || (getLagerTeilId().getIdAsInt() == 0)) {
		return false;
	}else{
		return true;
	}
}
/**
 * hat der Artikel Positionen, die bestaetigt sind
 */
public boolean hasPositionenBestätigt() {
	// Stops at the first confirmed position.
	for (int i = 0; i < getArtikelPositionen().size(); i++) {
		if (getArtikelPositionen().get(i).isBestätigt()) {
			return true;
		}
	}
	return false;
}
/**
 * hat der Artikel Positionen mit Variantenangabe?
 */
public boolean hasProdVar() {
	// Reads the variant of the last position's price quantity and reports one when it is not the
	// default.
	return !getProdVar().isDefault();
} 
/**
 * @return true wenn dem Artikel eine Vorkalkulation zugeordnet ist
 */
public
boolean hasVorkalkulation(){
	// An id of 0 means that no calculation exists; unlike hasLagerteil, there is no null check.
	if (getVorkalkulationsId().getIdAsInt() == 0) {
		return false;
	}else{
		return true;
	}
}
public
void importData(ImportedData importedData,XmlElement mainXmlElement){
	// Import order: superclass data first, then the parent is set to Verkauf and the article is
	// registered in the database. The number is then built from the nummer text and the datum
	// element.
	super.importData(importedData,mainXmlElement);
	XmlElement subXmlElement;
	setParent(Verkauf.getVerkauf());
	MsSystem.getDatabase().addObject(this);
	setIsGelöscht(false);
	MsDate datum = mainXmlElement.queryGetDate("datum");
	mainXmlElement.getChild("nummer").getText();
	setNummer(new VerkNummer(this,getVorgangName(),mainXmlElement.getChild("nummer").getText(), datum));
	// Status is searched by the text of the status element; without that element the first status
	// is used.
	if (mainXmlElement.hasChild("status")) {
		setStatus(Verkauf.getVerkauf().getArtikelStati().searchArtikelStatus(mainXmlElement.getChild("status").getText()));
	} else {
		setStatus(Verkauf.getVerkauf().getArtikelStati().get(0));
	}
	setBezeichnung(mainXmlElement.queryGetString("bezeichnung"));
	setKurzBezeichnung(mainXmlElement.queryGetString("kurzBezeichnung"));
	setEigeneNummer(mainXmlElement.queryGetString("eigeneNummer"));
	// A new description object imports its own fields from the same XML element.
	setBeschreibung(new VerkProduktBeschreibung(this));
	getBeschreibung().importData(importedData, mainXmlElement);
	setBemerkungen(mainXmlElement.queryGetString("bemerkungen"));
	String umsatzsteuerString = mainXmlElement.queryGetString("umsatzsteuerart").get();
	// The VAT type is searched with the trimmed text of umsatzsteuerart.
	setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().searchForImport(umsatzsteuerString.trim()));
	if (mainXmlElement.hasChild("artikelGruppe"))
		setArtikelGruppe(((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelGruppen().searchArtikelGruppe(mainXmlElement.getChild("artikelGruppe").getText()));
	else
		setArtikelGruppe(((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelGruppen().get(0));
	// The revenue group is taken from importedData only when the erloesgruppe element has
	// children, and the first revenue group is used otherwise. The revenue area below needs only
	// the bereich element to be present.
	if (mainXmlElement.hasChild("erloesgruppe") && ! mainXmlElement.getChild("erloesgruppe").getChildren().isEmpty())
		setErlösGruppe((VerkErluf6sGruppe) importedData.getObject ("erloesgruppe",mainXmlElement.extractChildText("erloesgruppe")));
	else
		setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().get(0));
		
	if (mainXmlElement.hasChild("bereich"))
		setErlösBereich((VerkErluf6sBereich) importedData.getObject ("bereich",mainXmlElement.extractChildText("bereich")));
	else
		setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().get(0));	
	
	// Preislisten
	if (mainXmlElement.hasChild("preislisten")) {
		// Each child of preislisten becomes a price list created with the flag true and filled by
		// setParameterOfImport. Without the element, one default list is created.
		XmlElement xmlPreislisten = mainXmlElement.getChild("preislisten");
		for (int i = 0 ; i < xmlPreislisten.getChildren().size(); i++) {
			createNewPreisListeForImport(true)
				.setParameterOfImport(importedData, (XmlElement) xmlPreislisten.getChildren().get(i));		
		}
	} else {
		createNewPreisListeForImport();				
	}

	// The artikelpositionen element must exist and have at least one child. Its last child
	// supplies the calculation id when it contains kalkulationen/kalkulation.
	XmlElement xmlElement = mainXmlElement.getChild("artikelpositionen");
	getArtikelPositionen().importData(this,importedData,mainXmlElement.getChild("artikelpositionen"));
	subXmlElement = (XmlElement)xmlElement.getChildren().get(xmlElement.getChildren().size()-1);
	if (subXmlElement.hasChild("kalkulationen")
		&& subXmlElement.getChild("kalkulationen").hasChild("kalkulation")) {
		setVorkalkulationsId (new ObjectId(subXmlElement.getChild("kalkulationen").getChild("kalkulation").getText()));
	}
	// Renumbers the positions 1..n in collection order and saves each one; three imported
	// positions get 1, 2 and 3 whatever numbers they carried.
	for (int i = 0; i < getArtikelPositionen().size(); i++) {
		getArtikelPositionen().get(i).setPosition((i+1));
		getArtikelPositionen().get(i).updateDatabase();
	}
}

public
void in_createKalkulationFuerArtikel(XmlMessage theAnswer){
	// Reads each entry under the first child of theMessage and stores its kalkulationId, saving
	// after each one. With several entries, the last id is kept and the article is saved once per
	// entry.
	XmlElement theGet = theAnswer.getXmlElement("theMessage");
	theGet=(XmlElement) theGet.getChildren().get(0);
	for (int i=0;i<theGet.getChildren().size();i++){
		setVorkalkulationsId(new ObjectId(theGet.getChildren().get(i).getChild("kalkulationId").getText()));
		updateDatabase();
	}		
}
public
ObjectId in_createLagerteileFuerArtikel(XmlMessage theAnswer){
	// Returns the lagerId of the first entry under the first child of theMessage, or a new empty
	// ObjectId when there are no entries.
	XmlElement theGet = theAnswer.getXmlElement("theMessage");
	theGet=(XmlElement) theGet.getChildren().get(0);
	for (int i=0; i< theGet.getChildren().size(); i++){
		return new ObjectId(theGet.getChildren().get(i).getChild("lagerId").getText());
	}
	return new ObjectId();
}
public MsInteger in_getBestandForArtikel(XmlMessage theAnswer) {
	// Reads the bestand of the first entry and returns the integer part given by getVorKomma; with
	// no entries a default MsInteger is returned.
	XmlElement theGet = theAnswer.getXmlElement("theMessage");
	theGet = (XmlElement) theGet.getChildren().get(0);
	ObjectId lagerTeil;
	MsFixedDecimal bestand;
	for (int i = 0; i < theGet.getChildren().size(); i++) {
		lagerTeil = new ObjectId(theGet.getChildren().get(i).getChild("lagerTeil").getText());
		bestand = new MsFixedDecimal(theGet.getChildren().get(i).getChild("bestand").getText());
		return new MsInteger(bestand.getVorKomma());
	}
	return new MsInteger();
}
public MsInteger in_getBestandReservierungenForArtikel(XmlMessage theAnswer) {
	// Matches in_getBestandForArtikel but reads the reserviert field of the first entry.
	XmlElement theGet = theAnswer.getXmlElement("theMessage");
	theGet = (XmlElement) theGet.getChildren().get(0);
	ObjectId lagerTeil;
	MsFixedDecimal bestand;
	for (int i = 0; i < theGet.getChildren().size(); i++) {
		lagerTeil = new ObjectId(theGet.getChildren().get(i).getChild("lagerTeil").getText());
		bestand = new MsFixedDecimal(theGet.getChildren().get(i).getChild("reserviert").getText());
		return new MsInteger(bestand.getVorKomma());
	}
	return new MsInteger();
}
public void in_getSollKostenFuerVerkauf(XmlElement xmlElement) {
	//die Preismenge ueber die verkID holen und die Sollkosten beantworten
	VerkPreisMenge preisMenge = (VerkPreisMenge) ((MsKomponentenObject) Verkauf.getVerkauf()).getTheObject(xmlElement.getChild("verkID").getText());
	preisMenge.answerGetSollKostenFuerVerkauf(xmlElement,true);
}
public void in_getSollKostenFuerVerkauf(XmlMessage theAnswer) {
	// Each entry under the first child of theMessage is handed to the XmlElement overload.
	XmlElement theGet = theAnswer.getXmlElement("theMessage");
	theGet = (XmlElement) theGet.getChildren().get(0);
	for (int i = 0; i < theGet.getChildren().size(); i++) {
		in_getSollKostenFuerVerkauf(theGet.getChildren().get(i));
	}
}
public String infoString() {
	// Shows the full name, or the short name when the full name is empty.
	return getBezeichnungOderKurzBezeichnung();
}
public void initNummer(){
	// Creates a number for the "Artikel" process without a value; the parent constructor calls
	// this before it sets the defaults.
	this._nummer = new VerkNummer(this,getVorgangName());
}
public boolean isArtikel(){
	return true;
}
/**
 * loadAll Prozeduren für sich selbst
 */
public void loadAll() {
	((MsObject) getArtikelGruppe()).loadAll();		
	((MsObject) getNummer()).loadAll();
	((MsAbstractCollection) getPreislisten()).loadAll();
	((MsObject) getStatus()).loadAll();
	((MsObject) getUmsatzsteuer()).loadAll();
}
/**
 * Anfang der Testroutine
 */
public static void main (String[] args) {
	// Builds an article with the no-argument constructor only, so nothing is registered in the
	// database and no positions exist.
	MsObject test1;
	
	//Test
	test1 = new Artikel ();
	System.out.println("Dummy: "+test1.toString());
	
} 

void newMethod(){
	
}
//------------- Nachrichten --------------------------------
/**
 * Auftragspositionsdaten des Artikels als XML
 */
public XmlElement out_getAuftragsPositionsDaten() {
	// Builds daten/data with an empty menge, the title and a varianten element holding one
	// variante from the last position's price quantity.
	XmlElement kopf = new XmlElement("daten");
	XmlElement data = new XmlElement ("data");
	data.addXmlElement (new XmlElement("menge",""));
	data.addXmlElement (new XmlElement("titel",getBezeichnungOderKurzBezeichnung().toString()));
	XmlElement varianten = new XmlElement("varianten"); 
	varianten.addXmlElement("variante",getProdVar().toString());
	data.addXmlElement(varianten);
	kopf.addXmlElement (data);
	return kopf;
}
/*
 * Anfrage des Lagerbestands fuer den Artikel
 */
public XmlElement out_getBestandForArtikel() {
	// The request carries the id from createObjectId and the part id. The reservation request has
	// the same layout, and only the request name sent to the warehouse tells them apart.
	XmlElement theMessage = new XmlElement("daten");
	
	XmlElement aData = new XmlElement("data");
	aData.addXmlElement (new XmlElement("artikel",createObjectId().toString()));
	aData.addXmlElement (new XmlElement("lagerTeil",getLagerTeilId().toString()));

	theMessage.addXmlElement(aData);
	return theMessage;
}
/**
 * Anfrage der Reservierungen fuer den Artikel
 */
public XmlElement out_getReservierungenForArtikel() {
	// Same layout as out_getBestandForArtikel; createNachrichtToLagerGetReservierungenForArtikel
	// sends it under the reservation request name.
	XmlElement theMessage = new XmlElement("daten");
	XmlElement aData = new XmlElement("data");
	aData.addXmlElement (new XmlElement("artikel",createObjectId().toString()));
	aData.addXmlElement (new XmlElement("lagerTeil",getLagerTeilId().toString()));
	theMessage.addXmlElement(aData);
	return theMessage;
}
//------------- Queries ------------------------------------
public boolean queryArtikelgruppe(NamedObjectId id){
	// Compares the object id of the article group with the object id inside the given named id.
	return (getArtikelGruppe().getObjectId().equals(id.getObjectId()));
}
public boolean queryJahrInRange(NamedObjectId jahr, NamedObjectId jahr1) {
	// Resolves both named ids to business year objects through the Verkauf component and then runs
	// the date comparison.
	return queryJahrInRange(	(Geschue4ftsjahr) ((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(jahr.getObjectId()),
								(Geschue4ftsjahr) ((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(jahr1.getObjectId()));
}
/**
 * Prueft, ob der Artikel im Zeitraum von jahr1 bis jahr2 liegt.
 * @param jahr1
 * @param jahr2
 */
public boolean queryJahrInRange(Geschue4ftsjahr jahr1, Geschue4ftsjahr jahr2) {
	// The Artikel's year must begin on or after jahr1's begin, and the Artikel's year must
	// end on or before jahr2's end.
	if (
		getNummer()
			.getGeschäftsjahr()
			.getBeginnDatum()
			.afterOrEquals(jahr1.getBeginnDatum())
			&& getNummer()
				.getGeschäftsjahr()
				.getEndeDatum()
				.beforeOrEquals(jahr2.getEndeDatum())) {
		return true;
	} else {
		return false;
	}
}
public boolean queryNummerInRange(MsInteger NummerAngebot, MsInteger NummerAngebot1) {
	// Checks the running number against an inclusive range: a running number of 5 with bounds 3
	// and 5 gives true, and 6 gives false.
	if ((getNummer().getLaufendeNummer().get() >= NummerAngebot.get())
		&& (getNummer().getLaufendeNummer().get() <= NummerAngebot1.get())) {
		return true;
	} else {
		return false;
	}
}
public boolean queryNummerInRange(Artikel nummer1, Artikel nummer2) {
	// Uses the same inclusive check, with the running numbers of two other articles as bounds.
	if ((getNummer().getLaufendeNummer().get() >= nummer1.getNummer().getLaufendeNummer().get())
		&& (getNummer().getLaufendeNummer().get() <= nummer2.getNummer().getLaufendeNummer().get())) {
		return true;
	}
	else{
		return false;
	}
}
public void setHasFirstTimeVariante(boolean b) {
	hasFirstTimeVariante = b;
}
/**
 * Speichert die Daten der Seite pageName.
 */
public ParameterHashtable storeThePageDataFor(String pageName,ParameterHashtable sourceData) {
	// Any other page gets the default answer and nothing is stored.
	if (pageName.equalsIgnoreCase("ArtikelverwaltungArtikelstammFrame")) {
		return storeThePageDataForArtikelverwaltungArtikelstamm(sourceData);
	}
	return createAnswerForStoreThePageDataFor();
}
public ParameterHashtable storeThePageDataForArtikelverwaltungArtikelstamm(ParameterHashtable sourceData) {
	// The fields are set before the messages below are built, so the requests carry the new names.
	setKurzBezeichnung(sourceData.getString("artikelkurzbezeichnung"));
	setBezeichnung(sourceData.getString("artikelbezeichnung"));
	setEigeneNummer(sourceData.getString("eigeneArtikelnummer"));
	setStatus((ArtikelStatus) sourceData.getTheObjectFromNamedObjectId("artikelstatus"));
	setUmsatzsteuer((UmsatzsteuerArt) sourceData.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
	setArtikelGruppe((ArtikelGruppe) sourceData.getTheObjectFromNamedObjectId("artikelgruppe"));
	setBemerkungen(sourceData.getString("bemerkung"));
	
	// Kalkulation anlegen
	if (!hasVorkalkulation()){
		// The calculation is created before the warehouse part because the warehouse request sends
		// getVorkalkulationsId.
		createNachrichtCreateKalkulationForArtikel();
	}
	// Lagerteil anlegen
	if (!hasLagerteil()){
		setLagerTeilId(createNachrichtCreateLagerteileFuerArtikel ());
	}
	// Saves once after both requests, so a warehouse part id returned by the request is stored
	// too.
	updateDatabase();
	return createAnswerForStoreThePageDataFor("alleArtikel");				
}
public String tableName() {
	// Row layout: number, own number, name, stock, reserved quantity and status, separated by "|";
	// stock and reserved quantity can each cause a warehouse request.
	return 
		getNummerAsString() 	+ "|" +
		getEigeneNummer() 			+ "|" +
		getBezeichnungOderKurzBezeichnung() 	+ "|" +
		getAmLager() 			+ "|" +
		getVorbereitung() 		+ "|" +
		getStatus() 				;
}
public String tableName(String pageName) {
	// For "alleArtikel" the article group name replaces the own number. Other pages get the
	// superclass infoString, not this class's.
	if (pageName.equals("alleArtikel")) {
		return getNummerAsString()
			+ "|"
			+ getArtikelGruppe().getName()
			+ "|"
			+ getBezeichnungOderKurzBezeichnung()
			+ "|"
			+ getAmLager()
			+ "|"
			+ getVorbereitung()
			+ "|"
			+ getStatus();
	} else {
		return super.infoString();
	}
}
public XmlElement out_getKopfdatenKalkulationsProtokoll(boolean parameterKopfdaten, boolean parameterKalkulation) {
	// The article number is sent as auftragsnummer. Header data is added only when
	// parameterKopfdaten is true: the customer is the company name and auflage is the integer part
	// of the last position's quantity count, while the other fields are empty.
	XmlElement data = new XmlElement("kopfdatenVerkauf");
	data.addXmlElement (new XmlElement ("datum", ((MsKomponentenObject) Verkauf.getVerkauf()).getTagesDatum().toString()));
	data.addXmlElement (new XmlElement ("auftragsnummer", getNummerAsString()));
	if (parameterKopfdaten) {
		XmlElement subData = new XmlElement ("data");
		subData.addXmlElement (new XmlElement ("kunde", this.getKundeAsParent().getName().get()));
		subData.addXmlElement (new XmlElement ("vorgaengernummer", ""));
		subData.addXmlElement (new XmlElement ("titel", getBezeichnungOderKurzBezeichnung()));
		subData.addXmlElement (new XmlElement ("besteller", ""));
		subData.addXmlElement (new XmlElement ("bestellTyp", ""));
		subData.addXmlElement (new XmlElement ("bestellDatum", ""));
		subData.addXmlElement (new XmlElement ("telefon", ""));
		subData.addXmlElement (new XmlElement ("fax", ""));
		subData.addXmlElement (new XmlElement ("sachbearbeiter", ""));
		subData.addXmlElement (new XmlElement ("auflage", ((TwPreisMengeGenerated) getPreisMenge()).getMenge().getAnzahl().vorKommaString()));
		subData.addXmlElement (new XmlElement ("preis", ""));
		data.addXmlElement (subData);
	}
	return data;
}
public String getKostenInfo(){
	// Cost info comes from the price quantity of the last position.
	return getPreisMenge().getKostenInfo();
}
public String getProdVarInfo(){
	// Variant info comes from the price quantity of the last position.
	return getPreisMenge().getProdVarInfo();
}
}
