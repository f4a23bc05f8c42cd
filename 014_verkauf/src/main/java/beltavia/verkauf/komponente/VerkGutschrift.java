/*
 * Represents a sales credit note: it builds the note, keeps its positions, and works out net, tax
 * and gross amounts from them. The dialog entry points getTheDataFor and storeTheDataFor route
 * each dialog name to a helper that fills or reads a ParameterHashtable. The appendAsXml methods
 * write the note as XML messages for the money-transfer side and as a print body. Tax rates are
 * looked up in the shared Verkauf rate table by the date from getDatumForUSt. Many results depend
 * on the first position, so most methods expect at least one position to exist.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.AlleMitarbeiterGenerated;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungGenerated;
import beltavia.verkauf.komponente.generated.TwFakturaPositionGenerated;
import beltavia.verkauf.komponente.generated.TwPositionGenerated;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkAlleAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkAnschriftGenerated;
import beltavia.verkauf.komponente.generated.VerkBeschreibungGenerated;
import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahreGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungsPositionenGenerated;

public class VerkGutschrift extends beltavia.verkauf.komponente.generated.VerkGutschriftGenerated {

public VerkGutschrift() {
	super();
}

public VerkGutschrift(Integer keyValue) {
	super(keyValue);
}

/**
 * Builds a new credit note for a business process. Header fields are set first: not deleted, the
 * first clerk, the address, the contact person, the number and the current business date. The
 * object is added to the database only after that, so it is registered with all header fields
 * filled.
 */
public VerkGutschrift(MsObject objectVorgang) {
	super(objectVorgang);

	setIsGelöscht(false);

	_sachbearbeiter =
		((AlleMitarbeiterGenerated)getAlleSachbearbeiter()).first();

	initAnschrift();
	initAnsprechPartner();
	initNummer();
	setDatum(Verkauf.getVerkauf().getTagesDatum());

	MsSystem.getDatabase().addObject(this);
}

/**
 * Each known method name adds at most one "kundengutschrift" element; an unknown name adds
 * nothing. The create variants send the object id as gutschriftsID, while the update variants send
 * the money-transfer id there and the object id as gutschrift. Only the invoice-based variants add
 * offenerPosten, which comes from the invoice of the first position.
 */
public void appendAsXmlTo(XmlElement xmlParent, String method) {
	// Only this branch hands the method name on to the positions, which append their own XML.
	if (method.equalsIgnoreCase("removeBuchung")){
		this.getPositionen().appendAsXmlTo(xmlParent, method);
	}
	if (method.equalsIgnoreCase("createKundenRechnungsGutschriften")){
		XmlElement xmlK = new XmlElement("kundengutschrift");
		xmlK.addXmlElement("gutschriftsID", this.getObjectId().toString());
		xmlK.addXmlElement("kontoID", this.getKunde().getGeldDebitor().toString());
		xmlK.addXmlElement("gutschriftsnummer", this.getNummerAsString());
		xmlK.addXmlElement("gutschriftsbetrag", this.getBruttoBetrag().toString());
		xmlK.addXmlElement("offenerPosten",this.getPositionen().first().getRechnungsPosition().getRechnung().getGeldOffenerPosten().toString());
		xmlK.addXmlElement("datum", this.getDatum().toString());
		xmlParent.addXmlElement(xmlK);


	}
	if (method.equalsIgnoreCase("updateKundenRechnungsGutschriften")){
		XmlElement xmlK = new XmlElement("kundengutschrift");
		xmlK.addXmlElement("gutschriftsID", this.getGeldGutschrift().toString());
		xmlK.addXmlElement("gutschrift", this.getObjectId().toString());
		xmlK.addXmlElement("kontoID", this.getKunde().getGeldDebitor().toString());
		xmlK.addXmlElement("gutschriftsnummer", this.getNummerAsString());
		xmlK.addXmlElement("gutschriftsbetrag", this.getBruttoBetrag().toString());
		xmlK.addXmlElement("datum", this.getDatum().toString());
		xmlK.addXmlElement("offenerPosten",this.getPositionen().first().getRechnungsPosition().getRechnung().getGeldOffenerPosten().toString());
		xmlParent.addXmlElement(xmlK);
	}
	if (method.equalsIgnoreCase("createKundenPauschalGutschriften")){
		XmlElement xmlK = new XmlElement("kundengutschrift");
		xmlK.addXmlElement("gutschrift", this.getObjectId().toString());
		xmlK.addXmlElement("kontoID", this.getKunde().getGeldDebitor().toString());
		xmlK.addXmlElement("gutschriftsnummer", this.getNummerAsString());
		xmlK.addXmlElement("gutschriftsbetrag", this.getBruttoBetrag().toString());
		xmlK.addXmlElement("datum", this.getDatum().toString());
		xmlParent.addXmlElement(xmlK);
	}
	if (method.equalsIgnoreCase("updateKundenPauschalGutschriften")){
		XmlElement xmlK = new XmlElement("kundengutschrift");
		xmlK.addXmlElement("gutschriftsID", this.getGeldGutschrift().toString());
		xmlK.addXmlElement("gutschrift", this.getObjectId().toString());
		xmlK.addXmlElement("kontoID", this.getKunde().getGeldDebitor().toString());
		xmlK.addXmlElement("gutschriftsnummer", this.getNummerAsString());
		xmlK.addXmlElement("gutschriftsbetrag", this.getBruttoBetrag().toString());
		xmlK.addXmlElement("datum", this.getDatum().toString());
		xmlParent.addXmlElement(xmlK);
	}
	if (method.equalsIgnoreCase("removeKundenGutschriften")){
		XmlElement xmlK = new XmlElement("kundengutschrift");
		xmlK.addXmlElement("gutschrift", this.getObjectId().toString());
		xmlK.addXmlElement("geldverkehrID", this.getGeldGutschrift().toString());
		xmlParent.addXmlElement(xmlK);
	}
}

public MsAmount getBetrag() {
	return(getPositionen().getSumme());
}

/**
 * Gross is net plus tax: a net sum of 100.00 with 19.00 tax gives 119.00.
 */
public MsAmount getBruttoBetrag() {
	return(MsAmount.sumOf(getNettoSumme(), getUmsatzsteuerBetrag()));
}

public String getKategorie() {
	// isPauschal reads the first position, so the category follows that one position.
	if (isPauschal())
		return("pauschale Gutschrift");
	else 
		return("Warengutschrift");
}

public MsAmount getNettoSumme() {
	return (getPositionen().getSumme());
}

public beltavia.verkauf.komponente.VerkGutschriftsPositionen getPositionen() {
	return((VerkGutschriftsPositionen)_positionen);
}

public MsObject getSqlParent() {
	return(this.parent());
}

/**
 * Lists every position of the note under one key and the selected position under a second key, for
 * the dialog that removes a position.
 */
public ParameterHashtable getTheDataForGutschriftsdatenPositionEntfernen() {
	ParameterHashtable theData = 
		new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"alleGutschriftspositionen",
			"NamedObjectId",
			"gutschriftspositionen"
		});

	theData.putNamedObjectIdsAndId("alleGutschriftspositionen", "gutschriftspositionen", getPositionen().asTableIds("VerkaufGutschriftenpositionenEntfernen"));


	return(theData);
}

public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt art) {
	return (Verkauf.getVerkauf()
		.getUmsatzsteuerSätze().getUmsatzsteuerSatz(art, getDatumForUSt()));
}

public VerkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze() {
	return _umsatzsteuerSätze;
}

public String infoString() {
	return super.infoString();
}

public void initAnschrift() {
	_anschrift = 
		getAnschriften().getAnschriftenFürGutschriften().first();
}

public void initAnsprechPartner() {
	_ansprechPartner = ((VerkAlleAnsprechpartnerGenerated)getAlleAnsprechpartner())
		.first();
}

public void initKontaktArt() {
}

public void initNummer() {
	_nummer =
		new VerkNummer(this, getVorgangName());
}

public void initPositionen() {
	_positionen = 
		new beltavia.verkauf.komponente.VerkGutschriftsPositionen(this);
}

public void initUmsatzsteuerSätze() {
	_umsatzsteuerSätze =
		 new VerkUmsatzsteuerSue4tzeUsed(this);
}


public void loadAll() {
	super.loadAll();
	getPositionen().loadAll();
}

public static void main(String[] argv) {
	VerkGutschrift dummy = new VerkGutschrift();

	System.out.println("Dummy: " + dummy.toString());
}

void newMethod() 
	{}


/**
 * Die gewählte Position verlässt die Gutschrift: ihre Buchung wird entfernt, Geldverkehr bekommt den
 * neuen Gutschriftsbetrag.
 */
public void storeTheDataForGutschriftsdatenPositionEntfernen(ParameterHashtable theData){
	// The steps run in this order: remove the bookings, delete the position, take it out of the
	// collection, then send the update message. The message is built from the removed position
	// after it has left the collection, so the amount sent no longer includes it.
	VerkGutschriftsPosition position = (VerkGutschriftsPosition) theData.getTheObjectFromNamedObjectId("gutschriftspositionen");
	Verkauf.getVerkauf().out_removeBuchungen(position);
	position.deleteItem();
	getPositionen().remove(position);
	// The removed position decides which update message is sent: the flat-rate one or the
	// invoice-based one.
	if (position.isPauschal()) {
		position.createNachrichtUpdateKundenPauschalGutschriften();
	}
	else {
		position.createNachrichtUpdateKundenRechnungsGutschriften();
	}
}

/**
 * Copies date, clerk, contact person and address from the dialog, then writes to the database once
 * with all four set.
 */
public void storeTheDataForVerkaufGutschriftsdaten
		(ParameterHashtable theData) {

		setDatum
			(theData.getDatum("gutschriftsdatum"));

		setSachbearbeiter
			((Mitarbeiter)theData.getTheObjectFromNamedObjectId("mitarbeiter"));

		setAnsprechPartner
			((VerkAnsprechpartner)theData.getTheObjectFromNamedObjectId("ansprechpartner"));

		setAnschrift
			((VerkAnschrift)theData.getTheObjectFromNamedObjectId("anschrift"));

		updateDatabase();


}

/**
 * For the customer-selection table the row is a pipe-separated text of number, date, gross amount,
 * category and remarks. Any other alias falls back to infoString.
 */
public String tableName(String tableAlias) {
	if (tableAlias.equals("KundenauswahlGutschriften")) {
		return(
			getNummerAsString() + "|" +
			getDatum() + "|" +
			this.getBruttoBetrag() + "|" +
			this.getKategorieBetrifft() + "|" +
			this.getBemerkungen()
		);
	}
	return(super.infoString());
}

/**
 * New numbers always come from the last business year in the master data.
 */
public VerkNummer createVerkNummer() {
	return ((VerkGeschue4ftsjahreGenerated) Verkauf.getVerkauf()
			.getStammdaten()
				.getGeschäftsjahre()).last().createNeueGutschriftsNummer();
}

public MsString getBemerkungen() {
	// Remarks are taken from the first position only.
	return this.getPositionen().first().getBemerkungen();

}

/**
 * Dialog names are matched ignoring case, and the first match returns. Names that match none of
 * the three go to the superclass.
 */
public void storeTheDataFor(String dialog, ParameterHashtable theData) {
	MsSystem.println(
		"VerkGutschrift storeTheData: " + dialog);
	if (dialog.equalsIgnoreCase("VerkaufGutschriftsdatenFrame")) {
		storeTheDataForVerkaufGutschriftsdaten(theData);
		return;
	}
	if (dialog.equalsIgnoreCase("AusgabeDialogGutschriftFrame")) {
		storeTheDataForAusgabeDialog(theData);
		return;
	}
	if (dialog.equalsIgnoreCase("GutschriftsdatenPositionEntfernenFrame")) {
		storeTheDataForGutschriftsdatenPositionEntfernen(theData);
		return;
	}

	super.storeTheDataFor(dialog, theData);
}

/**
 * Builds the print body in this order: column titles, currency, one entry per position, then the
 * sums. The same nettoSumme object goes to every position before it is written into the sums, so
 * the sums must come after the loop.
 */
public void appendAsXmlToBodyForGutschrift(XmlElement xmlElement, PreisEinheit preisEinheit, Wue4hrung waehrung){
	XmlElement xmlPos = new XmlElement("positionen");
	XmlElement xmlTitel = new XmlElement("titel");
	XmlElement xmlSumme = new XmlElement("summen");
	XmlElement xmlWaehrung = new XmlElement("waehrung", ""+((Wue4hrungGenerated)waehrung).getName());

	appendAsXmlToTitel(xmlTitel);
	xmlPos.addXmlElement(xmlTitel);
	xmlPos.addXmlElement(xmlWaehrung);

	MsAmount nettoSumme = new MsAmount();
	for (int i = 0; i < getPositionen().size(); i++){
		getPositionen().get(i).appendAsXmlTo(xmlPos,preisEinheit, nettoSumme);
	}

	appendAsXmlToSummen(xmlSumme, nettoSumme);
	xmlPos.addXmlElement(xmlSumme);
	xmlElement.addXmlElement(xmlPos);
}

/**
 * Adds the four column headers in the order product number, title, quantity, amount. The trailing
 * spaces in the texts are kept as they are.
 */
public void appendAsXmlToTitel(XmlElement xmlElement) {
	String produktNummerKey = "Produkt-Nr. ";
	String titelKey = "Titel";
	String mengeKey = "Menge ";
	String betragKey = "Betrag ";

	XmlElement xmlProduktNummerKey = new XmlElement("key", produktNummerKey);
	XmlElement xmlTitelKey = new XmlElement("key", titelKey);
	XmlElement xmlMengeKey = new XmlElement("key", mengeKey);
	XmlElement xmlBetragKey = new XmlElement("key", betragKey);

	xmlElement.addXmlElement(xmlProduktNummerKey);
	xmlElement.addXmlElement(xmlTitelKey);
	xmlElement.addXmlElement(xmlMengeKey);
	xmlElement.addXmlElement(xmlBetragKey);
}

public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerArt art) {
		return ((UmsatzsteuerSatzGenerated)getUmsatzsteuerSatz(art)).getProzent();
}


public MsAmount getNettoSumme(UmsatzsteuerSatz ustSatz){
	return this.getPositionen().getSumme(ustSatz);
}

/**
 * Registers the object before the number is set, then imports the positions. If the import yields
 * none, one position is rebuilt from the first position of the referenced invoice. It gets a
 * placeholder booking, quantity 1, and as price the net value of the imported gross "betrag".
 */
public void importData(ImportedData importedData, XmlElement xml) {
	super.importData(importedData, xml);
	MsSystem.getDatabase().addObject(this);
	setNummer(
		new VerkNummer
			(this, getVorgangName(), 
			xml.getChild("nummer").getText(),
			getDatum()
		));
	getPositionen().importData(this, importedData, xml.getChild("gutschriftspositionen"));
	if (getPositionen().isEmpty()){
		String rechnungsNummer = xml.queryGetString("rechnung").get();
		// With no invoice reference, the key is built from the object id, starting at its colon:
		// "Abc:42" becomes "rechnung:42".
		if (rechnungsNummer.length() == 0){
			String objectId = xml.getChild("objectId").getText();
			rechnungsNummer = "rechnung"+objectId.substring(objectId.indexOf(":"), objectId.length());
		}
		VerkRechnungsPosition rec = ((VerkRechnungsPositionenGenerated)((VerkRechnung)importedData.getObject("rechnung", rechnungsNummer)).getPositionen()).first();
		VerkGutschriftsPosition pos = getPositionen().newItem(rec);
		ObjectId buhaBuchung0 = new ObjectId("BuhaBuchung:0");
		((VerkBeschreibungGenerated)((TwPositionGenerated)pos).getBeschreibung()).setErläuterungen("WIEDERHERGESTELLT");
		((TwFakturaPositionGenerated)pos).setBuchung(buhaBuchung0);
		((TwPreisMengeGenerated)pos.getPreisMenge()).setMenge(new MsMenge(1));
		// getNettoBetrag reads the tax type of the first position. That position is the one just
		// created, so it must exist before this call.
		pos.getPreisMenge().setPreis(getNettoBetrag(xml.getAmount("betrag")));
	}
	// Sets the last position number to the current count, so later positions are numbered after
	// the imported ones.
	setLastPositionsNummer(getPositionen().size());
}

/**
 * Returns a new collection that holds only the first position.
 */
public MsCollection asPositionen(){
	MsCollection col = new MsCollection();
	col.add(getPositionen().first());
	return col;
}

/**
 * Only the customer-selection dialog deletes here: positions first, then the entry in the
 * customer's list, then the note itself. It then returns fresh selection data for the same
 * customer. Every other dialog uses the superclass.
 */
public ParameterHashtable deleteObject(beltavia.system.xmlmessages.XmlMessage xmlIn) {
		String dialog = xmlIn.getDialog();
		if (dialog.equals("VerkaufKundenauswahlFrame")){
			getPositionen().deleteItems();
			getKunde().getGutschriften().remove(this);
			this.deleteItem();
			Verkauf.getVerkauf().setSearchedObjectForNext(xmlIn);
			return Verkauf.getVerkauf().getTheDataForVerkaufKundenauswahl(this.getKunde());
		}
		else {
			return(
				super.deleteObject(xmlIn));
		}
	}

/**
 * Two dialogs have their own data here. Other names go to the one-argument getTheDataFor.
 */
public ParameterHashtable getTheDataFor(String className, String id) {
	MsSystem.println(
		"VerkGutschrift getTheDataFor: " + className);
	if (className.equals("GutschriftsdatenPositionEntfernenFrame")) {
		return(
			getTheDataForGutschriftsdatenPositionEntfernen())
;
	}
	if (className.equals("VerkaufGutschriftsdatenFrame")) {
		return(
			getTheDataForVerkaufGutschriftsdaten(id));
	}
	return(
		getTheDataFor(className));
}
public ParameterHashtable getTheDataFor(beltavia.system.xmlmessages.XmlMessage xmlIn) {
	// The message's client value is passed on as the id argument.
	return getTheDataFor(xmlIn.getDialog(), xmlIn.getClient());
}

public ParameterHashtable getTheDataForVerkaufGutschriftsdaten(String id) {
	// Opens the dialog with the first position selected.
	return getTheDataForVerkaufGutschriftsdaten(id, this.getPositionen().first());
}

/**
 * Registers this note as the searched object under the given key, then fills header, selection
 * lists and amounts. The amounts are merged in from getTheDataForVerkaufGutschriftsdatenBeträge.
 */
public ParameterHashtable getTheDataForVerkaufGutschriftsdaten
		(String nextGutschrift, VerkGutschriftsPosition positionen) {
	Verkauf.getVerkauf()
		.setSearchedObjectFor(nextGutschrift, this);

	ParameterHashtable theData = 
		new ParameterHashtable(new String[] {
			"String", "nummer",
			"NamedObjectIds", "gutschriftpositionen",
			"NamedObjectId", "positionenEinerGutschrift",
			"Datum", "gutschriftsdatum",
			"NamedObjectIds", "alleMitarbeiter",
			"NamedObjectId", "mitarbeiter",
			"NamedObjectIds", "alleAnsprechpartner",
			"NamedObjectId", "ansprechpartner",
			"NamedObjectIds", "anschriften",
			"NamedObjectId", "anschrift", 
			"String", "umsatzsteuerprozentsatz",
			"String", "umsatzsteuerbetrag",
			"String", "gutschriftsnettosumme",
			"ObjectId", "geldGutschrift"
		});

	theData.putString("nummer", getNummerAsString());

	theData.putNamedObjectIds("gutschriftpositionen",
		getPositionen().asTableIds("Gutschrift"));

	theData.putNamedObjectId("positionenEinerGutschrift",
		positionen.asTableNamedObjectId("Gutschrift"));

			theData.putDatum
		("gutschriftsdatum", getDatum());


	theData.putNamedObjectIds
		("alleMitarbeiter",
			getAlleSachbearbeiter().asNamedObjectIds());

	theData.putNamedObjectId
		("mitarbeiter",
      getSachbearbeiter().asNamedObjectId());

	// The lists of contact persons and addresses are built around the current choice, which is
	// passed in.
	theData.putNamedObjectIds
		("alleAnsprechpartner",
    	((MsAbstractCollection)getAlleAnsprechpartner(getAnsprechPartner())).asNamedObjectIds());

	theData.putNamedObjectId
		("ansprechpartner",
			getAnsprechPartner().asNamedObjectId());

		theData.putNamedObjectIds
			("anschriften",
			 ((MsAbstractCollection)getAnschriften().getAnschriftenFürGutschriften(getAnschrift())).asNamedObjectIds());

	theData.putNamedObjectId
		("anschrift",
			getAnschrift().asNamedObjectId());


	theData.addTable(getTheDataForVerkaufGutschriftsdatenBeträge());

	theData.putObjectId("geldGutschrift", getGeldGutschrift());

	return
		theData;
}

public boolean isGutschrift(){
	return true;
}
/**
 * Flat-rate notes return "pauschal". Otherwise the result is the invoice number, followed by the
 * order number when the invoice position has an outgoing position: "100" and "7" give "100, 7".
 */
public String getKategorieBetrifft(){
	if (isPauschal()){
		 return "pauschal";
	} else {
		VerkRechnungsPosition rec = getPositionen().first().getRechnungsPosition();
		String nummer = rec.getFrame().getNummerAsString();
			if (rec.hasAusgangsPosition()){
				nummer += ", "+rec.getAuftragsPosition().getNummerAsString();
			}
		return nummer;
	}
}

/**
 * Starts as true. If reading the first position throws, for example when the note has none, the
 * error is logged and the result stays true. Such a note is then handled as flat-rate, which also
 * selects the flat-rate tax date.
 */
public boolean isPauschal() {
	boolean result = true;
	try{
		result = this.getPositionen().first().isPauschal();
	} catch (Exception ex){
		MsSystem.printStackTrace(ex, "VerkGutschrift isPauschal() - keine Positionen !!");
		
	}
	return result;
		
}
/**
 * Bookings are removed only after both checks pass: the bookings can be removed, and the customer
 * credit can be removed from money transfer. Only on that path is queryDelete set and the error
 * text cleared. Each failed check sets its own error text.
 */
public ParameterHashtable queryDeleteObject(XmlMessage xmlIn) {
	ParameterHashtable rv =  super.queryDeleteObject(xmlIn);
	if(Verkauf.getVerkauf().out_queryRemoveBuchungen(this)){
		if (Verkauf.getVerkauf().out_removeKundenGutschriften(this)){
			Verkauf.getVerkauf().out_removeBuchungen(this);
			rv.putBoolean("queryDelete", true);
			rv.putString("errorString", "");
		}else{
			rv.putString("errorString", "Löschen nicht möglich, da Gutschrift bereits angewiesen");
		}
	}else{
		rv.putString("errorString", "Löschen nicht möglich, da Gutschrift bereits in exportierter Buchungsperiode");
	}
	return rv;
}

public UmsatzsteuerSatz getHalberUmsatzsteuerSatz() {
	return Verkauf.getVerkauf()
		.getUmsatzsteuerSätze().getHalberUmsatzsteuerSatz(getDatumForUSt());
}

public UmsatzsteuerSatz getVollerUmsatzsteuerSatz() {
	return Verkauf.getVerkauf()
		.getUmsatzsteuerSätze().getVollerUmsatzsteuerSatz(getDatumForUSt());
}

// errechnet aus dem Brutto- den Netto-Betrag (bei Gutschriften)
public MsAmount getNettoBetrag(MsAmount nettoBetrag){
	MsFixedDecimal hundert = new MsFixedDecimal(100);
	hundert.add(getUmsatzsteuerProzent(this.getPositionen().first().getUmsatzsteuer()));
	return MsAmount.mulDiv(nettoBetrag, new MsFixedDecimal(100), hundert).round();
}

/**
 * The tax amount is computed by the shared Verkauf rate table for this note.
 */
public MsAmount getUmsatzsteuerBetrag() {
	return (
		Verkauf.getVerkauf()
			.getUmsatzsteuerSätze().getUmsatzsteuerBetragFor(this));
}

/**
 * Gross amount, then the full and the half tax rate, each as a percentage with one decimal and as
 * an amount with currency, then the net sum.
 */
public ParameterHashtable getTheDataForVerkaufGutschriftsdatenBeträge() {
	ParameterHashtable theData = 
		new ParameterHashtable(new String[] {
			"Amount", "gutschriftsbetrag",
			"String", "vollerUmsatzsteuerprozentsatz",
			"String", "vollerUmsatzsteuerbetrag",
			"String", "halberUmsatzsteuerprozentsatz",
			"String", "halberUmsatzsteuerbetrag",
			"String", "gutschriftsnettosumme",

		});
	theData.putAmount("gutschriftsbetrag", this.getBruttoBetrag());
	theData.putString("vollerUmsatzsteuerprozentsatz", ((UmsatzsteuerSatzGenerated)getVollerUmsatzsteuerSatz()).getProzent().toString(1));
	theData.putString("vollerUmsatzsteuerbetrag", getUmsatzsteuerBetrag(getVollerUmsatzsteuerSatz()).toStringWithCurrency());
	theData.putString("halberUmsatzsteuerprozentsatz", ((UmsatzsteuerSatzGenerated)getHalberUmsatzsteuerSatz()).getProzent().toString(1));
	theData.putString("halberUmsatzsteuerbetrag", getUmsatzsteuerBetrag(getHalberUmsatzsteuerSatz()).toStringWithCurrency());
	theData.putString("gutschriftsnettosumme", getNettoSumme().toStringWithCurrency());

	return theData;
}

public boolean hasAnschriftVerwendungsArt(VerkAnschrift anschrift) {
	return ((VerkAnschriftGenerated) anschrift).getVerwendungsArten().hasGutschrift();
}

public void setAnschriftVerwendungsArt(VerkAnschrift anschrift) {
	((VerkAnschriftGenerated) anschrift).getVerwendungsArten().setQueryGutschriften(true);
}

/**
 * For an invoice-based note the tax date is the invoice date. Tax rates then follow the original
 * invoice and not the date of the credit note.
 */
public MsDate getDatumForUSt() {
	if (isPauschal()){
		return super.getDatumForUSt();
	}else {
		return this.getPositionen().first().getRechnungsPosition().getRechnung().getDatum();
	}
}

/**
 * The passed table is not read; the result holds only the current gross amount.
 */
public ParameterHashtable getNewDataForBetrag(ParameterHashtable theData){
	ParameterHashtable currentData = new ParameterHashtable(new String [] {
		"Amount", "gutschriftsbetrag"
	});
	currentData.putAmount("gutschriftsbetrag", getBruttoBetrag());
	return currentData;
}

public ParameterHashtable getNewDataForVerkaufGutschriftsdaten(ParameterHashtable theData){
	return getNewDataForBetrag(theData);
}

	/**
	 * Writes the passed-in position sum, then the tax breakdown for the positions, then the gross
	 * amount, which is recomputed from the positions.
	 */
	public void appendAsXmlToSummen(XmlElement xmlElement, MsAmount summeFromPositionen) {
		XmlElement xml = new XmlElement("Summe", ""+summeFromPositionen); 
		XmlElement xmlUSt = new XmlElement("USt");
		XmlElement xmlBrutto = new XmlElement("Betrag", this.getBruttoBetrag().toString());
		this.appendAsXmlToUSt(xmlUSt, getPositionen());
		xmlElement.addXmlElement(xml);
		xmlElement.addXmlElement(xmlUSt);
		xmlElement.addXmlElement(xmlBrutto);
	}

/**
 * Registers this note as the searched object under the id, then returns only the money-transfer
 * id.
 */
public ParameterHashtable getNewDataForZahlungen(String id, ParameterHashtable theData){
	Verkauf.getVerkauf()
		.setSearchedObjectFor(id, this);
		
	ParameterHashtable currentData = new ParameterHashtable(new String [] {
		"ObjectId", "geldGutschrift"
	});
	
	currentData.putObjectId("geldGutschrift", getGeldGutschrift());
	return currentData;
}

/**
 * Adds the related objects of the positions and the customer's debtor account to those of the
 * superclass.
 */
public beltavia.system.MsCollection getRelatedObjects() {
	MsCollection col = super.getRelatedObjects();
	col.addAll(((TwPositionen)this.getPositionen()).getRelatedObjects());
	col.add(getKunde().getGeldDebitor());
	return col;
}

}
