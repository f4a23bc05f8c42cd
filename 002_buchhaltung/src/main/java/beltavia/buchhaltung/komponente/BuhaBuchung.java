/*
 * Builds and checks one double-entry booking, which has a debit (Soll) account, a credit (Haben)
 * account, an amount, a tax rate, a document number, a date and a text. An XML element from an
 * import goes to one of the createBuchung or updateBuchung methods. That method picks the two
 * accounts through lookups on the Buchhaltung singleton and then calls createBuchungDaten, which
 * copies the amount, document number, date, status and text. The status methods classify a booking
 * by the kinds of its two accounts, and an empty status string means the booking is valid. The
 * page-data methods fill and read ParameterHashtable objects for the edit frame. Whether a booking
 * can be removed depends on whether its parent is the Buchhaltung itself (a pool booking) or a
 * period that has not yet been exported.
 */
package beltavia.buchhaltung.komponente;

import java.text.DecimalFormat;

import beltavia.buchhaltung.komponente.generated.BuhaBuchungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The fields _umsatzSteuer, _sollKonto, _habenKonto and _status are used here without being
 * declared, so they and their accessors are inherited; this subclass adds the import, status, page
 * and removal logic.
 */
public class BuhaBuchung extends BuhaBuchungGenerated
{
//----------------------------------------------------------------------
public BuhaBuchung() { super(); }
//----------------------------------------------------------------------
public BuhaBuchung(Integer id_) { super(id_); }
//----------------------------------------------------------------------
/**
* Konstruktor
*/
public BuhaBuchung(MsObject parent) {
	// The parent is set before anything else because getPeriode, queryPoolBuchung and getSqlParent
	// all read it.
	parent(parent);
	// A new booking starts with the undetermined tax-rate object instead of null, because
	// getUStProzentAsString and getThePageDataForBearbeiten dereference getUmsatzSteuer() without
	// a null check.
	_umsatzSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze().getUnbestimmt();
	// The booking is registered with the database only after its parent and tax rate are set; the
	// create methods below do not call updateDatabase themselves.
	MsSystem.getDatabase().addObject(this);
}
//---------------------------------------------------------------------------------------
public void createBuchungAcontozahlungAnKreditor(XmlElement element) {
	// A payment on account to a creditor is booked exactly like a normal bank payment to a
	// creditor: Soll is the creditor and Haben is the bank.
	createBuchungKreditor(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungAcontozahlungVonDebitor(XmlElement element) {
	// A payment on account from a debtor is booked like a debtor bank payment: Haben is the debtor
	// and Soll is the bank.
	createBuchungDebitor(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungBankZahlungAnKreditor(XmlElement element) {
	// Delegates completely, so the element must carry "kreditor" and "bank" children with ObjectId
	// text.
	createBuchungKreditor(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungBankZahlungAnProvisionsempfaenger(XmlElement element) {
	// The commission recipient is looked up among creditors through the "kreditor" child that
	// createBuchungKreditor reads, so the element must name the recipient under that key.
	createBuchungKreditor(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungBankZahlungenFuerDebitorMahnkosten(XmlElement element) {
	//============================================
	// Haben: erhaltene Mahngebühren
	// Soll: Bank
	//============================================
	BuhaAbstractFibuKonto kto;
	// The fee account is a single account taken from the singleton, so every debtor dunning fee
	// that is paid through a bank is credited to that same account.
	kto = Buchhaltung.getInstance().searchMahngebührenKonto();
	setHabenKonto(kto);

	// The bank account is resolved from the ObjectId in the "bank" child through the Betrifft
	// lookup, not by reading the object directly.
	kto =
		getBuchhaltung().
		searchBankKontoFürBetrifft(element.getObjectId("bank"));
	setSollKonto(kto);

	// The account setters come first; createBuchungDaten touches only amount, document fields,
	// status and text, so it does not overwrite the accounts chosen above.
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungBankZahlungenFuerKreditorMahngebuehren(XmlElement element) {
  //===========================================
  // Haben: Bankkonto
  // Soll: Mahnkosten
  //===========================================
  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchBankKontoFürBetrifft(element.getObjectId("bank"));
  	// The bank pays out, so it sits on Haben; the mirror case for debtors above puts the bank on
  	// Soll.
  	setHabenKonto(kto);
  	kto = Buchhaltung.getInstance().searchMahnkostenKonto();
  	setSollKonto(kto);

  	// Fills the remaining booking fields from the same element after both accounts are fixed.
  	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
/**
* Debitor zahlt Rechnung
*/
public void createBuchungBankZahlungVonDebitor(XmlElement element) {
    	// The debtor is found in the debtor collection, and its account becomes the Haben side
    	// because the payment reduces what the debtor owes.
    	BuhaAbstractFibuBetrifft betrifft =    // der Debitor der bezahlt hat
		getBuchhaltung().getDebitoren().searchBetrifft(element.getObjectId("debitor"));
  	setHabenKonto(betrifft.getKonto());

  	BuhaAbstractFibuBetrifft bank =          // die Bank, über die gezahlt wurde
		(BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("bank"));
	setSollKonto(bank.getKonto());

  	// Links the booking to whatever the debtor entry itself refers to, not to the debtor entry
  	// object.
  	setBetrifft(betrifft.getBetrifft());

	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
public void createBuchungDaten(XmlElement element) {
	// The "betrag" child is read in every case. When "betragBrutto" is also present, it replaces
	// that value: betrag 100.00 with betragBrutto 119.00 is booked as 119.00.
	MsAmount betrag = new MsAmount(element.getChild("betrag").getText());
	if (element.hasChild("betragBrutto")) {   // betrag mit UmstSt.
		betrag = new MsAmount(element.getChild("betragBrutto").getText());
	}
	setBetrag(betrag);
	// The document number is taken as raw child text, while date, status and text use the query
	// getters of the element.
	setBelegNummer(new MsString(element.getChild("belegnummer").getText()));
	setBelegDatum(element.queryGetDate("datum"));
	// The imported status matters later: getKontenStatus returns it for recognised booking kinds,
	// so an empty status there is what makes isOk true.
	setStatus(element.queryGetString("status"));
	setText(element.queryGetString("buchungstext"));
}
//----------------------------------------------------------------------
public void updateBuchungZahlung(XmlElement element) {
	// The same net/gross rule as createBuchungDaten applies, but here the amount is the only field
	// that is always replaced.
	MsAmount betrag = new MsAmount(element.getChild("betrag").getText());
	if (element.hasChild("betragBrutto")) {   // betrag mit UmstSt.
		betrag = new MsAmount(element.getChild("betragBrutto").getText());
	}
	setBetrag(betrag);
	// The document number, date and text are overwritten only when their child is present, so a
	// partial element keeps the earlier values; status and accounts are never changed here.
	if (element.hasChild("belegnummer"))
		setBelegNummer(new MsString(element.getChild("belegnummer").getText()));
	if (element.hasChild("datum"))
		setBelegDatum(element.getDate("datum"));
	if (element.hasChild("buchungstext"))
		setText(element.getString("buchungstext"));
	// Unlike the create methods, an update writes the changed booking to the database at once.
	updateDatabase();
}
//------------------------------------------------------------------------------
/**
* Debitor zahlt Rechnung
*/
public void createBuchungDebitor(XmlElement element) {
  	// The ObjectId is built from the child text rather than through getObjectId, so the "debitor"
  	// child must hold the id as plain text.
  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchDebitorKontoFürBetrifft(new ObjectId(element.getChild("debitor").getText()));
  	setHabenKonto(kto);
  	kto = getBuchhaltung().
  			searchBankKontoFürBetrifft(new ObjectId(element.getChild("bank").getText()));
  	// The money arrives at the bank, so the bank is Soll and the debtor is Haben.
  	setSollKonto(kto);

	// The date, status and text come from the element only after both accounts are set.
	createBuchungDaten(element);
}
//------------------------------------------------------
public void createBuchungEigeneGutschrift(XmlElement element) {
	// The date must be set before the tax-rate lookup because that lookup reads getBelegDatum();
	// createBuchungDaten later sets it again from the same child.
	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The tax rate is chosen by tax kind and date, so the same kind can resolve to different rates
	// for documents from different periods.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

  	// The revenue account is found through area, group and tax kind together; both casts require
  	// the ids to point at objects of those exact types.
  	BuhaErluf6sBereich bereich = (BuhaErluf6sBereich)getBuchhaltung().getTheObject(element.getObjectId("erloesbereich"));
  	BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe)getBuchhaltung().getTheObject(element.getObjectId("erloesgruppe"));
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));
	BuhaAbstractFibuKonto kto =
  		Buchhaltung.getBuchhaltung().getKontoFür(bereich,gruppe,art);
	// A credit note that we issue reverses our own invoice: revenue goes on Soll and the debtor on
	// Haben, the mirror of createBuchungEigeneRechnung.
	setSollKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("debitor"))).getKonto();
	setHabenKonto(kto);

	// The "position" id ties the booking to the document position it comes from.
	setBetrifft(element.getObjectId("position"));
	// This call sets BelegDatum again from the "datum" child, with the same value that the tax
	// lookup above already used.
	createBuchungDaten(element);
}
//------------------------------------------------------
/**
* Erzeuge Rechnungsbuchung für Rechnung an einen Debitor
*/
public void createBuchungEigeneRechnung(XmlElement element) {
//	Soll:	Debitor
//	Haben:	Erlöse Kategorie

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The date set on the line above feeds this lookup, so moving that line below this one would
	// look up the rate with the previous date.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

  	// This uses the same revenue-account resolution as the credit note, but the resulting account
  	// goes on the opposite side.
  	BuhaErluf6sBereich bereich = (BuhaErluf6sBereich)getBuchhaltung().getTheObject(element.getObjectId("erloesbereich"));
  	BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe)getBuchhaltung().getTheObject(element.getObjectId("erloesgruppe"));
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));
	BuhaAbstractFibuKonto kto =
  		Buchhaltung.getBuchhaltung().getKontoFür(bereich,gruppe,art);
	// An invoice to a debtor credits revenue; isEigeneRechnung recognises exactly this pairing of
	// debtor on Soll and revenue on Haben.
	setHabenKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("debitor"))).getKonto();
	// The cast requires the "debitor" id to name a BuhaAbstractFibuBetrifft, whose own account is
	// booked.
	setSollKonto(kto);

	// Keeps the link to the invoice position so the booking can be traced back to its source.
	setBetrifft(element.getObjectId("position"));
	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
/**
* Forderungsverlust durch Debitor
*/
public void createBuchungForderungsverlustDebitor(XmlElement element) {
	//===================================================
	// Haben: Forderungen
	// Soll: Forderungsverluste
	//===================================================

  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchDebitorKontoFürBetrifft(element.getObjectId("debitor"));
  	// A bad debt removes the receivable, so the debtor account is on Haben and the loss account on
  	// Soll.
  	setHabenKonto(kto);

  	// The loss account is a single account from the singleton, shared by all debtors.
  	kto = Buchhaltung.getInstance().searchForderungsverlustKonto();
  	setSollKonto(kto);

	// Only the amount and document fields come from the element; no tax rate is set, so the
	// booking keeps the undetermined default from the constructor.
	createBuchungDaten(element);
}
//------------------------------------------------------
/**
* Erzeuge Gutschriftbuchung für Gutschrift von einem Kreditor
*/
public void createBuchungFremdeGutschrift(XmlElement element) {
//	Soll:	Kreditor
//	Haben:	Kosten Kategorie

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// This is the same date-dependent tax-rate lookup as for our own documents, keyed by the
	// "umsatzsteuerart" value.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

	// The cost account is chosen by the goods group and the tax kind; the cast requires
	// "kostengruppe" to point at a BuhaWarenGruppe.
	BuhaAbstractFibuKonto kto =
  		((BuhaWarenGruppe)getBuchhaltung().getTheObject(element.getObjectId("kostengruppe"))).
 			getKontoFür(Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart")));
	// A supplier credit note reduces costs, so the cost account is on Haben and the creditor on
	// Soll, as isFremdeGutschrift expects.
	setHabenKonto(kto);

	// The account of the creditor entry itself is taken rather than looked up through
	// searchKreditorKontoFürBetrifft.
	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	setSollKonto(kto);

	// Links the booking to the position of the incoming credit note.
	setBetrifft(element.getObjectId("position"));
	createBuchungDaten(element);
}
//------------------------------------------------------
/**
* Erzeuge Rechnungsbuchung für Rechnung von einem Kreditor
*/
public void createBuchungFremdeRechnung(XmlElement element) {
//	Soll:	Kosten Kategorie
//	Haben:	Kreditor

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The rate depends on both the tax kind and the document date set just above.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

  	// The tax kind is resolved separately from the rate because the account lookup below needs the
  	// kind, not the dated rate.
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));
	BuhaAbstractFibuKonto kto =
  		((BuhaWarenGruppe)getBuchhaltung().getTheObject(element.getObjectId("kostengruppe"))).
  		getKontoFür(art);
	// Costs are debited for an incoming invoice, which is the pairing that isFremdeRechnung
	// checks.
	setSollKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	// The creditor account is credited because the amount is now owed.
	setHabenKonto(kto);

	// Keeps the link to the source invoice position.
	setBetrifft(element.getObjectId("position"));
	createBuchungDaten(element);
}

//------------------------------------------------------------------------------
/**
* Guthabenverrechnung für Debitor Mahnkosten
*/
public void createBuchungGuthabenverrechnungFuerDebitorMahnkosten(XmlElement element) {
	// Soll Debitor, Haben erhaltene Mahngebühren
	BuhaAbstractFibuKonto kto = getBuchhaltung().searchDebitorKontoFürBetrifft(element.getObjectId("debitor"));
	// Settling a dunning fee against a debtor credit balance charges the debtor instead of a bank.
	setSollKonto(kto);
	kto = getBuchhaltung().searchMahngebührenKonto();
	// This is the same fee-received account as the bank variant, so isZahlungFürEigeneRechnungen
	// accepts the debtor on Soll here.
	setHabenKonto(kto);

	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
/**
* Guthabenverrechnung für Kreditor Mahngebühren
*/
public void createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(XmlElement element) {
	// Haben Kreditor, Soll Mahnkosten
	BuhaAbstractFibuKonto kto =
		getBuchhaltung().searchKreditorKontoFürBetrifft(element.getObjectId("kreditor"));
	// The creditor account is credited because a creditor balance is used up to pay the fee.
	setHabenKonto(kto);
	kto = Buchhaltung.getInstance().searchMahnkostenKonto();
	// The dunning cost account goes on Soll; isZahlungFürFremdeRechnungen accepts this cost
	// account against a creditor on Haben.
	setSollKonto(kto);

	// Fills amount and document data after both sides are set.
	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
/**
* Kreditor wird über Kasse bezahlt
*/
public void createBuchungKasseZahlungAnKreditor(XmlElement element) {
	//=============================================
	// Soll Kreditor
	// Haben Kasse
	//=============================================

	BuhaAbstractFibuKonto kto = getBuchhaltung().
		searchKreditorKontoFürBetrifft(element.getObjectId("kreditor"));
	// The creditor receives cash, so the creditor's liability is debited.
	setSollKonto(kto);
	kto = getBuchhaltung().searchKasseKontoFürBetrifft(element.getObjectId("kasse"));
	// The cash account is resolved from the "kasse" id in the same way that bank accounts are
	// resolved from "bank".
	setHabenKonto(kto);

	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
/**
* Provisionsempfänger wird über Kasse bezahlt
*/
public void createBuchungKasseZahlungAnProvisionsempfaenger(XmlElement element) {
	//=============================================
	// Soll Provisionsempfänger
	// Haben Kasse
	//=============================================

	BuhaAbstractFibuKonto kto = getBuchhaltung().searchKasseKontoFürBetrifft(element.getObjectId("kasse"));
	// The order of the two setters does not matter; each writes only its own side.
	setHabenKonto(kto);
	kto = getBuchhaltung().
		searchKreditorKontoFürBetrifft(element.getObjectId("provisionsempfaenger"));
	// The commission recipient is found through the creditor lookup, using the
	// "provisionsempfaenger" key.
	setSollKonto(kto);

	// Fills the remaining fields from the element after both accounts are set.
	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
/**
* Debitor wird über Kasse bezahlt
*/
public void createBuchungKasseZahlungVonDebitor(XmlElement element) {
	//=============================================
	// Haben Debitor
	// Soll Kasse
	//=============================================

	BuhaAbstractFibuKonto kto = getBuchhaltung().
		searchDebitorKontoFürBetrifft(element.getObjectId("debitor"));
	// Cash received from a debtor clears the receivable, so the debtor is on Haben.
	setHabenKonto(kto);
	kto = getBuchhaltung().
		searchKasseKontoFürBetrifft(element.getObjectId("kasse"));
	// The cash account receives the money and is debited.
	setSollKonto(kto);

	// Fills amount and document data after both accounts are fixed.
	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
public void createBuchungKreditor(XmlElement element) {
// Kreditor wird bezahlt
//	Soll:	Kreditor
//	Haben:	Bank

  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchKreditorKontoFürBetrifft(new ObjectId(element.getChild("kreditor").getText()));
  	// Like createBuchungDebitor, the id comes from raw child text, so "kreditor" and "bank" must
  	// hold the id text.
  	setSollKonto(kto);
  	kto = getBuchhaltung().
  			searchBankKontoFürBetrifft(new ObjectId(element.getChild("bank").getText()));
  	// The bank pays, so it is credited.
  	setHabenKonto(kto);

  	// Completes the booking from the same element.
  	createBuchungDaten(element);
}
//------------------------------------------------------
/**
* Erzeuge Gutschriftbuchung für Provisionsgutschrift von einem Kreditor
*/
public void createBuchungProviGutschrift(XmlElement element) {
//	Soll:	Kreditor
//	Haben:	Provisionen Kategorie

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The date must already be set here, because the lookup reads it through getBelegDatum().
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

	// The commission account is chosen by commission group and tax kind; "provisionsgruppe" must
	// point at a BuhaProvisionsGruppe.
	BuhaAbstractFibuKonto kto =
  		((BuhaProvisionsGruppe)getBuchhaltung().getTheObject(element.getObjectId("provisionsgruppe"))).
 			getKontoFür(Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart")));
	// A commission credit note reduces commission cost, so the commission account is on Haben.
	setHabenKonto(kto);

	// The creditor account is debited.
	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	setSollKonto(kto);

	// Links the booking to the source position.
	setBetrifft(element.getObjectId("position"));
	createBuchungDaten(element);
}
//------------------------------------------------------
/**
* Erzeuge Provisionsabrechnung für Zahlung an einen Kreditor
*/
public void createBuchungProvisionsabrechnung(XmlElement element) {
//	Soll:	Provisions Kategorie
//	Haben:	Kreditor

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// This is the same dated tax-rate lookup as the other document bookings.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

  	// The tax kind is looked up on its own because getKontoFür needs the kind, not the dated rate.
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().
  		getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));
	// The commission account is chosen from the commission group for that tax kind.
	BuhaAbstractFibuKonto kto =
  		((BuhaProvisionsGruppe)getBuchhaltung().
		getTheObject(element.getObjectId("provisionsgruppe"))).
		getKontoFür(art);
	// Commission cost is debited, which isFremdeRechnung accepts as a cost or commission account
	// against a creditor.
	setSollKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	// The creditor is credited with the commission owed.
	setHabenKonto(kto);

	// Keeps the link to the position of the statement.
	setBetrifft(element.getObjectId("position"));
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungRueckzahlungAnDebitor(XmlElement element) {
	//===================================================================
	// Debitor erhält etwas zurück
	// Haben: Bank
	// Soll: Debitor
	//===================================================================
  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchBankKontoFürBetrifft(element.getObjectId("bank"));
  	// A refund leaves through the bank, so the bank is credited.
  	setHabenKonto(kto);
  	kto =
  		getBuchhaltung().
  		searchDebitorKontoFürBetrifft(element.getObjectId("debitor"));
  	// The debtor is debited for the amount paid back.
  	setSollKonto(kto);

	// Fills amount and document data.
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungRueckzahlungVonKreditor(XmlElement element) {
	//===================================================================
	// Kreditor zahlt etwas zurück
	// Soll: Bank
	// Haben: Kreditor
	//===================================================================
  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchKreditorKontoFürBetrifft(element.getObjectId("kreditor"));
  	// Money returned by a creditor reduces what they received, so the creditor is credited.
  	setHabenKonto(kto);
  	kto =
  		getBuchhaltung().
  		searchBankKontoFürBetrifft(element.getObjectId("bank"));
  	// The bank receives the money and is debited.
  	setSollKonto(kto);

	// Fills amount and document data.
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungSkontoDebitor(XmlElement element) {
	//==========================================
	// Haben: Debitor
	// Soll: Gewährte Skonti
	//==========================================
  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchDebitorKontoFürBetrifft(element.getObjectId("debitor"));
  	// A cash discount granted to a debtor lowers the receivable, so the debtor is on Haben.
  	setHabenKonto(kto);
  	// The granted-discount account goes on Soll, which is one of the two conditions isSkonto
  	// tests.
  	kto = getBuchhaltung().searchGewährteSkontiKonto();
  	setSollKonto(kto);

	// This call stores the payment amount first, and the next line then replaces it.
	createBuchungDaten(element);
	// Must stay after createBuchungDaten, or it would be overwritten: an element with betrag
	// 1000.00 and skonto 20.00 ends as a booking of 20.00.
	setBetrag(new MsAmount(element.getChild("skonto").getText()));
}
//---------------------------------------------------------------------------------------
public void createBuchungSkontoKreditor(XmlElement element) {
	//==========================================
	// Haben: Erhaltene Skonti
	// Soll: Kreditor
	//==========================================
  	BuhaAbstractFibuKonto kto =
  		getBuchhaltung().
  		searchKreditorKontoFürBetrifft(element.getObjectId("kreditor"));
  	// A discount received from a creditor lowers the debt, so the creditor is debited.
  	setSollKonto(kto);
  	// The received-discount account on Haben is the other condition that isSkonto accepts.
  	kto = Buchhaltung.getInstance().searchErhalteneSkontiKonto();
  	setHabenKonto(kto);

	// Copies the document fields; the amount it sets is replaced on the next line.
	createBuchungDaten(element);
	// The booking amount becomes the discount value from the "skonto" child, not the payment
	// amount.
	setBetrag(new MsAmount(element.getChild("skonto").getText()));
}
//------------------------------------------------------------------------------
public void createBuchungsSatz() {
	// Each call appends another BuhaBuchungsSatz built from this booking, so calling it twice adds
	// two entries.
	getBuchungsSätze().add(new BuhaBuchungsSatz(this,this));
}
//---------------------------------------------------------------------------------------
public void createBuchungVerrechnungVonDebitor(XmlElement element) {
	//===========================================
	// Haben: Debitor
	// Soll: Verrechnungskonto
	//===========================================

  	BuhaAbstractFibuKonto kto = getBuchhaltung().
  		searchDebitorKontoFürBetrifft(element.getObjectId("debitor"));
  	// A debtor settled through offsetting leaves the receivable on Haben.
  	setHabenKonto(kto);
  	// The clearing account is a single account from the singleton, shared by every offsetting
  	// booking.
  	kto = Buchhaltung.getInstance().searchVerrechnungKonto();
  	setSollKonto(kto);

	// Fills the remaining fields.
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungVerrechnungVonDebitorMahnkosten(XmlElement element) {
	//===========================================
	// Haben: erhaltene Mahngebühren
	// Soll: Verrechnungskonto
	//===========================================
	setHabenKonto(Buchhaltung.getInstance().searchMahngebührenKonto());
    // No debtor account is involved; the fee is settled directly between the fee account and the
    // clearing account.
    setSollKonto(Buchhaltung.getInstance().searchVerrechnungKonto());

	// Fills the remaining fields.
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungVerrechnungVonKreditor(XmlElement element) {
	//===========================================
	// Soll: Kreditor
	// Haben: Verrechnungskonto
	//===========================================

  	BuhaAbstractFibuKonto kto = getBuchhaltung().
  		searchKreditorKontoFürBetrifft(element.getObjectId("kreditor"));
  	// The creditor is debited when the debt is offset.
  	setSollKonto(kto);
  	// This is the same clearing account that the debtor offsetting uses, here on the other side.
  	kto = Buchhaltung.getInstance().searchVerrechnungKonto();
  	setHabenKonto(kto);

	// Fills the remaining fields.
	createBuchungDaten(element);
}
//---------------------------------------------------------------------------------------
public void createBuchungVerrechnungVonKreditorMahngebuehren(XmlElement element) {
	//===========================================
	// Soll: Mahnkosten
	// Haben: Verrechnungskonto
	//===========================================
	setSollKonto(Buchhaltung.getInstance().searchMahnkostenKonto());
	// The dunning cost is debited and the clearing account credited; isZahlungFürFremdeRechnungen
	// accepts this pairing.
	setHabenKonto(Buchhaltung.getInstance().searchVerrechnungKonto());

	// Fills the remaining fields.
	createBuchungDaten(element);
}
//------------------------------------------------------------------------------
public Buchhaltung getBuchhaltung() { return Buchhaltung.getInstance(); }
//------------------------------------------------------------------------------
public String getBuchungsStatus() {
	// Betrag ungleich null
	// Beleg-Nummer enthalten
	// Konten Soll und Haben benutzt und nicht die gleiche Kontoart
	if (getBetrag().getBetrag().isZero()) { return "Betrag null"; }
	// Checked after the zero-amount test, so a booking that lacks both an amount and a document
	// number reports only "Betrag null".
	if (getBelegNummer().isEmpty()) { return "Beleg fehlt"; }
	// The remaining checks concern the accounts. An empty string from here means valid, which is
	// exactly what isOk tests.
	return getKontenStatus();
}
//------------------------------------------------------------------------------
public NamedObjectId getHabenKontoAsNamedObjectId() {
	// An unset account gives an empty NamedObjectId, so the edit page can still be built for an
	// incomplete booking.
	if (getHabenKonto() == null) return new NamedObjectId();
	return getHabenKonto().asNamedObjectId();
}
//------------------------------------------------------------------------------
public String getHabenKontoNummer() {
	// The literal text "null" is shown in the tableName row for a missing account.
	if (getHabenKonto() == null) return "null";
	return getHabenKonto().getNummerWithBU().get();
}
//------------------------------------------------------------------------------
public String getKontenStatus() {
	// This check runs first because every later check dereferences the Kontoart of both accounts;
	// a null account also counts as a default one.
	if (hasDefaultKonto()) return "Konto fehlt";
	// A booking that moves money between two accounts of the same kind is rejected.
	if (getSollKonto().getKontoArt().equals(getHabenKonto().getKontoArt())) return "gleiche Kontoart";
	// Two expense-type accounts mean that the income side is missing.
	if (getSollKonto().getKontoArt().isAusgabenKonto() &&
		getHabenKonto().getKontoArt().isAusgabenKonto()) return "Einnahmenkonto fehlt";
	// Two income-type accounts mean that the expense side is missing.
	if (getSollKonto().getKontoArt().isEinnahmenKonto() &&
		getHabenKonto().getKontoArt().isEinnahmenKonto()) return "Ausgabenkonto fehlt";
	// For a recognised booking kind the stored status decides, so for example an own invoice with
	// an empty imported status gives "" and passes isOk.
	if (isEigeneRechnung() || isEigeneGutschrift() ||
		isZahlungFürEigeneRechnungen() ||
		isFremdeRechnung() || isFremdeGutschrift() ||
		isZahlungFürFremdeRechnungen())
		return getStatus().get();
	// Any other pairing of account kinds is reported as a wrong account.
	return "falsches Konto";
}
//------------------------------------------------------------------------------
public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable theParam) {
// Every request is logged with the dialog name.
MsSystem.println("BuhaBuchung getNewDataFor: "+dialogName);

	// Only the booking-edit dialog is handled; other names are logged as errors and get an empty
	// table.
	if(dialogName.equals("BuchungenBearbeitenFrame"))
		return getNewDataForHabenkonto(theParam);
	else {
		MsSystem.printError("BuhaBuchung getNewDataFor: Unknown Dialog: "+dialogName);
		return new ParameterHashtable();
	}
}
//------------------------------------------------------------------------------
public ParameterHashtable getNewDataForHabenkonto(ParameterHashtable param) {
	//============================================================================
	// Sollkonto hat sich geändert
	// => die zum Sollkonto passenden Habenkonten liefern
	//============================================================================
	BuhaAbstractFibuKonto sollKonto = (BuhaAbstractFibuKonto)param.getTheObjectFromNamedObjectId("sollKonto");

	// The table is declared as pairs of type and key before any values are put in.
	ParameterHashtable hash = new ParameterHashtable(
		new String[] {
			"NamedObjectId","habenkonto",
			"NamedObjectIds","alleHabenkonto"});
	// Puts the credit accounts that are allowed for the chosen debit account into the table, both
	// as the list and for the habenkonto entry.
	hash.putNamedObjectIdsAndId("alleHabenkonto","habenkonto",
		getBuchhaltung().getHabenKontenFor(sollKonto).asNamedObjectIds());

	// Only the credit-account entries are returned; the rest of the page keeps its values.
	return hash;
}
//------------------------------------------------------------------------------
public BuhaPeriode getPeriode() {
	// The parent is loaded before the cast. The cast holds only for bookings whose parent is a
	// BuhaPeriode, so it fails for pool bookings, whose parent is the Buchhaltung.
	MsSystem.getDatabase().queryLoadObject(parent());
	return (BuhaPeriode)parent();
}
//------------------------------------------------------------------------------
public NamedObjectId getSollKontoAsNamedObjectId() {
	// Same fallback as for the credit account: an empty id when no debit account is set.
	if (getSollKonto() == null) return new NamedObjectId();
	return getSollKonto().asNamedObjectId();
}
//------------------------------------------------------------------------------
public String getSollKontoNummer() {
	// Shows the literal "null" in the table row when no debit account is set.
	if (getSollKonto() == null) return "null";
	return getSollKonto().getNummerWithBU().get();
}
//----------------------------------------------------------------------
public MsObject getSqlParent() {
	// The parent, either the Buchhaltung for pool bookings or a period, serves as the database
	// parent.
	return parent();
}
//----------------------------------------------------------------------
public MsString getStatus() {
	// A null status becomes a new empty MsString, so callers such as getKontenStatus can call
	// get() on it without a check.
	if (_status == null) return new MsString();
	return _status;
}
//------------------------------------------------------------------------------
public ParameterHashtable getTheDataFor(String frame) {
	// The frame name is compared without regard to case; any other frame falls back to the
	// superclass.
	if(frame.equalsIgnoreCase("BuchungBearbeitenFrame"))
		return getThePageDataForBearbeiten();
	else
		return super.getTheDataFor(frame);
}
//----------------------------------------------------------------------
/**
* Hole die Daten für verschiedene Seiten
*/
public ParameterHashtable getThePageDataFor(String thePageName) {
	// An unknown page name gets an empty table rather than an error.
	if(thePageName.equalsIgnoreCase("BuchungenBearbeitenFrame"))
		return getThePageDataForBearbeiten();
	return new ParameterHashtable();
}
//----------------------------------------------------------------------
/**
* Hole die Daten für die Buchung-Bearbeiten-Seite
*/
public ParameterHashtable getThePageDataForBearbeiten() {
	// The keys declared here must match the ones that are filled below and read back by
	// storeThePageDataForBearbeiten.
	ParameterHashtable hash = new ParameterHashtable(
		new String[] {
			"Amount","buchungsbetrag",
			"NamedObjectId", "umsatzsteuerProzent",
			"NamedObjectIds", "alleUmsatzsteuerProzent",
			"NamedObjectId", "sollkonto",
			"NamedObjectIds", "alleSollkonto",
			"NamedObjectId", "habenkonto",
			"NamedObjectIds", "alleHabenkonto",
			"String","belegnummer",
			"Datum","belegdatum",
			"String","buchungstext"});

	// The amount is stored as it is, whether it came in net or gross.
	hash.putAmount("buchungsbetrag",getBetrag());
	hash.putNamedObjectIds("alleUmsatzsteuerProzent",
		getBuchhaltung().getUmsatzSteuerArten().asNamedObjectIds());
	// This dereferences the tax rate, which relies on the constructor default when no rate was
	// ever set.
	hash.putNamedObjectId("umsatzsteuerProzent",
		getUmsatzSteuer().getUmsatzsteuerart().asNamedObjectId());
	// Every financial account is offered on the debit side.
	hash.putNamedObjectIds("alleSollkonto",
		getBuchhaltung().getAlleFibuKonten().asNamedObjectIds());
	hash.putNamedObjectId("sollkonto", getSollKontoAsNamedObjectId());
	// The credit list depends on the current debit account; getNewDataForHabenkonto refreshes it
	// when the user changes the debit side.
	hash.putNamedObjectIds("alleHabenkonto",
		getBuchhaltung().getHabenKontenFor(getSollKonto()).asNamedObjectIds());
	// Selects the current credit account, or an empty id when none is set.
	hash.putNamedObjectId("habenkonto", getHabenKontoAsNamedObjectId());
	// The remaining fields are copied one to one.
	hash.putString("belegnummer",getBelegNummer());
	hash.putDatum("belegdatum",getBelegDatum());
	hash.putString("buchungstext",getText());

	// The filled table is returned to the caller.
	return hash;
}
//------------------------------------------------------------------------------
public String getUStProzentAsString() {
	// The undetermined tax kind, a default object, shows as an empty percentage instead of a
	// number.
	if (getUmsatzSteuer().getUmsatzsteuerart().isDefaultObject()) return "";
	// One decimal is always shown: 19 becomes "19.0" and 7 becomes "7.0", with the decimal
	// separator taken from the default locale.
	DecimalFormat df = new DecimalFormat("#0.0");
	// The percentage is converted to double only for formatting.
	return df.format(getUmsatzSteuer().getUStProzent().doubleValue());
}
//------------------------------------------------------------------------------
public boolean hasDefaultKonto() {
	// A missing account counts as a default account, so every caller may treat true as "an account
	// is unusable".
	if (getSollKonto() == null || getHabenKonto() == null) return true;
	// A placeholder on either side is enough.
	boolean b = getSollKonto().isDefaultObject() ||	getHabenKonto().isDefaultObject();
// Bookings that still carry placeholder accounts are logged for diagnosis.
if (b) MsSystem.println("BuhaBuchung - hasDefaultKonto: "+this);
	return b;
}
//------------------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
//------------------------------------------------------------------------------
public void initHabenKonto() {
	// Writes the field directly with the default account of the debtor collection.
	_habenKonto = Buchhaltung.getBuchhaltung().getDebitorKonten().getDefault();
}
//------------------------------------------------------------------------------
public void initSollKonto() {
	// Writes the field directly with the default account of the bank collection.
	_sollKonto = Buchhaltung.getBuchhaltung().getBankKonten().getDefault();
}
//------------------------------------------------------------------------------
public boolean isEigeneGutschrift() {
	// Default or missing accounts rule out every kind test, and they guard the dereferences below.
	if (hasDefaultKonto()) return false;
	// Revenue on Soll against a debtor on Haben is the pattern that createBuchungEigeneGutschrift
	// produces.
	if (getSollKonto().getKontoArt().isErlösKonto() &&
		getHabenKonto().getKontoArt().isDebitorKonto())
		return true;
	return false;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung eine Verkaufs-Rechnung ist
* wenn Soll-Konto Debitoren und Haben-Konto Erlöse-Konto
*/
public boolean isEigeneRechnung() {
	// Returns false early so that the account kinds below are never read from placeholders.
	if (hasDefaultKonto()) return false;
	// Debtor on Soll against revenue on Haben is the pattern that createBuchungEigeneRechnung
	// produces.
	if (getSollKonto().getKontoArt().isDebitorKonto() &&
		getHabenKonto().getKontoArt().isErlösKonto())
		return true;
	return false;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung eine Einkaufs-Gutschrift ist
* wenn Soll-Konto Kreditor und Haben-Konto Kosten oder Provisions Konto
*/
public boolean isFremdeGutschrift() {
	// Returns false early for placeholder or missing accounts.
	if (hasDefaultKonto()) return false;
	// Creditor on Soll against a cost or commission account on Haben covers both supplier and
	// commission credit notes.
	if (getSollKonto().getKontoArt().isKreditorenKonto() &&
		getHabenKonto().getKontoArt().isKostenOderProvisionsKonto(
			))
		return true;
	return false;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung eine Einkaufs-Rechnung ist
* wenn Soll-Konto Kosten oder Provisions Konto und Haben-Konto Kreditor
*/
public boolean isFremdeRechnung() {
	// Returns false early for placeholder or missing accounts.
	if (hasDefaultKonto()) return false;
	// A cost or commission account on Soll against a creditor on Haben covers incoming invoices
	// and commission statements.
	if (getSollKonto().getKontoArt().isKostenOderProvisionsKonto() &&
		getHabenKonto().getKontoArt().isKreditorenKonto())
		return true;
	return false;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung stimmig ist
*/
public boolean isOk() {
	// Null accounts are caught here and logged before getBuchungsStatus is consulted.
	if(getSollKonto() == null || getHabenKonto() == null) {
		MsSystem.println("Error: BuhaBuchung - isOk: SollKonto oder HabenKonto == null " + this);
		return false;
	}
	else
		return getBuchungsStatus().equals("") ;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung eine Skontobuchung ist
*/
public boolean isSkonto() {
	// There is no null or default check here, so both accounts must be set before this is called.
	if (getSollKonto().getKontoArt().isGewährteSkontiKonto() ||
		getHabenKonto().getKontoArt().isErhalteneSkontiKonto())
		return true;
	return false;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung eine Zahlung für eine Verkaufs-Rechnung ist
*/
public boolean isZahlungFürEigeneRechnungen() {
	// Returns false early for placeholder or missing accounts.
	if (hasDefaultKonto()) return false;
	// A dunning fee received on Haben, with a clearing, money or debtor account on Soll, counts as
	// payment for our own invoices.
	if (getHabenKonto().getKontoArt().isMahngebührKonto() &&
		(getSollKonto().getKontoArt().isVerrechnungsKonto() || getSollKonto().getKontoArt().isGeldKonto() ||
			getSollKonto().getKontoArt().isDebitorKonto()))
		return true;
	// Any expense-type account on Soll against a debtor on Haben also counts, as in the debtor
	// payment bookings.
	if (getSollKonto().getKontoArt().isAusgabenKonto() &&
		getHabenKonto().getKontoArt().isDebitorKonto())
		return true;

	return false;
}
//------------------------------------------------------------------------------
/**
* Teste ob die Buchung eine Zahlung für eine Kreditor-Rechnung ist
*/
public boolean isZahlungFürFremdeRechnungen() {
	// Returns false early for placeholder or missing accounts.
	if (hasDefaultKonto()) return false;

	// Dunning cost on Soll, against a clearing, money or creditor account on Haben, counts as
	// payment for incoming invoices.
	if (getSollKonto().getKontoArt().isMahnkostenKonto() &&
		(getHabenKonto().getKontoArt().isVerrechnungsKonto() ||
		 getHabenKonto().getKontoArt().isGeldKonto() ||
		 getHabenKonto().getKontoArt().isKreditorenKonto()))
		return true;
	// A creditor on Soll against any income-type account on Haben also counts, as in the creditor
	// payment bookings.
	if (getSollKonto().getKontoArt().isKreditorenKonto() &&
		getHabenKonto().getKontoArt().isEinnahmenKonto())
		return true;

	return false;
}
//------------------------------------------------------------------------------
/**
* Test method
*/
public static void main(String[] args) {
// Creates a booking with no parent and without registering it in the database, and prints it.
MsObject obj = new BuhaBuchung();
System.out.println("Dummy: "+obj.toString());
}
//----------------------------------------------------------------------------
void newMethod() {}
//----------------------------------------------------------------------------
public boolean queryPoolBuchung() {
	// Uses an identity comparison: the booking is a pool booking only when its parent is the
	// Buchhaltung singleton itself.
	if (parent() == Buchhaltung.getInstance()) return true;
		else return false;
}
//----------------------------------------------------------------------
public boolean queryRemovable() {
	// A booking without a parent can always be removed.
	if (parent() == null) return true;
	// A linked discount booking that cannot itself be removed blocks removal of this booking.
	if (getSkontoBuchung() != null && !getSkontoBuchung().queryRemovable()) return false;
	// Pool bookings can always be removed; any other booking only while its period is not yet
	// exported. The order matters because getPeriode would fail on a pool booking.
	if (queryPoolBuchung() || getPeriode().queryNotExported())	return true;
	return false;
}
//------------------------------------------------------------------------------
public void setIsGelöscht(boolean isDeleted) {
	// The linked discount booking is deleted as well, but only when it has a non-zero id.
	if (getSkontoBuchung() != null && getSkontoBuchung().getIdAsInt() != 0)
		getSkontoBuchung().setIsGelöscht(true);

	// The booking is removed from whichever collection owns it, the pool or its period, and from
	// the database.
	if (queryPoolBuchung()) {
		Buchhaltung.getBuchhaltung().getPoolBuchungen().removeAlsoFromDatabase(this);
	}
	else {
		getPeriode().getBuchungen().removeAlsoFromDatabase(this);
	}
}
//----------------------------------------------------------------------
public ParameterHashtable storeThePageDataFor(String thePageName,
			ParameterHashtable theData) {

	// Other page names store nothing but still receive the standard answer.
	if(thePageName.equalsIgnoreCase("BuchungenBearbeitenFrame"))
		storeThePageDataForBearbeiten(theData);

	return createAnswerForStoreThePageDataFor();
}
//----------------------------------------------------------------------
public void storeThePageDataForBearbeiten(ParameterHashtable param) {
	// The amount is taken from the page as entered, with no net/gross distinction.
	setBetrag(param.getAmount("buchungsbetrag"));

	// The date is read once and used both for the tax-rate lookup and as the new document date, so
	// the rate matches the edited date.
	MsDate belegDatum = param.getDatum("belegdatum");
	setUmsatzSteuer(
		Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze().search(
			(BuhaUmsatzSteuerArt)param.getTheObjectFromNamedObjectId("umsatzsteuerProzent"),
			belegDatum));

	// The accounts are read from the page by these key names.
	setHabenKonto((BuhaAbstractFibuKonto)param.getTheObjectFromNamedObjectId("habenKonto"));
	setSollKonto((BuhaAbstractFibuKonto)param.getTheObjectFromNamedObjectId("sollKonto"));

	// The remaining fields are copied over before the booking is persisted.
	setBelegNummer(param.getString("belegnummer"));
	setBelegDatum(belegDatum);
	setText(param.getString("buchungstext"));
	// The edited booking is written to the database at once.
	updateDatabase();
}
//------------------------------------------------------------------------------
public String tableName() {
	// Builds one pipe-separated row. For a valid booking the status is "", so the row then begins
	// with "|" followed by the fixed currency label "Euro".
	return getBuchungsStatus() + "|" +
		"Euro" + "|" +
		getBetrag().toString() + "|" +
		getUStProzentAsString() + "|" +
		getSollKontoNummer() + "|" +
		getBelegNummer() + "|" +
		getBelegDatum().toString() + "|" +
		getHabenKontoNummer() + "|" +
		getText();
	}
//------------------------------------------------------------------------------
public void updateBuchungEigeneGutschrift(XmlElement element) {
	// The date is set first because the tax-rate lookup below reads it.
	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

  	// The revenue account is resolved again from the element, so the update can move the booking
  	// to a different account.
  	BuhaErluf6sBereich bereich = (BuhaErluf6sBereich)getBuchhaltung().getTheObject(element.getObjectId("erloesbereich"));
  	BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe)getBuchhaltung().getTheObject(element.getObjectId("erloesgruppe"));
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));
	BuhaAbstractFibuKonto kto =
  		Buchhaltung.getBuchhaltung().getKontoFür(bereich,gruppe,art);
	// As in createBuchungEigeneGutschrift, revenue is on Soll and the debtor on Haben.
	setSollKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("debitor"))).getKonto();
	setHabenKonto(kto);

	// The position link is not set here, so the booking keeps its original "position".
	createBuchungDaten(element);
	// Persists the changes, unlike the matching create method.
	updateDatabase();
}
//------------------------------------------------------------------------------
public void updateBuchungEigeneRechnung(XmlElement element) {
//	Soll:	Debitor
//	Haben:	Erlöse Kategorie

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The rate is looked up with the date just set, so a changed date can change the rate.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

  	// The revenue account is resolved from area, group and tax kind.
  	BuhaErluf6sBereich bereich = (BuhaErluf6sBereich)getBuchhaltung().getTheObject(element.getObjectId("erloesbereich"));
  	BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe)getBuchhaltung().getTheObject(element.getObjectId("erloesgruppe"));
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));
	BuhaAbstractFibuKonto kto =
  		Buchhaltung.getBuchhaltung().getKontoFür(bereich,gruppe,art);
	// Revenue is on Haben, as for a new own invoice.
	setHabenKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("debitor"))).getKonto();
	// The debtor account is on Soll.
	setSollKonto(kto);

	// Refreshes the amount and document fields; the position link stays unchanged.
	createBuchungDaten(element);
	// Writes the updated booking to the database.
	updateDatabase();
}
//------------------------------------------------------------------------------
public void updateBuchungFremdeGutschrift(XmlElement element) {
//	Soll:	Kreditor
//	Haben:	Kosten Kategorie

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The tax rate is taken for the updated date.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

	// The cost account is resolved from the goods group for the tax kind.
	BuhaAbstractFibuKonto kto =
  		((BuhaWarenGruppe)getBuchhaltung().getTheObject(element.getObjectId("kostengruppe"))).
  		getKontoFür(Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart")));
	// Costs are on Haben for a supplier credit note.
	setHabenKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	// The creditor is on Soll.
	setSollKonto(kto);

	// Refreshes the amount and document fields.
	createBuchungDaten(element);
	// Writes the updated booking to the database.
	updateDatabase();
}
//------------------------------------------------------------------------------
public void updateBuchungFremdeRechnung(XmlElement element) {
//	Soll:	Kosten Kategorie
//	Haben:	Kreditor

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The tax rate is taken for the updated date.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);
  	// The tax kind is resolved for the account lookup.
  	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));

	BuhaAbstractFibuKonto kto =
  		((BuhaWarenGruppe)getBuchhaltung().getTheObject(element.getObjectId("kostengruppe"))).
  		getKontoFür(art);
	// Costs are on Soll for an incoming invoice.
	setSollKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	// The creditor is on Haben.
	setHabenKonto(kto);

	// Refreshes the amount and document fields.
	createBuchungDaten(element);
	// Writes the updated booking to the database.
	updateDatabase();
}
//------------------------------------------------------------------------------
public void updateBuchungProviAbrechnung(XmlElement element) {
//	Soll:	Provisions Kategorie
//	Haben:	Kreditor

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The tax rate is taken for the updated date.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);
	// The tax kind is resolved for the commission-account lookup.
	BuhaUmsatzSteuerArt art = Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart"));

	// The commission account comes from the commission group.
	BuhaAbstractFibuKonto kto =
  		((BuhaProvisionsGruppe)getBuchhaltung().getTheObject(element.getObjectId("provisionsgruppe"))).
  		getKontoFür(art);
	// Commission is on Soll.
	setSollKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	// The creditor is on Haben.
	setHabenKonto(kto);
	// Refreshes the amount and document fields.
	createBuchungDaten(element);

	// Writes the updated booking to the database.
	updateDatabase();
}
//------------------------------------------------------------------------------
public void updateBuchungProviGutschrift(XmlElement element) {
//	Soll:	Kreditor
//	Haben:	Provision Kategorie

	setBelegDatum(new MsDate(element.getChild("datum").getText()));
	// The tax rate is taken for the updated date.
	BuhaUmsatzSteuerSatz umstSteuer = Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze()
		.searchForImport(element.getValue("umsatzsteuerart"),getBelegDatum());
	setUmsatzSteuer(umstSteuer);

	// The commission account comes from the commission group for the tax kind.
	BuhaAbstractFibuKonto kto =
  		((BuhaProvisionsGruppe)getBuchhaltung().getTheObject(element.getObjectId("provisionsgruppe"))).
 			getKontoFür(Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().searchForImport(element.getValue("umsatzsteuerart")));
	// Commission is on Haben for a commission credit note.
	setHabenKonto(kto);

	kto = ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(element.getObjectId("kreditor"))).getKonto();
	// The creditor is on Soll.
	setSollKonto(kto);

	// Refreshes the amount and document fields.
	createBuchungDaten(element);
	// Writes the updated booking to the database.
	updateDatabase();
}
//----------------------------------------------------------------------------
}
