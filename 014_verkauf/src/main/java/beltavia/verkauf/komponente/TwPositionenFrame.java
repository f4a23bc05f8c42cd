/*
 * Models a numbered, dated transaction record that belongs to a customer and holds a list of
 * positions, plus its clerk, contact person, contact type and address. It renders this record into
 * XmlElement trees for printed documents: header, body and footer, plus separate customer,
 * address, account and title fragments. It also routes the address and contact-person selection
 * dialogs, imports a record from XML, filters records for selection, and checks and applies number
 * changes. Document rendering reads firm name, place, texts and clerk data from the shared
 * answerFromTeamwork table, so that table must be filled before those getters run. The customer is
 * always reached through the parent collection, which getVorgänge loads from the database on every
 * call. Subclasses supply getVorgangName, which drives the document name, number formatting and
 * number-range lookups.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahrGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkNummerGenerated;

public abstract class TwPositionenFrame extends TwPositionenFrameGenerated {
	/**
	 * Read by getFirmenname, getFirmenort, getFusstext, getKopftext, getSachbearbeitername,
	 * getSchlussfloskel, getUstfloskel and appendSachbearbeiterAsXmlTo, which all dereference it
	 * directly; it is not assigned in this class, so it must be populated before any of them is
	 * called.
	 */
	public beltavia.system.ParameterHashtable	answerFromTeamwork;
	/**
	 * Set through setTextbaustein or storeTheDataForAusgabeDialog;
	 * getTheDataForTextbausteineAbweichungBearbeiten dereferences it, so one of those setters must
	 * run first.
	 */
	protected VerkTextbaustein					textbaustein;
/**
 * TwPositionenFrame.
 */

public TwPositionenFrame () {
	super();
	// Only the no-argument constructor initialises the positions here; the id and parent
	// constructors leave that to the superclass.
	initPositionen();
	}
/**
 * TwPositionenFrame.
 */
public TwPositionenFrame (Integer objectId) {
	super(objectId);
	}
/**
 * TwPositionenFrame.
 */
public TwPositionenFrame (MsObject theParent) {
	super (theParent);
	}
/**
 * appendAsXml.
 */
public void appendAsXmlTo (XmlElement frame) {
	// Writes one child per attribute; each reference field is written as "objectName - toString"
	// so both the label and the identity appear.
	frame.addXmlElement("objectId",this.createObjectId().toString());

	// Each getKunde call goes through getVorgänge, which reloads the parent from the database, so
	// this line triggers two loads.
	frame.addXmlElement("Parent","[" +getKunde().getName()+" - "+getKunde().toString()+"] "+parent().toString());
	frame.addXmlElement("Nummer",getNummer().toString());
	frame.addXmlElement("Datum",getDatum().toString());
	frame.addXmlElement("Sachbearbeiter",getSachbearbeiter().objectName()+" - "+getSachbearbeiter().toString());

	frame.addXmlElement("AnsprechPartner",getAnsprechPartner().objectName()+" - "+getAnsprechPartner().toString());

	frame.addXmlElement("KontaktArt",getKontaktArt().objectName()+" - "+getKontaktArt().toString());

	frame.addXmlElement("Anschrift",getAnschrift().objectName()+" - "+getAnschrift().toString());

	frame.addXmlElement("SelectionStatus",getSelectionStatus().getString()+" - "+getSelectionStatus().toString());
	frame.addXmlElement("IsGeloescht",getIsGelöscht().toString());
	}
/**
 * appendAsXmlToAdresse.
 */
public void appendAsXmlToAdresse (XmlElement adresse) {
		// Street, postal code and place come from the customer through its getAnschriften0get
		// getters, not from the address chosen on this record via getAnschrift.
		XmlElement strasse		= new XmlElement("strasseoderpf",getKunde().getAnschriften0getStrasse());
		XmlElement plz			= new XmlElement("plz",getKunde().getAnschriften0getPlz());
		XmlElement ort			= new XmlElement("ort",getKunde().getAnschriften0getOrt());
		// The land element is always written with an empty text.
		XmlElement land		= new XmlElement("land","");
		adresse.addXmlElement(strasse);
		adresse.addXmlElement(plz);
		adresse.addXmlElement(ort);
		adresse.addXmlElement(land);
	}
/**
 * appendAsXmlToGrafik.
 */
public void appendAsXmlToGrafik (XmlElement grafik) {
	grafik.addXmlElement("value", MsSystem.xslPath());
	}
/** 
 * appendAsXmlToKonten.
 * Diese Methode holt sich die Kontoinformationen zu einem Bankkonto von der Komponente Geldverkehr und fügt diese in ein XMLElement ein.
 */
public void appendAsXmlToKonten (XmlElement konten,ObjectId bankKontoId) {
	// The returned element is expected to have a first child holding kontonummer, bank and blz
	// children; the fallback built in sendMessageAnGeldverkehrGetKontoInfo has exactly that shape.
	XmlElement nachricht = sendMessageAnGeldverkehrGetKontoInfo(bankKontoId);
	String kontoNummer = nachricht.getChildren().get(0).getChild("kontonummer").getText();
	String bank = nachricht.getChildren().get(0).getChild("bank").getText();
	String blz = nachricht.getChildren().get(0).getChild("blz").getText();

	XmlElement xmlKontoNummer = new XmlElement("KontoNummer",kontoNummer);
	XmlElement xmlFinanzinstitut = new XmlElement("Finanzinstitut",bank);
	XmlElement xmlBLZ = new XmlElement("BLZ",blz);

	konten.addXmlElement(xmlKontoNummer);
	konten.addXmlElement(xmlFinanzinstitut);
	konten.addXmlElement(xmlBLZ);
	}
public void appendAsXmlToKTitel(
    beltavia.system.xmlmessages.XmlElement matrixNode,
    MsBoolean zeigeFremdeNummerID,
    MsBoolean zeigeKundenIDs)
{

    // The own number is always written; the customer number and the foreign number are added only
    // when their flags are true, in that order.
    XmlElement xmlUnsereNummer = new XmlElement("unsereNummer", getNummerAsString());
    matrixNode.addXmlElement(xmlUnsereNummer);
    if(zeigeKundenIDs.get()) {
        XmlElement xmlKundenNummer = new XmlElement("kundenNummer", getKundenNummer().get());
        matrixNode.addXmlElement(xmlKundenNummer);
    }
    if(zeigeFremdeNummerID.get()) {
        // getFremdeNummer returns a new empty MsString in this class, so this element is empty
        // unless a subclass overrides it.
        XmlElement xmlFremdeNummer = new XmlElement("fremdeNummer", getFremdeNummerAsString());
        matrixNode.addXmlElement(xmlFremdeNummer);
    }
}
/**
 * appendAsXmlToKunde.
 */
public void appendAsXmlToKunde (XmlElement kunde) {
	XmlElement xmlName1 = new XmlElement("name", getKunde().getAnschriften0getName1());
	XmlElement xmlName2 = new XmlElement("name", getKunde().getAnschriften0getName2());
	XmlElement xmlName3 = new XmlElement("name", getKunde().getAnschriften0getName3());
	XmlElement xmlName4 = new XmlElement("name", getKunde().getAnschriften0getName4());
	XmlElement adresse = new XmlElement("adresse");
	kunde.addXmlElement(xmlName1);
	kunde.addXmlElement(xmlName2);
	kunde.addXmlElement(xmlName3);
	kunde.addXmlElement(xmlName4);
	kunde.addXmlElement(adresse);
	appendAsXmlToAdresse(adresse);
	}
/**
 * Appends the "sachbearbeiter" parameters to the document.
 */
public void appendSachbearbeiterAsXmlTo (XmlElement sachbearbeiterNode) {
	sachbearbeiterNode.addXmlElement(answerFromTeamwork.getXmlElement("infosachbearbeiter"));
	}
/**
 * Abfrage, ob der Vorgang zu den Suchkriterien passt.
 */
public boolean contains(VerkNummer suche, MsString fremdeNummerSuche, MsString artikelSuche) {
	// Matches if the number is equal, or if a non-empty foreign-number search is found in the
	// positions, or if a non-empty article search matches a position ignoring case; with both
	// search strings empty, only the number comparison can match.
	if (getNummer().compareTo(suche) == 0) return true;
	if (!fremdeNummerSuche.isEmpty() && getFramePositionen().hasFremdeNummer(fremdeNummerSuche)) return true;
	if (!artikelSuche.isEmpty() && getFramePositionen().containsIgnoreCase(artikelSuche)) return true;
	return false;
	}
@Override
public beltavia.system.ParameterHashtable createNewObject(XmlMessage rawRequestMessage) {
	// After adding a new address or contact person to the customer's collection, fresh dialog data
	// is returned so the new item is listed; only the address collection receives this record as
	// an argument.
	if (rawRequestMessage.getDialog().equals("AnschriftenAuswählenFrame")) {
		getAnschriften().newItem(this);
		}
	if (rawRequestMessage.getDialog().equals("AnsprechpartnerAuswählenFrame")) {
		getAlleAnsprechpartner().newItem();
		}
	return getTheDataFor(rawRequestMessage);
	}
/**
 * Marks the record deleted and persists it instead of removing it, then asks the number to adjust
 * the last issued number for this record type via getVorgangName.
 */
public void deleteItem () {
	setIsGelöscht(true);
	updateDatabase();
	getNummer().queryDecLetzteNummer(getVorgangName());
	}
/**
 * Das übergebene Object aus der Parentkollektion löschen.
 */
@Override
public ParameterHashtable deleteObject (XmlMessage rawRequestMessage) {
	String dialog = rawRequestMessage.getDialog();
	ObjectId theObjectId = rawRequestMessage.getObjectId("theObject");

	// Only the text-block deviation dialog removes an object from the database here; every dialog
	// then passes through queryRemoveSchickimicki before the data is rebuilt.
	if (dialog.equals("VerkTextbausteineAbweichungBearbeitenFrame")) {
		Verkauf.getVerkauf().getAbweichendeTextbausteine().removeFromDatabase(	(VerkTextbaustein)Verkauf.getVerkauf().getTheObject(theObjectId));
		}
	queryRemoveSchickimicki(dialog,theObjectId);
	return getTheDataFor(rawRequestMessage);
	}
/**
 * Create an XmlElement and append this Object and his children as XmlElements to this Object.
 */
public XmlElement documentAsXml (ParameterHashtable kontext,MsKomponentenObject umfeld,TwPositionen positionen) {
	// Without an explicit flag, the single-number layout is chosen only when there is exactly one
	// position; e.g. one position puts both numbers in the header, three positions leave them
	// empty and pass the number to the body.
	return documentAsXml (kontext,umfeld,positionen,getDocumentName(),positionen.size()==1);
	}

/**
 *
 * @param kontext ParameterHashtable
 */
public XmlElement documentAsXml (ParameterHashtable kontext,MsKomponentenObject umfeld,TwPositionen positionen,String xmlDocumentName) {
	return documentAsXml (kontext,umfeld,positionen,xmlDocumentName,positionen.size()==1);
	}

/**
 * Create an XmlElement and append this Object and his children as XmlElements to this Object.
 */
public XmlElement documentAsXml (ParameterHashtable kontext,MsKomponentenObject umfeld,TwPositionen positionen,String xmlDocumentName,boolean nurEineNummerAngeben) {
	// The kontext must supply the "textbausteinvariante" id and a "preisEinheit" object; the
	// teamwork answer is requested first because the header and footer getters below read
	// answerFromTeamwork.
	ObjectId textbausteinvarianteId	= kontext.getObjectId("textbausteinvariante");
	getAnswerFromTeamworkForDocumentAsXml (textbausteinvarianteId,umfeld);
	// These start empty and the flag decides which side is filled, so the same number never
	// appears both in the header and in the body.
	String unsere = "";
	String fremde = "";
	String positionenNummer = "";

	// The root is named after xmlDocumentName, and its children are added in the order address,
	// kopf, body, fuss.
	XmlElement erg = new XmlElement (xmlDocumentName);
	//Anschrift
	getAnschrift().appendAsXmlTo (erg);
	//Kopf
	XmlElement kopf = new XmlElement("kopf");
		erg.addXmlElement(kopf);
		kopf.addXmlElement(new XmlElement("betreff",xmlDocumentName));
		//ort und datum
		kopf.addXmlElement(new XmlElement("ortunddatum",getFirmenort()+", d. "+getDatum().toString()));

		XmlElement ktitel = new XmlElement("ktitel");
		kopf.addXmlElement(ktitel);
		// Trace: with the flag true, unsere gets the formatted number, fremde the foreign number,
		// and positionenNummer stays empty; with it false, the "Unsere Nummer" and "Ihre Nummer"
		// values are empty and positionenNummer carries the number into the body.
		if (nurEineNummerAngeben) {
			unsere = getNummerAsString();
			fremde = getFremdeNummer().get();
		} else {
			positionenNummer = getNummerAsString();
		}
		XmlElement unsereNummerEintrag = new XmlElement("titel");
		ktitel.addXmlElement(unsereNummerEintrag);
		unsereNummerEintrag.addXmlElement(new XmlElement("key","Unsere Nummer:"));
		unsereNummerEintrag.addXmlElement(new XmlElement("value",unsere));

		XmlElement kundenNummerEintrag = new XmlElement("titel");
		ktitel.addXmlElement(kundenNummerEintrag);
		kundenNummerEintrag.addXmlElement(new XmlElement("key","Kundennummer:"));
		// The customer number is always written here, unlike appendAsXmlToKTitel where it depends
		// on a flag.
		kundenNummerEintrag.addXmlElement(new XmlElement("value",getKundenNummer().get()));

		XmlElement ihreNummerEintrag = new XmlElement("titel");
		ktitel.addXmlElement(ihreNummerEintrag);
		ihreNummerEintrag.addXmlElement(new XmlElement("key","Ihre Nummer:"));
		ihreNummerEintrag.addXmlElement(new XmlElement("value",fremde));
		//Sachbearbeiter
		appendSachbearbeiterAsXmlTo (kopf);
		//anrede des Ansprechpartners
		kopf.addXmlElement(new XmlElement("anrede",getAnsprechPartner().getAnrede().get()));
			// Comes after the clerk block and the contact person's salutation; the head text is
			// read from answerFromTeamwork.
			kopf.addXmlElement(new XmlElement("kopftext",getKopftext()));
	//Body
	//<body><table></table></body>
		XmlElement body = new XmlElement("body");
		erg.addXmlElement(body);
		// positionenNummer is non-empty only in the multi-number layout, so the positions body
		// shows the number only in that case.
		positionen.appendAsXmlTo(body,(PreisEinheit)kontext.getTheObjectFromObjectId("preisEinheit"),positionenNummer);
	//Fuss
	//<fuss>
	//<zusatz>...</zusatz>
	//<fusstext>...</fusstext>
	//<sachbearbeiter>...</sachbearbeiter>
	//</fuss>
		XmlElement fuss = new XmlElement("fuss");
		erg.addXmlElement(fuss);
		// getZusatz returns an empty string in this class; the clerk line is built as "clerk name,
		// firm name", both taken from answerFromTeamwork.
		fuss.addXmlElement(new XmlElement("zusatz",getZusatz()));
		fuss.addXmlElement(new XmlElement("fusstext",getFusstext()));
		fuss.addXmlElement(
			new XmlElement("sachbearbeiter",getSachbearbeitername()+", "+getFirmenname()));
	return erg;
	}
/**
 * documentAsXml.
 */
public XmlElement documentAsXml (
	ParameterHashtable kontext,MsKomponentenObject umfeld,TwPositionen positionen,boolean nurEineNummerAngeben) {
	// Same as the three-argument overload, but the caller chooses the number layout instead of
	// deriving it from the position count.
	return documentAsXml (kontext,umfeld,positionen,getDocumentName(),nurEineNummerAngeben);
	}
public AlleMitarbeiter getAlleSachbearbeiter() {
	// Staff are taken from the firm of the module object, which is cast to TwKomponentenObject.
	return ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getAlleMitarbeiter();
	}
/**
 * getAnschriften.
 */
public VerkAnschriften getAnschriften () {
	return getKunde().getAnschriften();
	}
public void getAnswerFromTeamworkForDocumentAsXml(ObjectId kontextId,MsKomponentenObject umfeld) {
	// The answer method name is derived from the document name by getDocumentMethodName.
	getAnswerFromTeamworkForDocumentAsXml(kontextId,umfeld,getDocumentMethodName());
	}
/**
 * Empty in this class: it does not fill answerFromTeamwork, so documentAsXml depends on subclasses
 * or other code having set it.
 */
public void getAnswerFromTeamworkForDocumentAsXml(ObjectId kontextId,MsKomponentenObject umfeld,String answerMethodName) {
	}
/**
 * getDatumUndOrtAsString.
 */
public String getDatumUndOrtAsString () {
	// Uses the firm's place from the module object and ", den ", while documentAsXml uses
	// getFirmenort from answerFromTeamwork and ", d. ".
	return ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getOrt()+", den "+getDatum();
	}
/**
 * getDocumentMethodName.
 */
public String getDocumentMethodName () {
	// Appends "AsXml" to the result of MsSystem.startingWithLowerCase applied to the document
	// name.
	return MsSystem.startingWithLowerCase (getDocumentName())+"AsXml";
	}
public String getDocumentName () {
	// Defaults to the subclass's record type name; getPrintJobBetreff, the frame title and the
	// demo name all follow an override of this.
	return getVorgangName();
	}
/**
 * getEmailForAusgabe.
 */
public String getEmailForAusgabe () {
	return getSachbearbeiter().getEmail().get();
	}
// Antwort von Teamwork:
/**
 * getFirmenname.
 */
public String getFirmenname () {
	// All getters in this group call get on answerFromTeamwork.getString with a fixed key, so each
	// needs the field set and the key present.
	return answerFromTeamwork.getString("firmenname").get();
	}
/**
 * getFirmenort.
 */
public String getFirmenort () {
	return answerFromTeamwork.getString("firmenort").get();
	}
public TwPositionen getFramePositionen () {
	// Returns the superclass's _positionen field directly.
	return _positionen;
	}
public MsString getFremdeNummer () {
	// Always a new empty value in this class.
	return new MsString();
	}
public String getFremdeNummerAsString() {
	if (getFremdeNummer().equals("")) {
		return "";
		}
	return getFremdeNummer().toString();
	}
/**
 * getFusstext.
 */
public String getFusstext () {
	return answerFromTeamwork.getString("fusstext").get();
	}
/**
 * Liefert einen leeren Betrag, solange dies nicht überschrieben wird.
 */
public MsAmount getGeldOffenerBetrag () {
	return new MsAmount();
	}
/**
 * Returns an empty collection when this record is outside the selection; otherwise it returns all
 * positions in index order, with no per-position filtering.
 */
public MsCollection getItemsForSelection (SelectionClientData selectionData) {
	MsCollection items = new MsCollection();
	if (!selectionData.queryObjectInSelection(this)) {
		return items;
		}
	for (int i=0;i<getFramePositionen().size();i++) {
		items.add(getFramePositionen().getPosition(i));
		}
	return items;
	}
/**
 * getKopftext.
 */
public String getKopftext () {
	return answerFromTeamwork.getString("kopftext").get();
	}
public VerkKunde getKunde () {
	// Every call reaches the customer through the parent collection, which getVorgänge reloads
	// from the database first.
	return getVorgänge().getKunde();
	}
public VerkKunde getKundeAsParent () {
	return getKunde();
	}
public MsString getKundenNummer () {
	return getKunde().getNummer();
	}
public String getNummerAsString () {
	// The number is formatted with the record type name as context.
	return getNummer().toString (getVorgangName());
	}
public String getPrintJobBetreff(String dialog,beltavia.system.ParameterHashtable context) {
	// Produces "name number vom date"; the dialog and context arguments are not used.
	return getDocumentName()+" "+getNummerAsString()+" vom "+getDatum().toString();
	}
/**
 * getSachbearbeitername.
 */
public String getSachbearbeitername () {
	return answerFromTeamwork.getString("sachbearbeitername").get();
	}
/**
 * getSchlussfloskel.
 */
public String getSchlussfloskel () {
	return answerFromTeamwork.getString("schlussfloskel").get();
	}
public VerkTextbaustein getTextbaustein () {
	return textbaustein;
	}
/**
 * Dialog names are compared with case-sensitive equals here, while storeTheDataFor and
 * getFrameTitleFor use equalsIgnoreCase; unmatched names go to the superclass.
 */
public ParameterHashtable getTheDataFor(String dialogName) {
	MsSystem.println("TwPositionenFrame getTheDataFor: "+dialogName);

	if (dialogName.equals("AnschriftenAuswählenFrame")) {
		return getTheDataForAnschriftenAuswählen();
		}
	if (dialogName.equals("AnsprechpartnerAuswählenFrame")) {
		return getTheDataForAnsprechpartnerAuswählen();
		}
	if (dialogName.equals("VerkTextbausteineAbweichungBearbeitenFrame")) {
		return getTheDataForTextbausteineAbweichungBearbeiten();
		}
	return super.getTheDataFor(dialogName);
	}
/**
 * getTheDataForTextbausteineAbweichungBearbeiten.
 */
public beltavia.system.ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten () {
	// Requires textbaustein to be set, normally by storeTheDataForAusgabeDialog.
	return getTextbaustein().getTheDataForTextbausteineAbweichungBearbeiten(this);
	}
/**
 * getUstfloskel.
 */
public String getUstfloskel () {
	return answerFromTeamwork.getString("ustfloskel").get();
	}
public VerkaufVorgue4nge getVorgänge () {
	// The parent is loaded before the cast so that its customer and contents are available to the
	// caller.
	MsSystem.getDatabase().queryLoadObject(parent());
	return (VerkaufVorgue4nge)parent();
	}
public abstract String getVorgangName ();
/**
 * getZusatz.
 */
public String getZusatz() {
	return "";
	}
/**
 * The superclass import runs first, then the customer is resolved by the text of its "kunde"
 * child: an already imported customer is reused, otherwise a new one is created, given import
 * parameters and added to the global customer list.
 */
public void importData(ImportedData importedData,XmlElement xml) {
	super.importData (importedData,xml);
	VerkKunde theKunde = null;
  if (importedData.hasObject("kunde",xml.extractChildText("kunde"))) {
    theKunde = (VerkKunde)importedData.getObject("kunde",xml.extractChildText("kunde"));
   } else {
	theKunde = (VerkKunde)importedData.get("kunde").createNewItem(xml.getChild("kunde").getText());
	theKunde.setParameterOfImport();
	Verkauf.getVerkauf().getKunden().add(theKunde);
	}

	// Making the customer's record collection the parent is what lets getKunde find this customer
	// afterwards.
	setParent(((VerkKundeGenerated)theKunde).getVorgänge());
	setDatum (xml.queryGetDate("datum"));
	// The clerk is matched by the "mitarbeiter" text among all staff.
	setSachbearbeiter (getAlleSachbearbeiter().searchForImport(xml.queryGetString("mitarbeiter").get()));
	// Imported records always start as not deleted.
	setIsGelöscht(false);
	if (xml.hasChild("ansprechpartner")) {
		setAnsprechPartner (theKunde.getAnsprechpartner().searchAnsprechpartner(xml.getChild("ansprechpartner").getText()));
	} else {
		// When optional children are missing, the first contact person, the first contact type and
		// the customer's default address are used; get(0) needs those collections to be non-empty.
		setAnsprechPartner (((VerkKundeGenerated) theKunde).getAnsprechpartner().get(0));
		}
	if (xml.hasChild("kontaktart")) {
		String kontaktArtText = xml.getChild("kontaktart").getText();
		setKontaktArt (Verkauf.getVerkauf().getKontaktArten().searchKontaktArt(kontaktArtText));
	} else {
		setKontaktArt (Verkauf.getVerkauf().getKontaktArten().get(0));
	}
	if (xml.hasChild("anschrift")) {
		setAnschrift (((VerkKundeGenerated)theKunde).getAnschriften().searchAnschrift(xml.getChild("anschrift").getText()));
	} else {
		setAnschrift (((VerkKundeGenerated)theKunde).getAnschriften().getDefaultAnschrift());
	}	
	}
public String infoString() {
	return super.infoString();
}
/**
 * Each type test returns false here; a subclass overrides only its own.
 */
public boolean isAngebot () {
	return false;
	}
public boolean isAuftrag () {
	return false;
	}
public boolean isGutschrift () {
	return false;
	}
public boolean isLieferung () {
	return false;
	}
public boolean isMahnung () {
	return false;
	}
public boolean isRechnung () {
	return false;
	}
public void loadAll () {
	// Loads the number and the address objects, the two references the header formatting relies
	// on.
	getNummer().loadAll();
	getAnschrift().loadAll();
	}
void newMethod() {
	}
/** 
 * out_getKontoInfo
 * Diese Methode erstellt das Nachrichtenelement für die Komponente Geldverkehr und setzt darin das Bankkonto-Id-Element.
 */
public XmlElement out_getKontoInfo(
	beltavia.system.ObjectId bankKontoId)
{
	// Builds the request body <result><bankKonto>id</bankKonto></result> for the account lookup.
	beltavia.system.xmlmessages.XmlElement vorgangNode = new beltavia.system.xmlmessages.XmlElement("result");
	beltavia.system.xmlmessages.XmlElement kontoNode = new beltavia.system.xmlmessages.XmlElement("bankKonto",bankKontoId.toString());
	vorgangNode.addXmlElement(kontoNode);
	return vorgangNode;
}
/**
 * Number bounds are inclusive and applied only when eingeschränkt is set, the date range only when
 * eingeschränktDatum is set; e.g. von 5, bis 9 and number 9 gives compareTo(bis) == 0, so it stays
 * in.
 */
public boolean queryInSelection (beltavia.verkauf.komponente.VerkNummer von,beltavia.verkauf.komponente.VerkNummer bis,MsBoolean eingeschränkt,MsDateRange zeitraum,MsBoolean eingeschränktDatum,beltavia.verkauf.komponente.SelectionStatus selectionStatus) {
	boolean inSelection = true;
	if (eingeschränkt.get()) {
		inSelection = inSelection && getNummer().compareTo(von) >=0 && getNummer().compareTo(bis) <=0;
		}
	if (eingeschränktDatum.get()) {
		inSelection = inSelection && zeitraum.dateWithin(getDatum());
		}
	if (!inSelection) {
		return false;
		}
	// The "all" status accepts any record; any other status must equal this record's selection
	// status.
	if (selectionStatus.equals(Verkauf.getVerkauf().getSelectionStati().getAlle())) {
		return true;
		} else	{
		return selectionStatus.equals(getSelectionStatus()); 
		}
	}
/** 
 * sendMessageAnGeldverkehrGetKontoInfo
 * Diese Methode schickt eine Nachricht mit dem Nachrichtennamen "getKontoInfo" an das Komponentenobjekt Geldverkehr.
 * Wenn dabei etwas schief läuft, wird die Nachricht eben selbst erstellt.
 */
public XmlElement sendMessageAnGeldverkehrGetKontoInfo (ObjectId bankKontoId) {
	// Any exception from the request is only logged and leaves returnMessage null, which sends
	// control into the fallback below.
	XmlElement it = out_getKontoInfo(bankKontoId);
	XmlMessage returnMessage = null;
	try {
    	returnMessage = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "getKontoInfo", it);
		}
	catch(Exception e) {
		MsSystem.printError("Gesendet an Geldverkehr!!!- getKontoInfo");
		}
	// On no answer or an error, a local message is built whose "theMessage" parameter holds
	// <konten><result> with bank, kontonummer and blz, filled with fixed literals, which is the
	// shape appendAsXmlToKonten reads.
	if (returnMessage == null || returnMessage.hasError()) {
		MsSystem.printError("No answer from Geldverkehr!!! getKontoInfo-Geldverkehr");
		returnMessage = new beltavia.system.xmlmessages.XmlMessage();
		beltavia.system.ParameterHashtable parameter = new beltavia.system.ParameterHashtable(new String[] {"XmlElement","theMessage"});
//			hier wird eine Nachricht bedient um auf die Komponente verzichten zu können.
		beltavia.system.xmlmessages.XmlElement vorgangNode = new beltavia.system.xmlmessages.XmlElement("result");
		vorgangNode.addXmlElement("bank","Hausbank");
		vorgangNode.addXmlElement("kontonummer","00000000");
		vorgangNode.addXmlElement("blz","10020030");
		beltavia.system.xmlmessages.XmlElement nachricht = new beltavia.system.xmlmessages.XmlElement("konten");
		nachricht.addXmlElement(vorgangNode);
		parameter.putXmlElement("theMessage", nachricht);
		returnMessage.setParameter(parameter);
		}
	// Returns the "theMessage" element from either the real reply or the fallback.
	return returnMessage.getXmlElement("theMessage");
	}
	public void setTextbaustein(
	VerkTextbaustein textbaustein) {
	this.textbaustein = textbaustein;
}
public void storeTheDataForAusgabeDialog (ParameterHashtable parameter) {
	// The text block is looked up by the object id of the "textbausteine" named entry.
	setTextbaustein ((VerkTextbaustein)Verkauf.getVerkauf().
		getTheObject(	parameter.getNamedObjectId("textbausteine").getObjectId()));
	}
public void updateSelectionStatus () {
	// A record without positions counts as selected; otherwise it is selected if any position
	// reports true. E.g. with three positions where only the second is true, the loop stops at the
	// second.
	boolean selected = getFramePositionen().isEmpty();
	for (int i=0;i<getFramePositionen().size();i++) {
		if (getFramePositionen().getPosition(i).querySelectionStatus()) {
			selected = true;
			break;
			}
		}
	// The boolean is mapped to a status object, and the record is then persisted.
	setSelectionStatus (Verkauf.getVerkauf().getSelectionStati().getStatus(selected));
	updateDatabase();
	}
////////////////////////////////
////////////////////////////////
//					DIALOGE
////////////////////////////////
public VerkAlleAnsprechpartner getAlleAnsprechpartner () {
	// Contact persons belong to the customer, not to this record.
	return getKunde().getAnsprechpartner();
	}
public VerkAlleAnsprechpartner getAlleAnsprechpartner(VerkAnsprechpartner dummy) {
	// The argument is ignored.
	return getAlleAnsprechpartner();
	}
public String getFrameTitleFor(String dialogName) {
	// For the address dialog the title is "customer name - document name"; other dialogs use the
	// superclass title.
	if (dialogName.equalsIgnoreCase("AnschriftenAuswählenFrame")) {
		return	getKunde().getName()+" - "+getDocumentName();
		}
	return super.getFrameTitleFor(dialogName);
	}
public boolean hasAnschriftVerwendungsArt(VerkAnschrift anAnschrift) {
	return false;
	}
public ParameterHashtable getTheDataForAnschriftenAuswählen () {
	// The table is declared as type/key pairs: all of the customer's addresses as table ids, plus
	// the currently chosen address.
	ParameterHashtable theData = new ParameterHashtable(new String[] {
		"NamedObjectIds","anschriften",
		"NamedObjectId","anschrift"});
	theData.putNamedObjectIds("anschriften",getAnschriften().asTableIds());
	theData.putNamedObjectId ("anschrift",getAnschrift().asNamedObjectId());
	return theData;
	}
public ParameterHashtable getTheDataForAnsprechpartnerAuswählen () {
		ParameterHashtable theData = new ParameterHashtable(new String[] {
			"NamedObjectIds","alleAnsprechpartner",
			"NamedObjectId","ansprechpartner"});
		// The contact list is built with the column label "Ansprechpartner", and the current
		// contact is marked as selected.
		theData.putNamedObjectIds("alleAnsprechpartner",getAlleAnsprechpartner().asTableIds("Ansprechpartner"));
		theData.putNamedObjectId ("ansprechpartner",getAnsprechPartner().asNamedObjectId());
		return theData;
	}
public void setAnschriftVerwendungsArt(VerkAnschrift anAnschrift) {
	}
public void storeTheDataFor (String dialogName,beltavia.system.ParameterHashtable data) {
	MsSystem.println("TwPositionenFrame storeTheDataFor: "+dialogName);
	// Each handled dialog returns early so the superclass store is skipped.
	if (dialogName.equalsIgnoreCase("AnschriftenAuswählenFrame")) {
		storeTheDataForAnschriften (data);
		return;
		}
	if (dialogName.equalsIgnoreCase("AnsprechpartnerAuswählenFrame")) {
		storeTheDataForAnsprechpartner (data);
		return;
		}
	super.storeTheDataFor(dialogName,data);
	}
public void storeTheDataForAnschriften (beltavia.system.ParameterHashtable data) {
	// The chosen address is cast, stored and persisted immediately, then logged.
	setAnschrift(	(VerkAnschrift)data.getTheObjectFromNamedObjectId("anschrift"));
	updateDatabase();
	MsSystem.println("***** TwPositionenFrame storeTheDataForAnschriften: "+getObjectId()+" - "+
		getAnschrift().getName1());
	}
public void storeTheDataForAnsprechpartner (beltavia.system.ParameterHashtable data) {
	setAnsprechPartner (	(VerkAnsprechpartner)data.getTheObjectFromNamedObjectId("ansprechpartner"));
	updateDatabase();
	}

/**
 * getDocumentNameQueryDemo.
 */
public String getDocumentNameQueryDemo() {
		String documentName = getDocumentName();
		// In demo mode the document name gets the " [Demo]" suffix.
		if (MsSystem.queryDemo()) {
			documentName = documentName+" [Demo]";
			}
		return documentName;
		}
/**
 * getNummerAsDefaultString.
 */
public String getNummerAsDefaultString () {
	return getNummer().toDefaultString (getVorgangName());
	}
/**
 * Validates a requested number change; "queryFound" false means the change was accepted and
 * already stored, true means "error" holds the reason.
 */
public ParameterHashtable getNewDataForVerkaufNummerÄndern(ParameterHashtable data) {
	ParameterHashtable theData = new ParameterHashtable(
	new String[] {
		"Boolean","queryFound",
		"String","error"});
	theData.putBoolean("queryFound",false);
	MsFound found = new MsFound();

	String vorgangsArt = data.getNamedObjectId("vorgangsArt").getName();
	Geschue4ftsjahr	geschaeftsjahr	=
		(Geschue4ftsjahr)data.getTheObjectFromNamedObjectId("geschaeftsjahr");
	int eigeneNummer = data.getInteger("eigeneNummer").get();
	VerkNummer verkaufNummer =
		new VerkNummer();
	((VerkNummerGenerated)verkaufNummer).setGeschäftsjahr(geschaeftsjahr);
	((VerkNummerGenerated)verkaufNummer).setLaufendeNummer(eigeneNummer);
	// Only Angebot, Auftrag and Rechnung are searched; for any other type, found stays the MsFound
	// created above.
	if (vorgangsArt.equals("Angebot")) {
		found = Verkauf.getVerkauf().getKunden().getOhneDefaults().searchForAngebot(verkaufNummer);
		}
	if (vorgangsArt.equals("Auftrag")) {
		found = Verkauf.getVerkauf().getKunden().getOhneDefaults().searchForAuftrag(verkaufNummer);
		}
	if (vorgangsArt.equals("Rechnung")) {
		found = Verkauf.getVerkauf().getKunden().getOhneDefaults().searchForRechnung(verkaufNummer);
		}

	String error;
	// Accepted when no record with that number exists or the "numberprotection" property is
	// "false" (default "true"). The number must also not exceed the range's last issued number;
	// e.g. last 120: 118 is stored, 121 gives the error.
	if (found.isNil() || MsSystem.getProperty("numberprotection","true").equals("false")) {
		VerkNummernKreis kreis = (VerkNummernKreis)((VerkGeschue4ftsjahrGenerated)Verkauf.getVerkauf().getGeschäftsjahre().search(
			geschaeftsjahr)).getNummernKreise().detectVorgang(vorgangsArt).result();
			if (eigeneNummer <= kreis.getLetzteNummer().get()) {
		storeTheDataForVerkaufNummerÄndern (data);
				return theData;
				} else {
			error = "Nummer ist größer als zuletzt vergebene Nummer ("+kreis.getLetzteNummer()+")!";
			}
	} else {
		error = vorgangsArt+" "+verkaufNummer.toString(vorgangsArt)+" bereits vorhanden!";
		}
	// Reached only on an error path, so the caller sees the flag together with a message.
	theData.putBoolean("queryFound",true);
	theData.putString ("error",	error);
  return theData;
	}
public void storeTheDataForVerkaufNummerÄndern(ParameterHashtable data) {
	String vorgangsArt = data.getNamedObjectId("vorgangsArt").getName();
	Geschue4ftsjahr	geschaeftsjahr	=
		(Geschue4ftsjahr)data.getTheObjectFromNamedObjectId("geschaeftsjahr");
	int monat = data.getNamedObjectId ("monat").getObjectId().getIdAsInt();
	int eigeneNummer = data.getInteger("eigeneNummer").get();
	// The old formatted number is captured before any change so out_updateVorgang can identify the
	// record.
	String positionAlteNummer = getNummerAsString();

	// The number range is looked up for the selected business year and record type.
	VerkNummernKreis kreis = (VerkNummernKreis)((VerkGeschue4ftsjahrGenerated)Verkauf.getVerkauf().getGeschäftsjahre().search(
		geschaeftsjahr)).getNummernKreise().detectVorgang(vorgangsArt).result();
	// Must run before setLaufendeNummer because it passes the current running number.
	kreis.queryDecLetzteNummer(((VerkNummerGenerated)getNummer()).getLaufendeNummer());

	((VerkNummerGenerated)getNummer()).setGeschäftsjahr(geschaeftsjahr);
	((VerkNummerGenerated)getNummer()).setMonat(monat);
	((VerkNummerGenerated)getNummer()).setLaufendeNummer(eigeneNummer);
	// The number is persisted first, then the module is told about the change together with the
	// old number string.
	getNummer().updateDatabase();
	Verkauf.getVerkauf().out_updateVorgang(
			this,positionAlteNummer);
	}
public void appendAsXmlTo (
	XmlElement node,
	ParameterHashtable kontext,
	TwKomponentenObject umfeld,
	TwPositionen positionen,
	String xmlDocumentName,
	String documentBetreffString,
	boolean nurEineNummerAngeben,
	String positionenNummer)
	{
	// Wraps the seven-argument documentAsXml, which returns an empty element in this class, so an
	// empty element is appended unless a subclass overrides it.
	node.addXmlElement(
		documentAsXml(
			kontext,umfeld,positionen,xmlDocumentName,documentBetreffString,nurEineNummerAngeben,positionenNummer));
	}
/**
 * Returns an empty XmlElement.
 */
public XmlElement documentAsXml (
	ParameterHashtable kontext,
	TwKomponentenObject umfeld,
	TwPositionen positionen,
	String xmlDocumentName,
	String documentBetreffString,
	boolean nurEineNummerAngeben,
	String positionenNummer
	)
	{
	return new XmlElement ();
	}
public String getPrintJobBetreff(boolean mitNummer) {
	// With mitNummer false the subject is just "name vom date", e.g. without the formatted number.
	String jobBetreff = getDocumentName();
	if (mitNummer) {
		jobBetreff = jobBetreff+" "+getNummerAsString();
		}
	jobBetreff = jobBetreff+ " vom "+getDatum().toString();
	return jobBetreff;
	}
public String getPrintJobKunde(String dialog) {
	return getKunde().getName().get();
	}
@Override
public MsCollection getRelatedObjects() {
	// Customer first, then this record.
	MsCollection col = new MsCollection();
	col.add(getKunde());
	col.add(this);
	return col;
}
/**
 * objectName.
 */
public String objectName() {
	// The display name is the formatted number, so it follows getVorgangName.
	return getNummerAsString();
}
}
