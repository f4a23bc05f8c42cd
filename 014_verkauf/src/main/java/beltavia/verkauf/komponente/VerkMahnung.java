/*
 * Models a customer's payment reminder (Mahnung) and everything built from it. A new reminder
 * fills its defaults from the sales singleton Verkauf. It fills and stores dialog tables. It
 * builds the XML sent to the payment system to create or remove its liability, and the printed
 * document (customer address, header, item table, footer). It also imports a reminder with one
 * position and takes part in the delete protocol. Most output is assembled by small appendAsXmlTo*
 * helpers that each add key/value children to an element passed in by appendAsXmlToMahnung.
 */
package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Wue4hrung;

public class VerkMahnung extends beltavia.verkauf.komponente.generated.VerkMahnungGenerated {
public VerkMahnung() {
	super();
}
public VerkMahnung(Integer theId) {
	super(theId);
}
/**
 * The order matters: the object is registered with the database before any setter runs. get(0) on
 * the contact kinds and on the customer's contact persons means both lists must be non-empty. The
 * address lookup also needs the customer already reachable through the parent.
 */
public VerkMahnung(MsObject parent) {
	super(parent);
	MsSystem.getDatabase().addObject(this);
	setIsGelöscht(false);
	setDatum(Verkauf.getVerkauf().getTagesDatum());
	setKontaktArt(Verkauf.getVerkauf().getKontaktArten().get(0));
	setAnsprechPartner(getKunde().getAnsprechpartner().get(0));
	initAnschrift();
	initNummer();
	setVerzugsZinsen(Verkauf.getVerkauf().getStammdaten().getVerzugsZinsen());
}
/**
 * Dispatches on the element name, ignoring case. "createMahnverbindlichkeiten" sends the debtor
 * account, this object's id, the fee, the date, the number and every position as open items.
 * "removeMahnverbindlichkeiten" sends only the stored liability id. Any other name appends
 * nothing.
 */
public void appendAsXmlTo(XmlElement parentElement, String elementName) {
	if (elementName.equalsIgnoreCase("createMahnverbindlichkeiten")) {
		XmlElement ret = new XmlElement("mahnverbindlichkeit");
		ret.addXmlElement("kontoID", getKunde().getGeldDebitor().toString());
		ret.addXmlElement("mahnID", getObjectId().toString());
		ret.addXmlElement("mahngebuehren", getMahnGebühr().toString());
		ret.addXmlElement("datum", getDatum().toString());
		ret.addXmlElement("betrifft", getNummerAsString());
		// Offene Posten anhängen
		XmlElement posten = new XmlElement("offenePosten");
		// Positions are written in list order under one shared offenePosten element, which is
		// attached once after the loop.
		for (int i = 0; i < getPositionen().size(); i++)
			getPositionen().get(i).appendAsXmlTo(posten);
		ret.addXmlElement(posten);

		parentElement.addXmlElement(ret);

	}
	if (elementName.equalsIgnoreCase("removeMahnverbindlichkeiten")) {
		XmlElement ret = new XmlElement("mahnverbindlichkeit");
		ret.addXmlElement("geldverkehrID", getGeldMahnVerbindlichkeit().toString());
		parentElement.addXmlElement(ret);
	}
}
public VerkNummer createVerkNummer() {
	return Verkauf.getVerkauf().getStammdaten().getGeschäftsjahre().last().createNeueMahnungsNummer();
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * The constructor array lists type/name pairs, and every put call below must use one of those
 * names with the matching type. selectedItem is dereferenced, so the caller must pass a position.
 * The choice lists are built around the current contact person and address, so the current value
 * can be among the options.
 */
public ParameterHashtable getTheDataForMahnungenEinesKundenMahndaten(VerkMahnPosition selectedItem) {
	ParameterHashtable myTable = 
		new ParameterHashtable(new String[] { 
				"String", "nummer", "NamedObjectIds", "mahnpositionen", "NamedObjectId", "mahnposition",
				"NamedObjectIds", "alleAnsprechpartner", 
				"NamedObjectId",  "ansprechpartner", 
				"String", "mahndatum",
				"String", "mahngebuehr", 
				"String", "offenerMahnGebühr", 
				"String", "mahnzinsen", 
				"NamedObjectIds", "alleMitarbeiter", 
				"NamedObjectId",  "mitarbeiter", 
				"NamedObjectIds", "anschriften", 
				"NamedObjectId",  "anschrift"
				});
	
	myTable.putString("nummer", getNummerAsString());
	myTable.putNamedObjectIds("mahnpositionen", getPositionen().asTableIds("MahnungenEinesKundenMahndaten"));
	myTable.putNamedObjectId("mahnposition",selectedItem.asTableNamedObjectId("MahnungenEinesKundenMahndaten"));
	myTable.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner(getAnsprechPartner()).asNamedObjectIds());
	myTable.putNamedObjectId("ansprechpartner",getAnsprechPartner().asNamedObjectId());
	myTable.putString("mahndatum", getDatum().toString());
	myTable.putString("mahngebuehr", getMahnGebühr().toStringWithCurrency());
	// Shows the fee only while the positions have a current level; see
	// getAktuelleOffeneMahnGebühr.
	myTable.putString("offenerMahnGebühr", getAktuelleOffeneMahnGebühr().toStringWithCurrency());
	myTable.putString("mahnzinsen", getVerzugsZinsen().toString());
	myTable.putNamedObjectIds("alleMitarbeiter",getAlleSachbearbeiter().asNamedObjectIds());
	myTable.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
	myTable.putNamedObjectIds("anschriften", getAnschriften().getAnschriftenFürMahnungen(getAnschrift()).asNamedObjectIds());
	myTable.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());
	return myTable;
}
public String getVorgangName() {
	return "Mahnung";
}
public String infoString() {
	return super.infoString();
}
/**
 * Takes the first address usable for reminders, so it relies on at least one existing and on the
 * customer being set.
 */
public void initAnschrift() {
	_anschrift = getAnschriften().getAnschriftenFürMahnungen().first();
}
public void initAnsprechPartner() {
	_ansprechPartner = getAlleAnsprechpartner().first();
}
public void initKontaktArt() { }
public void initNummer() {
	// Numbers built here carry only the process name. importData instead builds one that also
	// carries the reminder date.
	_nummer = new VerkNummer(this, getVorgangName());
}
public void initPositionen() {
	_positionen = new VerkMahnPositionen(this);
}
public void loadAll() {
	super.loadAll();
	getPositionen().loadAll();
}
public static void main(String[] args) {
	MsObject test = new VerkMahnung();
	System.out.println("Dummy: " + test.toString());
}
void newMethod() { } // dummy
/**
 * Only the reminder data frame is handled here. Every other dialog name falls through to the
 * generated superclass.
 */
public void storeTheDataFor(String dialogName, ParameterHashtable theData) {
	MsSystem.println("VerkMahnung storeTheDataFor: " + dialogName);
	if (dialogName.equals("MahnungenEinesKundenMahndatenFrame"))
		storeTheDataForMahnungenEinesKundenMahndaten(theData);
	else
		super.storeTheDataFor(dialogName, theData);
}
/**
 * Writes back only contact person, clerk and address. The number, date, fee and interest shown in
 * the dialog are not written back, so edits to them are not saved by this call.
 */
public void storeTheDataForMahnungenEinesKundenMahndaten(ParameterHashtable theData) {
	setAnsprechPartner((VerkAnsprechpartner) theData.getTheObjectFromNamedObjectId("ansprechpartner"));
	setSachbearbeiter((Mitarbeiter) theData.getTheObjectFromNamedObjectId("mitarbeiter"));
	setAnschrift((VerkAnschrift) theData.getTheObjectFromNamedObjectId("anschrift"));
}
/**
 * Writes the title row, then one row per position, then the total row and the currency. A single
 * MsAmount is handed to every position so it can accumulate the running total used by
 * appendAsXmlToGesamt.
 */
@SuppressWarnings("unused")
public void appendAsXmlToBodyForMahnung(XmlElement bodyElement, Wue4hrung theWaehrung) {
	XmlElement myPositions = new XmlElement("positionen");
	XmlElement myTitelRow = new XmlElement("titel");
	XmlElement myGesamtRow = new XmlElement("Gesamt");
	XmlElement myKonten = new XmlElement("Konten");
	XmlElement myWaehrung = new XmlElement("waehrung", "" + theWaehrung.getName());
	appendAsXmlToTitel(myTitelRow);
	myPositions.addXmlElement(myTitelRow);
	MsAmount myTotalAmount = new MsAmount();
	for (int i = 0; i < getPositionen().size(); i++)
		getPositionen().get(i).appendAsXmlTo(myPositions, theWaehrung, myTotalAmount);
	appendAsXmlToGesamt(myGesamtRow, myTotalAmount);
	myPositions.addXmlElement(myGesamtRow);
	myPositions.addXmlElement(myWaehrung);
	bodyElement.addXmlElement(myPositions);
}
void appendAsXmlToKopfText(XmlElement kopfText, VerkTextbaustein theKopfText) {
	kopfText.addXmlElement(theKopfText.getKopfAsXml());
}
public void appendAsXmlToEndbetrag(XmlElement endbetrag) {
	XmlElement key = new XmlElement("key", "Der Endbetrag beinhaltet Verzugszinsen in Höhe von");
	XmlElement value = new XmlElement("value", "" + getVerzugsZinsen() + " %");
	endbetrag.addXmlElement(key);
	endbetrag.addXmlElement(value);
}
public void appendAsXmlToTitel(XmlElement myTitelRow) {
	XmlElement rgDatum = new XmlElement("key", "Rg.Datum ");
	XmlElement rgNr = new XmlElement("key", "Rg.Nummer");
	XmlElement mahnStufe = new XmlElement("key", "Mahnstufe");
	XmlElement forderung = new XmlElement("key", "Forderung");
	XmlElement vZinsen = new XmlElement("key", "V.Zinsen");
	XmlElement endbetrag = new XmlElement("key", "Endbetrag");
	myTitelRow.addXmlElement(rgDatum);
	myTitelRow.addXmlElement(rgNr);
	myTitelRow.addXmlElement(mahnStufe);
	myTitelRow.addXmlElement(forderung);
	myTitelRow.addXmlElement(vZinsen);
	myTitelRow.addXmlElement(endbetrag);
	}
/**
 * Wraps the result of getZahlungseingangDatum between German text, with a trailing space before
 * the date.
 */
public void appendAsXmlToZahlungsEingang(XmlElement zahlungsEingang) {
	XmlElement key = new XmlElement("key", "Wir erwarten Ihre Zahlung spätestens zum ");
	XmlElement value = new XmlElement("value", "" + getZahlungseingangDatum());
	zahlungsEingang.addXmlElement(key);
	zahlungsEingang.addXmlElement(value);
}
/**
 * The due date is the reminder date plus the payment term from master data, so changing that term
 * changes the printed deadline of every reminder generated afterwards.
 */
public MsDate getZahlungseingangDatum() {
	return getDatum().add(Verkauf.getVerkauf().getStammdaten().getZahlungsFrist().get());
}
/**
 * Passes true, so the header text comes from the dialog's "textbausteine" selection instead of the
 * default for the highest reminder level.
 */
public XmlElement createXmlForMahnung(ParameterHashtable theData) {
	XmlElement ret = new XmlElement("Mahnungen");
	appendAsXmlTo(ret, theData, true);
	return ret;
}
/**
 * Adds the reminder fee to the summed position amounts. For example, 120.00 plus a 5.00 fee gives
 * 125.00, stored with an empty currency string.
 */
public MsAmount getGesamtbetrag (MsAmount totalAmount) {
	return new MsAmount( MsFixedDecimal.add(totalAmount.getBetrag(),getMahnGebühr().getBetrag()), "");
}
/**
 * Starts from the generic output dialog parameters plus sender and recipient e-mail addresses,
 * then merges them into a table that also carries currency, text block and bank account choices.
 * Each putNamedObjectIdsAndId call fills both the option list and its selected id.
 */
public ParameterHashtable getTheDataForAusgabedialogMahnungEinesKunde() {
	ParameterHashtable theHsT = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this);
	theHsT.putString("eMailAdresse", getAnsprechPartner().getEmail().getAdresse());
	theHsT.putString("eMailAdresseFrom", getSachbearbeiter().getEmail());
	ParameterHashtable myTable = new ParameterHashtable(new String[] {
	"NamedObjectId",  "waehrung",
	"NamedObjectIds", "alleWaehrungen",
	"NamedObjectId", "textbausteine",
	"NamedObjectIds", "alleTextbausteine",
	"NamedObjectId", "bankKonten",
	"NamedObjectIds", "alleBankKonten"
	});
	myTable.addTable(theHsT);
	myTable.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürMahnungen(this, getHöchsteMahnStufe()).asNamedObjectIds());
	myTable.putNamedObjectIdsAndId("alleBankKonten", "bankKonten", Verkauf.getVerkauf().createNachrichtAnGVgetUnsereBankkonten());
	myTable.putNamedObjectIdsAndId("alleWaehrungen","waehrung", Verkauf.getVerkauf().getFirma().getWährungen().asNamedObjectIds());
	return myTable;
}
/**
 * Both values are rendered through string concatenation, so their format is whatever toString of
 * MsAmount yields.
 */
void appendAsXmlToGesamt(XmlElement myGesamtRow, MsAmount totalAmount) {
	XmlElement mahngebühr = new XmlElement("Mahngebuehr", ""+ getMahnGebühr());
	XmlElement totalBetrag = new XmlElement("Gesamtbetrag", ""+ getGesamtbetrag(totalAmount));
	myGesamtRow.addXmlElement(mahngebühr);
	myGesamtRow.addXmlElement(totalBetrag);
}
/**
 * The referenced invoice is flagged for reminding and saved before the single position is created
 * from it. The loop then renumbers the positions from 1, so three positions would get 1, 2 and 3.
 */
public void importData(ImportedData theImports, XmlElement theElement) {
	super.importData(theImports, theElement);
	MsSystem.getDatabase().addObject(this);
	setMahnGebühr(theElement.queryGetAmount("mahngebuehr"));
	setVerzugsZinsen(theElement.queryGetFixedDecimal("verzugsZinsenProzent"));
	VerkRechnung myInvoiceToInclude = (VerkRechnung) theImports.getObject("rechnung", theElement.extractChildText("rechnung"));
	myInvoiceToInclude.setQueryMahnen(true);
	myInvoiceToInclude.updateDatabase();
	setNummer(new VerkNummer(this, getVorgangName(), getDatum()));
	VerkMahnPosition myNewMahnPosition = getPositionen().newItem();
	myNewMahnPosition.setParameterOfImport(this, myInvoiceToInclude);
	myNewMahnPosition.importData(theImports, theElement);
	for (int i = 0; i < getPositionen().size(); i++) {
		getPositionen().get(i).setNummer(i + 1);
	}
}
/**
 * Only the customer selection frame gets the full cascade: the positions go first, then the
 * customer's list entry, then the object. The return value is that frame's refreshed data for the
 * same customer.
 */
public ParameterHashtable deleteObject(XmlMessage theMessage) {
	if (theMessage.getDialog().equals("VerkaufMahnKundenauswahlFrame")) {
		getPositionen().deleteItems();
		getKunde().getMahnungen().remove(this);
		deleteItem();
		return Verkauf.getVerkauf().getTheDataForVerkaufMahnKundenauswahl(getKunde());
	}
	else {
		return super.deleteObject(theMessage);
	}
}
public void appendAsXmlToBerücksichtigtBis(XmlElement result) {
	XmlElement key = new XmlElement("key", "Zahlungseingänge wurden berücksichtigt bis zum ");
	XmlElement value = new XmlElement("value", ""+ getBerücksichtigtBisDatum());
	result.addXmlElement(key);
	result.addXmlElement(value);
}
/**
 * Scans every position's invoice payment date, skips zero dates and keeps the latest. For example,
 * dates of zero, 3 March and 10 March yield 10 March. If every date is zero, or there are no
 * positions, the result is null.
 */
public MsDate getBerücksichtigtBisDatum() {
	MsDate maxGeldDatum = null;
	MsDate geldDatum;
	for (int i = 0 ; i < getPositionen().size() ; i++) {
		geldDatum = getPositionen().get(i).getRechnung().getGeldDatum();
		if (geldDatum.isZero() == false) {
			// The first non-zero date seeds the maximum; the following after() check is then false
			// for that same date.
			if (maxGeldDatum == null)
				maxGeldDatum = geldDatum;
			if (geldDatum.after(maxGeldDatum))
				maxGeldDatum = geldDatum;
		}
	}
	return maxGeldDatum;
}
public void appendAsXmlToBLZ(XmlElement theBLZXmlElement, String kontoNummer) {
	XmlElement key = new XmlElement("key", "BLZ");
	XmlElement value = new XmlElement("value", kontoNummer);
	theBLZXmlElement.addXmlElement(key);
	theBLZXmlElement.addXmlElement(value);
}
/**
 * The bank block is filled only for an account id above zero, and then from the first child of the
 * payment system's reply. Otherwise the Kreditinstitut, Kontonummer and BLZ elements are still
 * appended, only empty. The reply's blz text is what ends up as the BLZ value.
 */
public void appendAsXmlToFussForMahnung(XmlElement fussXmlElement, VerkTextbaustein fussText, ObjectId unsereBankVerbindungId) {
	XmlElement berücksichtigtBis = new XmlElement("beruecksichtigBis");
	XmlElement zahlungsEingang = new XmlElement("ZahlungseingangBis");
	XmlElement kInstitut = new XmlElement("Kreditinstitut");
	XmlElement kontoNr = new XmlElement("Kontonummer");
	XmlElement blz = new XmlElement("BLZ");
	XmlElement endbetrag = new XmlElement("Endbetrag");
	XmlElement text = fussText.getFussAsXml();
		XmlElement theBearbeiter = new XmlElement("sachbearbeiter", getSachbearbeiter().getSachbearbeiterAndFirma());
		appendAsXmlToBerücksichtigtBis(berücksichtigtBis);
		appendAsXmlToZahlungsEingang(zahlungsEingang);
		if (unsereBankVerbindungId.getIdAsInt() > 0) {
		XmlElement theBankKontoInfo = sendMessageAnGeldverkehrGetKontoInfo(unsereBankVerbindungId);
		String kontoNummer = theBankKontoInfo.getChildren().get(0).getChild("kontonummer").getText();
		String kreditInstitut = theBankKontoInfo.getChildren().get(0).getChild("bank").getText();
		String zuZahlenderBetrag = theBankKontoInfo.getChildren().get(0).getChild("blz").getText();
		appendAsXmlToKInstitut(kInstitut, kreditInstitut);
		appendAsXmlToKontonummer(kontoNr, kontoNummer);
		appendAsXmlToBLZ(blz, zuZahlenderBetrag);
		}
		appendAsXmlToEndbetrag(endbetrag);
		// The if without braces guards only the berücksichtigtBis element. All the elements after
		// it are appended unconditionally.
		if (getBerücksichtigtBisDatum() != null)
			fussXmlElement.addXmlElement(berücksichtigtBis);
			fussXmlElement.addXmlElement(zahlungsEingang);
			fussXmlElement.addXmlElement(kInstitut);
			fussXmlElement.addXmlElement(kontoNr);
			fussXmlElement.addXmlElement(blz);
			fussXmlElement.addXmlElement(endbetrag);
			fussXmlElement.addXmlElement(text);
			fussXmlElement.addXmlElement(theBearbeiter);
}
public void appendAsXmlToKInstitut(XmlElement kInstitut, String kreditInstitut) {
	XmlElement key = new XmlElement("key", "auf unser Konto bei der");
	XmlElement value = new XmlElement("value", kreditInstitut);
	kInstitut.addXmlElement(key);
	kInstitut.addXmlElement(value);
}
public void appendAsXmlToKontonummer(XmlElement kontoNr, String kontoNummer) {
	XmlElement key = new XmlElement("key", "Kontonummer");
	XmlElement value = new XmlElement("value", kontoNummer);
	kontoNr.addXmlElement(key);
	kontoNr.addXmlElement(value);
}
/**
 * The customer, header, body and footer are built in that order and appended in that order. The
 * same header text block is also passed as the footer text, whose getFussAsXml supplies the footer
 * part.
 */
public void appendAsXmlToMahnung(XmlElement result, Wue4hrung theWaehrung, VerkTextbaustein theKopfText, ObjectId unsereBankVerbindungId) {
	XmlElement kunde = new XmlElement("kunde");
	XmlElement kopf = new XmlElement("kopf");
	XmlElement body = new XmlElement("body");
	XmlElement fuss = new XmlElement("fuss");
	getAnschrift().appendAsXmlTo(kunde);
	appendAsXmlToKopf(kopf,theKopfText);
	appendAsXmlToBodyForMahnung(body,theWaehrung);
	appendAsXmlToFussForMahnung(fuss,theKopfText, unsereBankVerbindungId);
	result.addXmlElement(kunde);
	result.addXmlElement(kopf);
	result.addXmlElement(body);
	result.addXmlElement(fuss);
}
/**
 * Returns the parent element passed in, not the new Mahnung child. The bank account id is read
 * from "bankKonten" whatever the flag is.
 */
public XmlElement appendAsXmlTo(XmlElement theElement, ParameterHashtable theNewData, boolean theQueryHashtable) {
	XmlElement ret = new XmlElement("Mahnung");
	Wue4hrung theWaehrung = (Wue4hrung) theNewData.getTheObjectFromNamedObjectId("waehrung");
	VerkTextbaustein theKopfText = null;
	if (theQueryHashtable)
		theKopfText = (VerkTextbaustein) theNewData.getTheObjectFromNamedObjectId("textbausteine");
	else
		theKopfText = Verkauf.getVerkauf().getTextbausteine().getTextbausteineFürMahnungen(getHöchsteMahnStufe()).first();
	appendAsXmlToMahnung(ret, theWaehrung, theKopfText, theNewData.getNamedObjectId("bankKonten").getObjectId());
	theElement.addXmlElement(ret);
	return theElement;
}
public MsAmount getHöchsteMahnGebühr() {
	return getPositionen().getHöchsteMahnGebühr();
}
public int getHöchsteMahnStufe() {
	return getPositionen().getHöchsteMahnStufe();
}
/**
 * The short-circuit means the payment system is asked to remove the liability only when one is
 * recorded. If that removal fails, queryDelete is left as the superclass set it and an error text
 * is added. In every other case deletion is allowed with an empty error.
 */
public ParameterHashtable queryDeleteObject(XmlMessage theMessage) {
	ParameterHashtable myResult = super.queryDeleteObject(theMessage);
	if (getGeldMahnVerbindlichkeit().isDefault() == false
		&& Verkauf.getVerkauf().out_removeMahnverbindlichkeiten(this) == false)
	{
		myResult.putString("errorString", "Löschen nicht möglich, da Zahlungen bereits zugeordnet");
	}
	else {
		myResult.putBoolean("queryDelete", true);
		myResult.putString("errorString", "");
	}
	return myResult;
}
/**
 * Returns a fresh MsAmount from the no-argument constructor when no position is at the current
 * level, so the open fee is not shown then.
 */
public MsAmount getAktuelleOffeneMahnGebühr() {
	if (getPositionen().hasAktuelleMahnstufe())
		return getOffenerMahnGebühr();
	else
		return new MsAmount();
}
/**
 * The cast relies on initPositions storing a VerkMahnPositionen.
 */
public VerkMahnPositionen getPositionen() {
	return (VerkMahnPositionen) _positionen;
}
public boolean isMahnung() {
	return true;
}
public boolean hasAnschriftVerwendungsArt(VerkAnschrift theAnschrift) {
	return theAnschrift.getVerwendungsArten().hasMahnung();
}
public void setAnschriftVerwendungsArt(VerkAnschrift theAnschrift) {
	theAnschrift.getVerwendungsArten().setQueryMahnung(true);
}
/**
 * The subject joins the document name and the reminder number with one space.
 */
public void appendAsXmlToKopf(XmlElement kopf, VerkTextbaustein theKopfText) {
	XmlElement betreff = new XmlElement("betreff", getDocumentNameQueryDemo() + " " + getNummerAsString());
	XmlElement ort = new XmlElement("ortunddatum", getDatumUndOrtAsString());
	kopf.addXmlElement(betreff);
	kopf.addXmlElement(ort);
	XmlElement kopfText = new XmlElement("kopftext");
	appendAsXmlToKopfText(kopfText, theKopfText);
	kopf.addXmlElement(kopfText);
}
/**
 * Needs a contact person with an e-mail object; true is passed straight through to
 * getPrintJobBetreff.
 */
public ParameterHashtable getNewDataForAusgabeDialogMahnung() {
	ParameterHashtable mahnungsData = new ParameterHashtable(new String[] {	
		"String", "eMailAdresse",
		"String", "Subject"
		});
	mahnungsData.putString("eMailAdresse", getAnsprechPartner().getEmail().getAdresse());
	mahnungsData.putString("Subject",getPrintJobBetreff(true));
	return mahnungsData;		
	}
/**
 * Extends the superclass set with the positions' related objects and the customer's payment
 * debtor, which createMahnverbindlichkeiten also sends as the account id.
 */
public MsCollection getRelatedObjects() {
	MsCollection result = super.getRelatedObjects();
	result.addAll(getPositionen().getRelatedObjects());
	result.add(getKunde().getGeldDebitor());
	return result;
}
}
