/*
 * Bookkeeping component object that holds the collections of this ledger: a pool of bookings not
 * yet in a period, the periods, master records for debtors, creditors, cash desks and banks,
 * revenue, cost and commission groups, fiscal years, and one account list per account kind. XML
 * requests from other components are unpacked from "theMessage". Each child element becomes a
 * booking, account or master record, and the answer pairs the caller's id with the id of the new
 * object. New bookings wait in the pool until addBuchungen moves them into a period, when a period
 * or a late-booking period is stored. UI frames are served through getTheDataFor, storeTheDataFor,
 * createNewObject and deleteObject, all keyed by frame name, and two fields pass a freshly stored
 * group or account on to the next data request. A static instance, set in loadRootData or main, is
 * what getBuchhaltung returns, so several methods depend on it being set first.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.database.BuchhaltungSqlDatabase;
import beltavia.buchhaltung.database.SqlBuchhaltung;
import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaParameterGenerated;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

public class Buchhaltung extends BuchhaltungGenerated {

	/**
	 * Version object that getVersion returns; loadRootData passes its number to
	 * database.queryConvert together with the version number read from the database.
	 */
	protected static MsVersion _version = new MsVersion(Buchhaltung.class, "2.00", "5.9.2007");	
	
	/**
	 * Single static instance, written only by setInstance, which loadRootData, main and
	 * testZahlungen call. getInstance and getBuchhaltung return it. Methods that reach collections
	 * through getBuchhaltung() therefore work on whichever instance was set last, not necessarily
	 * on this.
	 */
	protected static Buchhaltung instance;

	/**
	 * Holds the cost group created by storeTheDataForNeueKostenGruppe until the next
	 * getTheDataForWaren. That method preselects the group and resets the field to null, so later
	 * requests fall back to the default selection.
	 */
	protected BuhaWarenGruppe neueKostenGruppe;
 	/**
 	 * Holds the account last stored by storeTheDataForKonto. Whichever runs first of
 	 * getTheDataForKonten, getTheDataForDebitorKontenZuordnen and
 	 * getTheDataForKreditorKontenZuordnen preselects it and clears it, so only one frame refresh
 	 * shows the new account as selected.
 	 */
 	protected BuhaAbstractFibuKonto neuesFibuKonto;
  	
	protected BuhaBuchung zusatzBuchung;

/**
 * Creates none of the collections that the MsObject constructor builds; only the superclass
 * constructor runs.
 */
public Buchhaltung() {
	super();
}


/**
 * Chains to the no-argument constructor and then sets the id, so this variant also leaves the
 * collections to the superclass.
 */
public Buchhaltung(Integer id) {
	this();
	setId(id);	
}

/**
 * The id is fixed at 1. Every collection below is created with this object as parent, which is how
 * the child collections and their items find their owner.
 */
public Buchhaltung(MsObject parent) {
	super(parent);
	setId(1);

	// The pool holds bookings that belong to no period yet; _perioden receives them through
	// addBuchungen.
	_poolBuchungen = new BuhaPoolBuchungen(this);
	_perioden = new BuhaPerioden(this);
   
	_erlösBereiche = new BuhaErluf6sBereiche(this);
	_erlösGruppen = new BuhaErluf6sGruppen(this);
	_erlösGruppeBereiche = new BuhaErluf6sGruppeBereiche(this);
	_warenGruppen = new BuhaWarenGruppen(this);
	_provisionsGruppen = new BuhaProvisionsGruppen(this);
	// The period range starts as an MsDateRange built with no arguments.
	_zeitraum = new MsDateRange();

	// Business partner and cash/bank master records; each kind has a matching account list further
	// down, which the search...KontoFürBetrifft methods use to find an account for a partner id.
	_buhaFibus = new BuhaFibus(this);
	_umsatzSteuerArten = new BuhaUmsatzSteuerArten(this);
	_umsatzSteuerSätze = new BuhaUmsatzSteuerSue4tze(this);
	_kassen= new BuhaFibuKassen(this);
	_banken= new BuhaFibuBanken(this);
	_debitoren= new BuhaFibuDebitoren(this);
	_kreditoren= new BuhaFibuKreditoren(this);

	_turni = new BuhaTurni(this);
	_alleKontenrahmen = new BuhaAlleKontenrahmen(this);
	_pathNamen = new BuhaPathNamen(this);

	// One list per account kind. createKonto and the create...Konto methods append to these lists,
	// and getAlleFibuKonten, getAlleSonstigenFibuKontenWithoutDefault and getHabenKontenFor read
	// them in a fixed order.
	_erlösGruppeKonten = new BuhaFibuErluf6sGruppeKonten(this);
	_warenGruppeKonten = new BuhaFibuWarenGruppeKonten(this);
	_provisionGruppeKonten = new BuhaFibuProvisionGruppeKonten(this);
	_kasseKonten = new BuhaFibuKasseKonten(this);
	_bankKonten = new BuhaFibuBankKonten(this);
	_debitorKonten = new BuhaFibuDebitorKonten(this);
	_kreditorKonten= new BuhaFibuKreditorKonten(this);
	_mahnkostenKonten= new BuhaFibuMahnkostenKonten(this);
	_mahngebührenKonten= new BuhaFibuMahngebufchrenKonten(this);
	_verrechnungKonten= new BuhaFibuVerrechnungKonten(this);
	_gewährteSkontiKonten = new BuhaFibuGewue4hrteSkontiKonten(this);
	_erhalteneSkontiKonten = new BuhaFibuErhalteneSkontiKonten(this);
	_forderungsverlustKonten= new BuhaFibuForderungsverlustKonten(this);
	_versandkostenKonten= new BuhaFibuVersandkostenKonten(this);
	_alleProviempfänger= new BuhaFibuAlleProvisionsempfue4nger(this);

	// Account kinds, fiscal years and their status values; createGeschaeftsjahr uses the status
	// list to mark the previous year final.
	_kontoArten = new BuhaKontoArten(this);
	_geschäftsjahre = new BuhaGeschue4ftsjahre(this);
	_alleGeschäftsjahrstatus = new BuhaAlleGeschue4ftsjahrstatus(this);

	notizen = new Notizen(this);
	listen = new Listen(this);
	sortierfolgen = new Sortierfolgen(this);
}


/**
 * Order matters: the booking records are built by createBuchungsSätze before the bookings are
 * handed to the period. Only then are they removed from the pool, so a booking never leaves the
 * pool without having been attached to the period first.
 */
public void addBuchungen(BuhaPeriode p, BuhaBuchungen buchungen) {
	buchungen.createBuchungsSätze();
	p.addBuchungen(buchungen);
	getPoolBuchungen().remove(buchungen);
}


/**
 * Reads geldID, name and kontonummer from the child element. The bank is created with the
 * description "name kontonummer", joined by one space. The new bank is read back as the last entry
 * of the bank list, and that entry is paired with geldID for the answer.
 */
public CreatedObject createBank(XmlElement message) {
	ObjectId geldId = new ObjectId(message.getChild("geldID").getText());
	String name= message.getChild("name").getText();
	String kontonummer= message.getChild("kontonummer").getText();
	getBanken().createBank(this, geldId, new MsString(name + " " + kontonummer));
	return new CreatedObject(geldId, getBanken().last());
}


/**
 * Unlike most message handlers, this reads the child named "banken" instead of the first child of
 * theMessage. Each of its children becomes a bank, and an empty list yields an empty answer.
 */
public XmlElement createBanken(XmlMessage in) {
	CreatedObjects bunt= new CreatedObjects();
	XmlElement message= in.getXmlElement("theMessage").getChild("banken");
	for(int i = 0; i < message.getChildren().size(); i++) {
  		CreatedObject buchung = createBank(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("banken", "buhaID", "geldID");
}


/**
 * Creates a bank account with this as parent and appends it to the bank account list. Fields such
 * as number and name are filled afterwards by storeTheDataForKonto. The other create...Konto
 * methods below follow the same pattern for their own lists.
 */
public BuhaAbstractFibuKonto createBankKonto() {
	BuhaFibuBankKonto b = new BuhaFibuBankKonto(this);
	getBankKonten().add(b);
	return b;	
}


/**
 * Each booking starts as a new item in the pool and is filled from one message child. The answer
 * pairs the booking with the geldverkehrID from that child, so the sender can match its own record
 * to the booking.
 */
public CreatedObject createBuchungAcontozahlungAnKreditor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungAcontozahlungAnKreditor(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


/**
 * Iterates over the children of the first child of theMessage; each child yields one booking. The
 * answer lists each geldverkehrID with its booking id, in message order. The other XmlMessage
 * overloads of the form createBuchung... repeat this loop for their own booking kind.
 */
public XmlElement createBuchungAcontozahlungAnKreditor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungAcontozahlungAnKreditor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


public CreatedObject createBuchungAcontozahlungVonDebitor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungAcontozahlungVonDebitor(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


/**
 * Same loop as the creditor variant; one advance-payment booking per child element.
 */
public XmlElement createBuchungAcontozahlungVonDebitor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungAcontozahlungVonDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * When the child carries a non-zero "skonto" amount, a second pool booking is created for the
 * discount and attached to the payment booking. Only the payment booking appears in the answer; a
 * zero discount adds nothing.
 */
public CreatedObject createBuchungBankZahlungAnKreditor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungBankZahlungAnKreditor(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoKreditor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungBankZahlungAnKreditor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungBankZahlungAnKreditor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * A payment to a commission recipient takes the creditor-side discount path, because its skonto
 * booking is created by createBuchungSkontoKreditor.
 */
public CreatedObject createBuchungBankZahlungAnProvisionsempfaenger(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungBankZahlungAnProvisionsempfaenger(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoKreditor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungBankZahlungAnProvisionsempfaenger(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungBankZahlungAnProvisionsempfaenger(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * No discount check here: dunning-cost payments create exactly one booking per child.
 */
public CreatedObject createBuchungBankZahlungenFuerDebitorMahnkosten(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungBankZahlungenFuerDebitorMahnkosten(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungBankZahlungenFuerDebitorMahnkosten(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungBankZahlungenFuerDebitorMahnkosten(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


public CreatedObject createBuchungBankZahlungenFuerKreditorMahngebuehren(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungBankZahlungenFuerKreditorMahngebuehren(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungBankZahlungenFuerKreditorMahngebuehren(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungBankZahlungenFuerKreditorMahngebuehren(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Incoming bank payments from a debtor use the debtor-side discount path, the mirror of the
 * creditor payment above.
 */
public CreatedObject createBuchungBankZahlungVonDebitor(XmlElement message){
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungBankZahlungVonDebitor(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoDebitor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungBankZahlungVonDebitor(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungBankZahlungVonDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Bookings are collected twice: once in the shared pool through newItem, and once in a local
 * BuhaPoolBuchungen used only to build the answer. The answer is built by the out_ method, not by
 * CreatedObjects.
 */
public XmlElement createBuchungEigeneGutschrift(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	BuhaPoolBuchungen buchungen= new BuhaPoolBuchungen();
	for(int i= 0; i< message.getChildren().size(); i++) {
		BuhaBuchung buchung = getPoolBuchungen().newItem();
		buchungen.add(buchung);
		buchung.createBuchungEigeneGutschrift(message.getChildren().get(i));
		BuhaUmsatzSteuerSatz a= buchung.getUmsatzSteuer();
		// Each booking's tax rate is passed to database.queryLoadObject before the answer is
		// built.
		database.queryLoadObject(a);
	}
	return out_createBuchungEigeneGutschrift(buchungen);
}


/**
 * Builds one "buchung" element per booking with buchungID and betrifft, in the order the bookings
 * were created. The other out_createBuchung... methods produce the same shape.
 */
public XmlElement out_createBuchungEigeneGutschrift(BuhaPoolBuchungen buchungen) {
	XmlElement out= new XmlElement("buchungen");
	for(int i= 0; i< buchungen.size(); i++) {
		XmlElement b= new XmlElement("buchung");
		b.addXmlElement("buchungID", buchungen.get(i).createObjectId().toString());
		b.addXmlElement("betrifft", buchungen.get(i).getBetrifft().toString());
		out.addXmlElement(b);
	}
	return out;
}


/**
 * Same flow as createBuchungEigeneGutschrift: pool item, local collection, fill from the child,
 * load the tax rate, then answer.
 */
public XmlElement createBuchungEigeneRechnung(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	BuhaPoolBuchungen buchungen= new BuhaPoolBuchungen();
	for(int i= 0; i< message.getChildren().size(); i++){
		BuhaBuchung buchung= getPoolBuchungen().newItem();
		buchungen.add(buchung);
		buchung.createBuchungEigeneRechnung(message.getChildren().get(i));
		BuhaUmsatzSteuerSatz a= buchung.getUmsatzSteuer();
		database.queryLoadObject(a);
	}
	return out_createBuchungEigeneRechnung(buchungen);
}


public XmlElement out_createBuchungEigeneRechnung(BuhaPoolBuchungen buchungen) {
	XmlElement out= new XmlElement("buchungen");
	for(int i= 0; i< buchungen.size(); i++) {
		XmlElement b= new XmlElement("buchung");
		b.addXmlElement("buchungID", buchungen.get(i).createObjectId().toString());
		b.addXmlElement("betrifft", buchungen.get(i).getBetrifft().toString());
		out.addXmlElement(b);
	}
	return out;
}


/**
 * Bad-debt bookings are created one per child with no discount handling; the answer pairs each
 * booking with its geldverkehrID.
 */
public CreatedObject createBuchungForderungsverlustDebitor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungForderungsverlustDebitor(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungForderungsverlustDebitor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++) {
		CreatedObject buchung= createBuchungForderungsverlustDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Same flow as the other invoice and credit-note handlers, with createBuchungFremdeGutschrift
 * filling each booking.
 */
public XmlElement createBuchungFremdeGutschrift(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	BuhaPoolBuchungen buchungen= new BuhaPoolBuchungen();
	for(int i= 0; i< message.getChildren().size(); i++){
		BuhaBuchung buchung= getPoolBuchungen().newItem();
		buchungen.add(buchung);
		buchung.createBuchungFremdeGutschrift(message.getChildren().get(i));
		BuhaUmsatzSteuerSatz a= buchung.getUmsatzSteuer();
		database.queryLoadObject(a);
	}
	return out_createBuchungFremdeGutschrift(buchungen);
}


public XmlElement out_createBuchungFremdeGutschrift(BuhaPoolBuchungen buchungen) {
	
	XmlElement out= new XmlElement("buchungen");
	for(int i= 0; i< buchungen.size(); i++) {
		XmlElement b= new XmlElement("buchung");
		b.addXmlElement("buchungID", buchungen.get(i).createObjectId().toString());
		b.addXmlElement("betrifft", buchungen.get(i).getBetrifft().toString());
		out.addXmlElement(b);
	}
	return out;

}



/**
 * The answer is built by out_createBuchungFremdeRechnung, which createBuchungProvisionsabrechnung
 * also uses.
 */
public XmlElement createBuchungFremdeRechnung(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	BuhaPoolBuchungen buchungen= new BuhaPoolBuchungen();
	for(int i= 0; i< message.getChildren().size(); i++){
		BuhaBuchung buchung= getPoolBuchungen().newItem();
		buchungen.add(buchung);
		buchung.createBuchungFremdeRechnung(message.getChildren().get(i));
		BuhaUmsatzSteuerSatz a= buchung.getUmsatzSteuer();
		database.queryLoadObject(a);
	}
	return out_createBuchungFremdeRechnung(buchungen);
}


public XmlElement out_createBuchungFremdeRechnung(BuhaPoolBuchungen buchungen) {
	XmlElement out= new XmlElement("buchungen");
	for(int i= 0; i< buchungen.size(); i++) {
		XmlElement b= new XmlElement("buchung");
		b.addXmlElement("buchungID", buchungen.get(i).createObjectId().toString());
		b.addXmlElement("betrifft", buchungen.get(i).getBetrifft().toString());
		out.addXmlElement(b);
	}
	return out;
}


/**
 * Offsetting debtor dunning costs against a credit balance creates one booking per child, paired
 * with geldverkehrID.
 */
public CreatedObject createBuchungGuthabenverrechnungFuerDebitorMahnkosten(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungGuthabenverrechnungFuerDebitorMahnkosten(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungGuthabenverrechnungFuerDebitorMahnkosten(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungGuthabenverrechnungFuerDebitorMahnkosten(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Creditor-side counterpart of the balance offset above.
 */
public CreatedObject createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Cash payment to a creditor; a non-zero skonto amount adds a creditor discount booking, as with
 * the bank variant.
 */
public CreatedObject createBuchungKasseZahlungAnKreditor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungKasseZahlungAnKreditor(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoKreditor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungKasseZahlungAnKreditor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungKasseZahlungAnKreditor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Cash payment to a commission recipient, which also takes the creditor discount path.
 */
public CreatedObject createBuchungKasseZahlungAnProvisionsempfaenger(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungKasseZahlungAnProvisionsempfaenger(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoKreditor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungKasseZahlungAnProvisionsempfaenger(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungKasseZahlungAnProvisionsempfaenger(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Cash receipt from a debtor; a non-zero skonto amount adds a debtor discount booking.
 */
public CreatedObject createBuchungKasseZahlungVonDebitor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungKasseZahlungVonDebitor(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoDebitor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungKasseZahlungVonDebitor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungKasseZahlungVonDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Commission credit notes follow the invoice flow: pool item plus local collection, fill, load the
 * tax rate, answer through its own out_ method.
 */
public XmlElement createBuchungProviGutschrift(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);

	BuhaPoolBuchungen buchungen= new BuhaPoolBuchungen();
	for(int i= 0; i< message.getChildren().size(); i++){
		BuhaBuchung buchung= getPoolBuchungen().newItem();
		buchungen.add(buchung);
		buchung.createBuchungProviGutschrift(message.getChildren().get(i));
		BuhaUmsatzSteuerSatz a= buchung.getUmsatzSteuer();
		database.queryLoadObject(a);
	}
	return out_createBuchungProviGutschrift(buchungen);
}


public XmlElement out_createBuchungProviGutschrift(BuhaPoolBuchungen buchungen) {
	
	XmlElement o= new XmlElement("buchungen");
	for(int i= 0; i< buchungen.size(); i++) {
		XmlElement b= new XmlElement("buchung");
		b.addXmlElement("buchungID", buchungen.get(i).createObjectId().toString());
		b.addXmlElement("betrifft", buchungen.get(i).getBetrifft().toString());
		o.addXmlElement(b);
	}
	return o;

}



/**
 * The answer is built by out_createBuchungFremdeRechnung, which yields the same
 * buchungen/buchung/buchungID/betrifft shape as the other out_ methods.
 */
public XmlElement createBuchungProvisionsabrechnung(XmlMessage in) {
	XmlElement message = in.getXmlElement("theMessage").getChild(0);
	BuhaPoolBuchungen buchungen = new BuhaPoolBuchungen();
	for (int i = 0; i < message.getChildren().size(); i++) {
		BuhaBuchung buchung = getPoolBuchungen().newItem();
		buchungen.add(buchung);
		buchung.createBuchungProvisionsabrechnung(message.getChildren().get(i));
		BuhaUmsatzSteuerSatz a = buchung.getUmsatzSteuer();
		database.queryLoadObject(a);		
	}
	return out_createBuchungFremdeRechnung(buchungen);
}


/**
 * Refund to a debtor; one booking per child, no discount handling.
 */
public CreatedObject createBuchungRueckzahlungAnDebitor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungRueckzahlungAnDebitor(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungRueckzahlungAnDebitor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungRueckzahlungAnDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Refund from a creditor; one booking per child, no discount handling.
 */
public CreatedObject createBuchungRueckzahlungVonKreditor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungRueckzahlungVonKreditor(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungRueckzahlungVonKreditor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungRueckzahlungVonKreditor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}

/**
 * The discount booking is a separate pool item filled from the same message child as the payment.
 * setSkontoBuchung links it to the payment booking, so the two stay associated while both sit in
 * the pool.
 */
public void createBuchungSkontoDebitor(XmlElement message, BuhaBuchung gesamtBuchung) {
	BuhaBuchung b= getPoolBuchungen().newItem();
	b.createBuchungSkontoDebitor(message);
	gesamtBuchung.setSkontoBuchung(b);
}


/**
 * Creditor-side twin of createBuchungSkontoDebitor; used by bank and cash payments to creditors
 * and commission recipients and by creditor offsets.
 */
public void createBuchungSkontoKreditor(XmlElement message, BuhaBuchung gesamtBuchung) {
	BuhaBuchung b= getPoolBuchungen().newItem();
	b.createBuchungSkontoKreditor(message);
	gesamtBuchung.setSkontoBuchung(b);
}


/**
 * Offsetting against a debtor; a non-zero skonto amount adds a debtor discount booking linked to
 * the main booking.
 */
public CreatedObject createBuchungVerrechnungVonDebitor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungVerrechnungVonDebitor(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoDebitor(message, buchung);
	}
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungVerrechnungVonDebitor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungVerrechnungVonDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Offsetting debtor dunning costs creates a single booking, with no discount check.
 */
public CreatedObject createBuchungVerrechnungVonDebitorMahnkosten(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungVerrechnungVonDebitorMahnkosten(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}

public XmlElement createBuchungVerrechnungVonDebitorMahnkosten(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungVerrechnungVonDebitorMahnkosten(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Offsetting against a creditor; a non-zero skonto amount adds a creditor discount booking.
 */
public CreatedObject createBuchungVerrechnungVonKreditor(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungVerrechnungVonKreditor(message);
	if(message.queryGetAmount("skonto").getBetrag().isNotZero()) {
		createBuchungSkontoKreditor(message, buchung);
	}

	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungVerrechnungVonKreditor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungVerrechnungVonKreditor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Offsetting creditor dunning fees creates a single booking, with no discount check.
 */
public CreatedObject createBuchungVerrechnungVonKreditorMahngebuehren(XmlElement message) {
	BuhaBuchung buchung= getPoolBuchungen().newItem();
	buchung.createBuchungVerrechnungVonKreditorMahngebuehren(message);
	return new CreatedObject(new ObjectId(message.queryGetString("geldverkehrID")), buchung);
}


public XmlElement createBuchungVerrechnungVonKreditorMahngebuehren(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungVerrechnungVonKreditorMahngebuehren(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "geldverkehrID");
}


/**
 * Creates or reuses a booking for an invoice's shipping revenue. The answer is keyed by the
 * "rechnung" id instead of geldverkehrID.
 */
public CreatedObject createBuchungVersanderlösDebitor(XmlElement message) {
	ObjectId rechnungsID = new ObjectId(message.queryGetString("rechnung"));
	ObjectId buhaID= message.getObjectId("buhaID");
	BuhaBuchung buchung = null;
	// A default buhaID means no booking exists yet, so a new pool item is created. Otherwise the
	// existing booking is looked up by id and refilled.
	if(buhaID.isDefault()){
		buchung= getPoolBuchungen().newItem();
	}
	else{
		buchung= (BuhaBuchung)getTheObject(buhaID);
	}

	// A zero amount removes the booking from the pool, including one created a moment earlier, and
	// answers with an empty ObjectId. Example: betrag 0 with a default buhaID creates a booking,
	// deletes it, and reports no booking for the invoice.
	if(message.getAmount("betrag").isZero()) {
		deleteBuchung(buchung);
		return new CreatedObject(rechnungsID, new ObjectId());
	}
	else {
		buchung.createBuchungEigeneRechnung(message);
		return new CreatedObject(rechnungsID, buchung);
	}
}


/**
 * The answer is built with the "rechnung" tag, matching the ids returned by the element method.
 */
public XmlElement createBuchungVersanderlösDebitor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungVersanderlösDebitor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "rechnung");
}


/**
 * Shipping-cost counterpart on the creditor side, keyed by the invoice "position" id; it is filled
 * through createBuchungFremdeRechnung.
 */
public CreatedObject createBuchungVersandkostenKreditor(XmlElement message) {
	ObjectId rechnungspositionsID = new ObjectId(message.queryGetString("position"));
	ObjectId buhaID= message.getObjectId("buhaID");
	BuhaBuchung buchung = null;
	if(buhaID.isDefault()){
		buchung= getPoolBuchungen().newItem();
	}
	else{
		buchung= (BuhaBuchung)getTheObject(buhaID);
		// When an existing booking is reused, its current text is added to the message as
		// "buchungstext" before the message is passed on for refilling.
		message.addXmlElement("buchungstext", buchung.getText().get());
	}

	// A zero amount removes the booking and answers with an empty ObjectId for this position, as
	// in the shipping-revenue case.
	if(message.getAmount("betrag").isZero()) {
		deleteBuchung(buchung);
		return new CreatedObject(rechnungspositionsID, new ObjectId());
	}
	else {
		buchung.createBuchungFremdeRechnung(message);
		return new CreatedObject(rechnungspositionsID, buchung);
	}
}


/**
 * The answer uses the "rechnung" tag, although the element method pairs each booking with a
 * position id.
 */
public XmlElement createBuchungVersandkostenKreditor(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++){
		CreatedObject buchung= createBuchungVersandkostenKreditor(message.getChildren().get(i));
		bunt.add(buchung);
	}
	return bunt.asXmlElement("buchungen", "buchungsID", "rechnung");
}


/**
 * Reads kundenID and name. The debtor created by the debtor list is paired with kundenID in the
 * answer.
 */
public CreatedObject createDebitor(XmlElement message) {
	ObjectId debitorId = new ObjectId(message.getChild("kundenID").getText());
	MsString name= new MsString(message.getChild("name").getText());
	BuhaFibuDebitor debitor= getDebitoren().createDebitor(this, debitorId, name);
	return new CreatedObject(debitorId, debitor);
}


/**
 * Unlike createBanken, this takes the first child of theMessage, whatever its name, and creates
 * one debtor per child.
 */
public XmlElement createDebitoren(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++) {
  		CreatedObject debitorcrobj = createDebitor(message.getChildren().get(i));
		bunt.add(debitorcrobj);
	}
	return bunt.asXmlElement("debitoren", "debitor", "ID");
}


public BuhaAbstractFibuKonto createDebitorKonto() {
	BuhaFibuDebitorKonto b = new BuhaFibuDebitorKonto(this);
	getDebitorKonten().add(b);
	return b;
}


/**
 * The account number is passed to the constructor. The two-argument variant also sets the
 * description before appending to the list.
 */
public BuhaFibuDebitorKonto createDebitorKonto(String kontonummer) {
	BuhaFibuDebitorKonto k = new BuhaFibuDebitorKonto(this, kontonummer);
	getDebitorKonten().add(k);
	return k;
}


public BuhaFibuDebitorKonto createDebitorKonto(String kontonummer, String bezeichnung) {
	BuhaFibuDebitorKonto k = new BuhaFibuDebitorKonto(this, kontonummer);
	k.setBezeichnung(bezeichnung);
	getDebitorKonten().add(k);
	return k;
}


public BuhaAbstractFibuKonto createErhalteneSkontiKonto() {
	BuhaFibuErhalteneSkontiKonto b = new BuhaFibuErhalteneSkontiKonto(this);
	getErhalteneSkontiKonten().add(b);
	return b;	
}


/**
 * A new revenue account is pointed at the first revenue group that getErlösGruppenWithoutDefault
 * returns, if there is one; with no such group it stays unassigned. The group list is read through
 * the static getBuchhaltung(), not through this.
 */
public BuhaFibuErluf6sGruppeKonto createErlösKonto() {
	BuhaFibuErluf6sGruppeKonto b = new BuhaFibuErluf6sGruppeKonto(this);
	if(!getBuchhaltung().getErlösGruppenWithoutDefault().isEmpty()) {
		b.setBetrifft(getBuchhaltung().getErlösGruppenWithoutDefault().first());
	}
	getErlösGruppeKonten().add(b);
	return b;	
}


public BuhaAbstractFibuKonto createForderungsverlustKonto(){
	BuhaFibuForderungsverlustKonto b = new BuhaFibuForderungsverlustKonto(this);
	getForderungsverlustKonten().add(b);
	return b;
}


/**
 * createGeschäftsjahr appends the new year first. That is why last() returns it, and getVorjahr
 * then finds the year before it, which is marked final and saved. Reversing the two steps would
 * mark the wrong year.
 */
public void createGeschaeftsjahr(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	createGeschäftsjahr(message);

	// Voriges Jahr auf endgültig setzen!
	BuhaGeschue4ftsjahr voriges= getGeschäftsjahre().getVorjahr(getGeschäftsjahre().last());
	voriges.setStatus(getAlleGeschäftsjahrstatus().getEndgültig());
	voriges.updateDatabase();
}


/**
 * The year is appended to the list before importData fills it from the element.
 */
public void createGeschäftsjahr(XmlElement message){
	BuhaGeschue4ftsjahr jahr= new BuhaGeschue4ftsjahr(this);
	getGeschäftsjahre().add(jahr);
	jahr.importData(message);
}


public BuhaAbstractFibuKonto createGewährteSkontiKonto() {
	BuhaFibuGewue4hrteSkontiKonto b = new BuhaFibuGewue4hrteSkontiKonto(this);
	getGewährteSkontiKonten().add(b);
	return b;	
}


/**
 * Reads kassenID and name. As with banks, the new cash desk is read back as the last entry of its
 * list.
 */
public CreatedObject createKasse(XmlElement message) {
	ObjectId kassenId = new ObjectId(message.getChild("kassenID").getText());
	String name= message.getChild("name").getText();
	getKassen().createKasse(this, kassenId, new MsString(name));
	return new CreatedObject(kassenId, getKassen().last());
}


public BuhaAbstractFibuKonto createKasseKonto() {
	BuhaFibuKasseKonto b = new BuhaFibuKasseKonto(this);
	getKasseKonten().add(b);
	return b;
}


/**
 * Reads the child named "kassen" of theMessage; each of its children becomes one cash desk.
 */
public XmlElement createKassen(XmlMessage in) {
	CreatedObjects bunt= new CreatedObjects();
	XmlElement message= in.getXmlElement("theMessage").getChild("kassen");
	for(int i = 0; i < message.getChildren().size(); i++) {
  		CreatedObject crobj = createKasse(message.getChildren().get(i));
		bunt.add(crobj);
	}
	return bunt.asXmlElement("kassen", "buhakasse", "kassenID");
}


/**
 * Each kind check is independent, and a later match replaces the account chosen earlier. When more
 * than one predicate holds, the kind tested last decides, while the accounts created by the
 * earlier matches stay in their lists. When none holds, null is returned, and
 * storeTheDataForNeuesKonto then stores nothing.
 */
public BuhaAbstractFibuKonto createKonto(BuhaKontoArt a) {
	BuhaAbstractFibuKonto konto = null;
	if (a.isMahnkostenKonto()) {
		konto = createMahnkostenKonto();
	}
	if (a.isMahngebührKonto()) {
		konto = createMahngebührKonto();
	}
	if (a.isVerrechnungsKonto()) {
		konto = createVerrechnungsKonto();
	}
	if (a.isBankKonto()) {
		konto = createBankKonto();
	}
	if (a.isKasseKonto()) {
		konto = createKasseKonto();
	}
	if (a.isGewährteSkontiKonto()) {
		konto = createGewährteSkontiKonto();
	}
	if (a.isErhalteneSkontiKonto()) {
		konto = createErhalteneSkontiKonto();
	}
	if (a.isForderungsverlustKonto()) {
		konto = createForderungsverlustKonto();
	}
	if (a.isKostenKonto()) {
		konto = createKostenKonto();
	}
	if (a.isVersandkostenKonto()) {
		konto = createVersandkostenKonto();
	}
	if (a.isProvisionsKonto()) {
		konto = createProvisionsKonto();
	}
	if (a.isErlösKonto()) {
		konto = createErlösKonto();
	}
	if (a.isDebitorKonto()) {
		konto = createDebitorKonto();
	}
	if (a.isKreditorenKonto()) {
		konto = createKreditorKonto();
	}
	return konto;
}


/**
 * The account is added to the list before it is assigned to the first cost group that
 * getWarenGruppenWithoutDefault returns; with no such group it stays unassigned.
 */
public BuhaFibuWarenGruppeKonto createKostenKonto() {
	BuhaFibuWarenGruppeKonto k = new BuhaFibuWarenGruppeKonto(this);
	getWarenGruppeKonten().add(k);
	if(!getBuchhaltung().getWarenGruppenWithoutDefault().isEmpty()) {
		k.setBetrifft(getBuchhaltung().getWarenGruppenWithoutDefault().first());
	}
	return k;
}


/**
 * Reads kreditorID and name and pairs the new creditor with kreditorID.
 */
public CreatedObject createKreditor(XmlElement message) {
	ObjectId kreditorId = new ObjectId(message.getChild("kreditorID").getText());
	MsString name= new MsString(message.getChild("name").getText());
	BuhaFibuKreditor kreditor= getKreditoren().createKreditor(this, kreditorId, name);
	return new CreatedObject(kreditorId, kreditor);
}


/**
 * Like createDebitoren, this uses the first child of theMessage; the answer is built with the
 * "kreditoren", "kreditor" and "ID" tags.
 */
public XmlElement createKreditoren(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	CreatedObjects bunt= new CreatedObjects();
	for(int i= 0; i< message.getChildren().size(); i++) {
  		CreatedObject kreditorcrobj = createKreditor(message.getChildren().get(i));
		bunt.add(kreditorcrobj);
	}
	return bunt.asXmlElement("kreditoren", "kreditor", "ID");
}


public BuhaFibuKreditorKonto createKreditorKonto() {
	BuhaFibuKreditorKonto k = new BuhaFibuKreditorKonto(this);
	getKreditorKonten().add(k);
	return k;
}


public BuhaFibuKreditorKonto createKreditorKonto(String kontonummer) {
	BuhaFibuKreditorKonto k = new BuhaFibuKreditorKonto(this, kontonummer);
	getKreditorKonten().add(k);
	return k;
}


public BuhaFibuKreditorKonto createKreditorKonto(String kontonummer, String bezeichnung) {
	BuhaFibuKreditorKonto k = new BuhaFibuKreditorKonto(this, kontonummer);
	getKreditorKonten().add(k);
	k.setBezeichnung(bezeichnung);
	return k;
}


public BuhaAbstractFibuKonto createMahngebührKonto() {
	BuhaFibuMahngebufchrenKonto b = new BuhaFibuMahngebufchrenKonto(this);
	getMahngebührenKonten().add(b);
	return b;
}


public BuhaAbstractFibuKonto createMahnkostenKonto() {
	BuhaFibuMahnkostenKonto b = new BuhaFibuMahnkostenKonto(this);
	getMahnkostenKonten().add(b);
	return b;
}


/**
 * For the cost group frame a blank group is appended; for the booking frame a new booking is added
 * to the pool. Any other frame name adds nothing. In every case the frame's refreshed data is
 * returned, so the new entry shows up at once.
 */
public ParameterHashtable createNewObject(String id, ParameterHashtable ex) {
    if (id.equalsIgnoreCase("BuchhaltungKostengruppenFrame")) {
		getWarenGruppen().add(new BuhaWarenGruppe(this));
	}

    if (id.equalsIgnoreCase("BuchungenBearbeitenFrame")) {
		getPoolBuchungen().addNeueBuchung(this);
	}

    return getTheDataFor(id);
}


/**
 * A new commission account is pointed at the first commission group beyond index 0, if there is
 * one.
 */
public BuhaFibuProvisionGruppeKonto createProvisionsKonto() {
	BuhaFibuProvisionGruppeKonto b = new BuhaFibuProvisionGruppeKonto(this);
	if(!getBuchhaltung().getProvisionsGruppenWithoutDefault().isEmpty()) {
		b.setBetrifft(getBuchhaltung().getProvisionsGruppenWithoutDefault().first());
	}
	getProvisionGruppeKonten().add(b);
	return b;
}


/**
 * teamworkID from the element is paired with the rate that the rate list appended last.
 */
public CreatedObject createUmsatzsteuerSatz(XmlElement message) {
	ObjectId teamworkId = new ObjectId(message.getChild("teamworkID").getText());
	getUmsatzSteuerSätze().createUmsatzsteuerSatz(message);
	return new CreatedObject(teamworkId, getUmsatzSteuerSätze().last());
}


/**
 * Reads the "umsatzsteuersaetze" child by name; each of its children creates one VAT rate.
 */
public XmlElement createUmsatzsteuerSätze(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage");
	CreatedObjects bunt= new CreatedObjects();
	message= message.getChild("umsatzsteuersaetze");

	for(int i = 0; i < message.getChildren().size(); i++) {
		CreatedObject uststankobj = createUmsatzsteuerSatz(message.getChildren().get(i));
		bunt.add(uststankobj);
	}
	return bunt.asXmlElement("umsatzsteuersaetze", "buhaID", "teamworkID");
}


public BuhaAbstractFibuKonto createVerrechnungsKonto() {
	BuhaFibuVerrechnungKonto b = new  BuhaFibuVerrechnungKonto(this);
	getVerrechnungKonten().add(b);
	return b;
}


public BuhaAbstractFibuKonto createVersandkostenKonto() {
	BuhaFibuVersandkostenKonto b = new  BuhaFibuVersandkostenKonto(this);
	getVersandkostenKonten().add(b);
	return b;
}


/**
 * All cost groups are written under a "Gruppen" element; this is the payload that
 * out_sendMessagesWgImportStammdaten sends to purchasing.
 */
public XmlElement createXmlForEinkauf() {
	XmlElement xml = new XmlElement("Gruppen");

	// alle Warengruppen als XmlElement
	getWarenGruppen().appendAsXmlTo(xml);

	return xml;
}


/**
 * The root element is named "Kreditoren", although its content is the list of commission
 * recipients without the first entry.
 */
public XmlElement createXmlForEmpfänger() {
	XmlElement xml = new XmlElement("Kreditoren");
	// alle Empfänger
	getAlleProviempfängerWithoutDefault().appendAsXmlTo(xml);
	return xml;
}


public XmlElement createXmlForKunden() {
	XmlElement xml = new XmlElement("Debitoren");
	// alle Debitoren
	getDebitorenWithoutDefault().appendAsXmlTo(xml);
	return xml;
}


public XmlElement createXmlForLieferanten() {
	XmlElement xml = new XmlElement("Kreditoren");
	// alle Kreditoren
	getKreditorenWithoutDefault().appendAsXmlTo(xml);
	return xml;
}


/**
 * Returns an empty "PrintData" element; neither caller id nor message is read.
 */
public XmlElement createXmlForPrintJob(String callerId, XmlMessage in) {
	XmlElement xml = new XmlElement("PrintData");
	return xml;
}


public XmlElement createXmlForProvision() {
	XmlElement xml = new XmlElement("Gruppen");

	// alle Provisionsgruppen als XmlElement
	getProvisionsGruppen().appendAsXmlTo(xml);
	return xml;
}


/**
 * Three sibling sections are built: revenue groups, revenue areas, and the group-area assignments.
 * Each section element is added to the root before it is filled.
 */
public XmlElement createXmlForVerkauf() {
	XmlElement xml = new XmlElement("GruppenUndBereiche");
	XmlElement gruppen = new XmlElement("Gruppen");
	xml.addXmlElement(gruppen);
	// alle Erlösgruppen
	getErlösGruppen().appendAsXmlTo(gruppen);
	XmlElement bereiche = new XmlElement("Bereiche");
	xml.addXmlElement(bereiche);
	//alle Erlösbereiche
	getErlösBereiche().appendAsXmlTo(bereiche);
	XmlElement zuordnungen = new XmlElement("Zuordnungen");
	xml.addXmlElement(zuordnungen);
	//alle Zuordnungen Bereich<->Gruppe
	getErlösGruppeBereiche().appendAsXmlTo(zuordnungen);
	return xml;
}


/**
 * Removes the booking through the pool's removeBuchung; used for frame deletes and zero-amount
 * shipping bookings.
 */
public void deleteBuchung(BuhaBuchung buchung){
	getPoolBuchungen().removeBuchung(buchung);
}


/**
 * The account is marked deleted and saved first; then its debtor assignments are replaced by an
 * empty collection.
 */
public void deleteDebitorKontoMitVielenBetrifft(BuhaAbstractFibuKontoMitVielenBetrifft betrifft) {
	deleteKonto(betrifft);
	betrifft.updateDebitorKontenZuordnung(new MsCollection());
}


/**
 * Accounts are not removed from their lists: the deleted flag is set and written to the database.
 */
public void deleteKonto(BuhaAbstractFibuKonto konto) {
	konto.setIsGelöscht(true);
	konto.updateDatabase();
}

/**
 * Creditor counterpart of deleteDebitorKontoMitVielenBetrifft.
 */
public void deleteKreditorKontoMitVielenBetrifft(BuhaAbstractFibuKontoMitVielenBetrifft betrifft) {
	deleteKonto(betrifft);
	betrifft.updateKreditorKontenZuordnung(new MsCollection());
}


/**
 * The object is looked up by id and cast to the type that the frame works on; a frame name that
 * matches nothing deletes nothing. The frame's refreshed data is returned afterwards.
 */
public ParameterHashtable deleteObject(String frameName, ObjectId id) {
    if (frameName.equalsIgnoreCase("KreditorKontenZuordnenFrame")) {
		Object object= getTheObject(id);
		deleteKreditorKontoMitVielenBetrifft((BuhaAbstractFibuKontoMitVielenBetrifft)object);
	}

    if (frameName.equalsIgnoreCase("DebitorKontenZuordnenFrame")) {
		Object object= getTheObject(id);
		deleteDebitorKontoMitVielenBetrifft((BuhaAbstractFibuKontoMitVielenBetrifft)object);
	}

    if (frameName.equalsIgnoreCase("BuchhaltungsKontenstammFrame")) {
		Object object= getTheObject(id);
		deleteKonto((BuhaAbstractFibuKonto)object);
	}

	if(frameName.equalsIgnoreCase("BuchungsPeriodenBearbeitenFrame")){
		Object object= getTheObject(id);
		deletePeriode((BuhaPeriode)object);
	}

	if(frameName.equalsIgnoreCase("BuchungenBearbeitenFrame")){
		Object object= getTheObject(id);
		deleteBuchung((BuhaBuchung)object);
	}

    return getTheDataFor(frameName);
}


/**
 * The period's bookings are removed before the period itself is removed from the list and the
 * database.
 */
public void deletePeriode(BuhaPeriode p){
	p.removeAlleBuchungen();
	getPerioden().removeAlsoFromDatabase(p);
}


/**
 * Each group is sorted separately and appended in a fixed order: cash, bank, received discounts
 * and so on, down to debtor and creditor accounts. The result is therefore ordered by group, and
 * by sort key only within a group. Bad-debt accounts are appended unsorted. Revenue, commission,
 * shipping and cost lists drop their first entry.
 */
public MsCollection getAlleFibuKonten(){
	MsCollection alle= new MsCollection();
	alle.addAll(getKasseKonten().bubbleSort());
	alle.addAll(getBankKonten().bubbleSort());
	alle.addAll(getErhalteneSkontiKonten().bubbleSort());
	alle.addAll(getErlösGruppeKontenWithoutFirst().bubbleSort());
	alle.addAll(getForderungsverlustKonten());
	alle.addAll(getGewährteSkontiKonten().bubbleSort());
	alle.addAll(getMahngebührenKonten().bubbleSort());
	alle.addAll(getMahnkostenKonten().bubbleSort());
	alle.addAll(getProvisionGruppeKontenWithoutFirst().bubbleSort());
	alle.addAll(getVerrechnungKonten().bubbleSort());
	alle.addAll(getVersandkostenKontenWithoutFirst().bubbleSort());
	alle.addAll(getWarenGruppeKontenWithoutFirst().bubbleSort());
	alle.addAll(getDebitorKonten().bubbleSort());
	alle.addAll(getKreditorKonten().bubbleSort());
	return alle;
}


/**
 * Creditors and commission recipients together in one collection, each list in full including its
 * first entry.
 */
public BuhaFibuAlleBetrifft getAlleKreditoren(){
	BuhaFibuAlleBetrifft alle= new BuhaFibuAlleBetrifft();
	alle.addAll(getKreditoren());
	alle.addAll(getAlleProviempfänger());
	return alle;
}


/**
 * Like getAlleKreditoren, but both lists drop their first entry.
 */
public BuhaFibuAlleBetrifft getAlleKreditorenWithoutDefault(){
	BuhaFibuAlleBetrifft alle= new BuhaFibuAlleBetrifft();
	alle.addAll(getKreditorenWithoutDefault());
	alle.addAll(getAlleProviempfängerWithoutDefault());
	return alle;
}


/**
 * Copies entries from index 1 on; an empty or one-entry list yields an empty result.
 */
public BuhaFibuAlleProvisionsempfue4nger getAlleProviempfängerWithoutDefault(){
	BuhaFibuAlleProvisionsempfue4nger empf= new BuhaFibuAlleProvisionsempfue4nger(this);
	for(int i= 1; i < getAlleProviempfänger().size(); i++){
		empf.add(getAlleProviempfänger().get(i));
	}
	return empf;
}


/**
 * Debtor and creditor accounts are left out. Unlike getAlleFibuKonten, the combined list is sorted
 * once at the end, so accounts of different kinds are interleaved by sort key.
 */
public BuhaFibuKonten getAlleSonstigenFibuKontenWithoutDefault() {
	BuhaFibuKonten alle= new BuhaFibuKonten();
 	alle.addAllWithoutFirst(getKasseKonten());
	alle.addAllWithoutFirst(getBankKonten());
	alle.addAllWithoutFirst(getErhalteneSkontiKonten());
	alle.addAllWithoutDefault(getErlösGruppeKonten());
	alle.addAllWithoutFirst(getForderungsverlustKonten());
	alle.addAllWithoutFirst(getGewährteSkontiKonten());
	alle.addAllWithoutFirst(getMahngebührenKonten());
	alle.addAllWithoutFirst(getMahnkostenKonten());
	alle.addAllWithoutDefault(getProvisionGruppeKonten());
	alle.addAllWithoutFirst(getVerrechnungKonten());
	alle.addAllWithoutDefault(getVersandkostenKonten());
	alle.addAllWithoutDefault(getWarenGruppeKonten());
	alle.bubbleSort();
	return alle;
}


/**
 * Every ...WithoutDefault and ...WithoutFirst copier of this form starts at index 1, so the entry
 * at index 0 never appears. Example: a list of size 4 yields its entries 1, 2 and 3.
 */
public BuhaFibuBanken getBankenWithoutDefault() {
	BuhaFibuBanken w= new BuhaFibuBanken(this);
	for(int i= 1; i < getBanken().size(); i++){
		w.add(getBanken().get(i));
	}
	return w;
}


public BuhaFibuBankKonten getBankKontenWithoutDefault(){
	BuhaFibuBankKonten w= new BuhaFibuBankKonten(this);
	for(int i= 1; i < getBankKonten().size(); i++){
		w.add(getBankKonten().get(i));
	}
	return w;
} 


/**
 * Returns the static instance, not this; it is null until setInstance has been called.
 */
public static beltavia.buchhaltung.komponente.Buchhaltung getBuchhaltung(){
	return beltavia.buchhaltung.komponente.Buchhaltung.getInstance();
}


/**
 * Looks up each child's buchungsID. Bookings that cannot be found or have no parent are skipped,
 * so the result can be shorter than the message.
 */
public BuhaBuchungen getBuchungen(XmlMessage in) {
	BuhaBuchungen sel = new BuhaBuchungen();
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++){
		BuhaBuchung buchung= (BuhaBuchung)getTheObject(message.getChild(i).getChild("buchungsID").getText());
		if(buchung != null && buchung.parent() != null)	{
			sel.add(buchung);
		}
	}
	return sel;
}


/**
 * Takes exactly the entries at indices 1 and 2 regardless of the list's size.
 */
public BuhaKostenGruppenTypen getBuhaKostenGruppenTypenWithoutDefault(){
	BuhaKostenGruppenTypen t= new BuhaKostenGruppenTypen(this);
	for(int i= 1; i < 3; i++){ // muss bei neue Typ geändert werden
		t.add(getBuhaKostenGruppenTypen().get(i));
	}
	return t;
}


public BuhaFibuDebitoren getDebitorenWithoutDefault() {
	BuhaFibuDebitoren w= new BuhaFibuDebitoren(this);
	for(int i= 1; i < getDebitoren().size(); i++){
		w.add(getDebitoren().get(i));
	}
	return w;
}


/**
 * Copies the debtor accounts without the first entry and sorts the copy.
 */
public BuhaFibuDebitorKonten getDebitorKontenWithoutDefault(){
	BuhaFibuDebitorKonten w= new BuhaFibuDebitorKonten(this);
	w.addAllWithoutFirst(getDebitorKonten());
	w.bubbleSort();
	return w;
}


/**
 * Always returns null.
 */
public static BuhaAbstractFibuKonto getDefaultKonto() {
	return null;
}


public BuhaErluf6sBereiche getErlösBereicheWithoutDefault() {
	BuhaErluf6sBereiche w= new BuhaErluf6sBereiche(this);
	for(int i= 1; i < getErlösBereiche().size(); i++){
		w.add(getErlösBereiche().get(i));
	}
	return w;
}


public BuhaErluf6sGruppeBereiche getErlösGruppeBereicheWithoutDefault(){
	BuhaErluf6sGruppeBereiche w= new BuhaErluf6sGruppeBereiche(this);
	for(int i= 1; i < getErlösGruppeBereiche().size(); i++){
		w.add(getErlösGruppeBereiche().get(i));
	}
	return w;
} 


public BuhaFibuErluf6sGruppeKonten getErlösGruppeKontenWithoutFirst(){
	BuhaFibuErluf6sGruppeKonten w= new BuhaFibuErluf6sGruppeKonten(this);
	for(int i= 1; i < getErlösGruppeKonten().size(); i++){
		w.add(getErlösGruppeKonten().get(i));
	}
	return w;
}


public BuhaErluf6sGruppen getErlösGruppenWithoutDefault(){
	BuhaErluf6sGruppen w= new BuhaErluf6sGruppen(this);
	for(int i= 1; i < getErlösGruppen().size(); i++){
		w.add(getErlösGruppen().get(i));
	}
	return w;
}


/**
 * The candidate credit accounts depend on the kind of the debit account. With no debit account,
 * every account is offered. The branches are not exclusive: a kind that matches several predicates
 * collects several lists, and the same list can appear more than once.
 */
public MsCollection getHabenKontenFor(BuhaAbstractFibuKonto sollKonto){
	if(sollKonto == null){
		return getAlleFibuKonten();
	}
	MsCollection bunt= new MsCollection();
	// Revenue, payment, granted-discount and bad-debt debit accounts pair only with debtor
	// accounts.
	if(sollKonto.getKontoArt().isErlösKonto() || sollKonto.getKontoArt().isZahlungsKonto()
		|| sollKonto.getKontoArt().isGewährteSkontiKonto() || sollKonto.getKontoArt().isForderungsverlustKonto()){
		bunt.addAll(getDebitorKonten().bubbleSort());
	}
	if(sollKonto.getKontoArt().isKreditorenKonto()){
		bunt.addAll(getKasseKonten().bubbleSort());
		bunt.addAll(getBankKonten().bubbleSort());
		bunt.addAll(getErhalteneSkontiKonten().bubbleSort());
		bunt.addAll(getProvisionGruppeKontenWithoutFirst().bubbleSort());
		bunt.addAll(getVerrechnungKonten().bubbleSort());
		bunt.addAll(getVersandkostenKontenWithoutFirst().bubbleSort());
		bunt.addAll(getWarenGruppeKontenWithoutFirst().bubbleSort());
	}
	if(sollKonto.getKontoArt().isDebitorKonto()){ // Debitoren
		bunt.addAll(getKasseKonten().bubbleSort());
		bunt.addAll(getBankKonten().bubbleSort());
		bunt.addAll(getMahngebührenKonten().bubbleSort());
		bunt.addAll(getErlösGruppeKontenWithoutFirst().bubbleSort());
	}
	if(sollKonto.getKontoArt().isGeldKonto()){
		bunt.addAll(getMahngebührenKonten().bubbleSort());
		bunt.addAll(getKreditorKonten().bubbleSort());
	}
	if(sollKonto.getKontoArt().isKostenOderProvisionsKonto()){ // Kosten, Provision
		bunt.addAll(getKreditorKonten().bubbleSort());
	}
	// A dunning-cost debit account collects cash, bank and creditor accounts here and the clearing
	// accounts in the second dunning-cost check below, in that order.
	if(sollKonto.getKontoArt().isMahnkostenKonto()){ // Mahnkosten
		bunt.addAll(getKasseKonten().bubbleSort());
		bunt.addAll(getBankKonten().bubbleSort());
		bunt.addAll(getKreditorKonten().bubbleSort());
	}
	if(sollKonto.getKontoArt().isVerrechnungsKonto()){ // Verrechnungs Konto
		bunt.addAll(getMahngebührenKonten().bubbleSort());
	}
	if(sollKonto.getKontoArt().isMahnkostenKonto()){ // Mahnkosten
		bunt.addAll(getVerrechnungKonten().bubbleSort());
	}
	// When no branch matched, the full account list is returned, so callers always get a non-empty
	// selection if any accounts exist.
	if(bunt.isEmpty()) 
		return getAlleFibuKonten();
	else
		return bunt;
}


public static Buchhaltung getInstance() {
	return instance;
}


public BuhaFibuKassen getKassenWithoutDefault() {
	BuhaFibuKassen w= new BuhaFibuKassen(this);
	for(int i= 1; i < getKassen().size(); i++){
		w.add(getKassen().get(i));
	}
	return w;
}


/**
 * Drops the first entry and the last two. Example: with 10 kinds, indices 1 to 7 are copied, 7
 * entries in all.
 */
public BuhaKontoArten getKontoArtenWithoutDefault() {
	BuhaKontoArten w= new BuhaKontoArten(this);
	for(int i= 1; i < getKontoArten().size() - 2; i++){
		w.add(getKontoArten().get(i));
	}
	return w;
}


/**
 * Looks for the account to use for a VAT kind, in three steps. First the group-area assignment is
 * tried, then the group, then the area. A step is used only when its account is not the default
 * account, and the area's account is returned even when it is the default.
 */
public BuhaAbstractFibuKonto getKontoFür(BuhaErluf6sBereich erlBereich, BuhaErluf6sGruppe erlGruppe, BuhaUmsatzSteuerArt uStArt) {
	MsFound found = getErlösGruppeBereiche().detect(erlBereich, erlGruppe);
	BuhaAbstractFibuKonto konto = null;
	if (found.notNil()) {
		konto = ((BuhaErluf6sGruppeBereich)found.result()).getKontoFür(uStArt);
		if(!konto.isDefaultKonto()) return konto;
	}
	konto = ((BuhaAbstractGruppe)erlGruppe).getKontoFür(uStArt);
	if(!konto.isDefaultKonto()) return konto;
	else return ((BuhaAbstractGruppe)erlBereich).getKontoFür(uStArt);
}


/**
 * Copies creditors from index 1 on, skipping the first entry.
 */
public BuhaFibuKreditoren getKreditorenWithoutDefault() {
	BuhaFibuKreditoren w= new BuhaFibuKreditoren(this);
	for(int i= 1; i < getKreditoren().size(); i++){
		w.add(getKreditoren().get(i));
	}
	return w;
}


/**
 * Copies the creditor accounts without the first entry and sorts the copy.
 */
public BuhaFibuKreditorKonten getKreditorKontenWithoutDefault(){
	BuhaFibuKreditorKonten w= new BuhaFibuKreditorKonten(this);
	w.addAllWithoutFirst(getKreditorKonten());
	w.bubbleSort();
	return w;
}


/**
 * Wraps the full dunning-cost account list, including its first entry, in a BuhaFibuKonten.
 */
public BuhaFibuKonten getMahnkostenKontenAsBuhaFibuKonten(){
	BuhaFibuKonten konten= new BuhaFibuKonten();
	konten.addAll(getMahnkostenKonten());
	return konten;
}


/**
 * Starts from the component's default name. If the component is not an MsClient, or getName
 * throws, the exception is swallowed and the default is kept.
 */
public String getName(){
	String name = MsObject.komponenteBuchhaltung();
	try {
		name = ((MsClient)getKomponente()).getName();
	}
	catch(Exception e) {
	}
	return name;
}


/**
 * The late-booking frame name is compared case-insensitively, the areas frame name
 * case-sensitively with equals. Everything else goes to the superclass.
 */
public ParameterHashtable getNewDataFor(String buchhaltungId, ParameterHashtable ex) {
	if(buchhaltungId.equalsIgnoreCase("NachtragsBuchungenBearbeitenFrame"))
		return getNewDataForNachtrag(ex);

	if(buchhaltungId.equals("BuchhaltungBereicheFrame"))
		return getNewDataForBereiche(ex);

	return super.getNewDataFor(buchhaltungId, ex);
}


/**
 * The areas frame gets the page data of the group stored under "bereich" in the input table.
 */
public ParameterHashtable getNewDataForBereiche(ParameterHashtable ex){
	return ((BuhaAbstractGruppe)ex.getTheObjectFromObjectId("bereich")).getThePageDataForGruppe();
}


/**
 * Unlike getTheDataForNachtrag, only the pool bookings that getBuchungen selects for the exclusion
 * date from the input are listed. The returned table still shows today as the date.
 */
public ParameterHashtable getNewDataForNachtrag(ParameterHashtable ex) {
	MsDate ausschlußdatum = ex.getDatum("ausschlussdatumFuerNachtraege");
	
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectId","buchung",
		"NamedObjectIds", "buchungen",
		"Datum",
		"ausschlussdatumFuerNachtraege",
		"Boolean",
		"queryPeriode",
		"Boolean",
		"queryPeriode1",
		"NamedObjectId",
		"ausgewaehltePeriodeFuerNachtragsbuchungen",
		"NamedObjectIds", "buchungsperioden",
		});
	data.putNamedObjectIdsAndId("buchungen", "buchung", (getPoolBuchungen().getBuchungen(ausschlußdatum)).asTableIds());
	data.putDatum("ausschlussdatumFuerNachtraege", new MsDate("today"));
	data.putBoolean("queryPeriode", true);
	data.putBoolean("queryPeriode1", false);
	data.putNamedObjectIdsAndId("buchungsperioden", "ausgewaehltePeriodeFuerNachtragsbuchungen", getPerioden().asNamedObjectIds());

	return data;
}


/**
 * With no periods yet, the start comes from getErstePeriodenBeginn. Otherwise it is the day after
 * the last period's end: a copy of the end date is advanced by 1, so the stored end date is not
 * the one being changed. Example: a last period ending on day N gives a new start on day N+1.
 */
public MsDate getPeriodenBeginnFürNeuePeriode() {
	MsDate date;
	if(getPerioden().isEmpty()) {
		date = getPerioden().getErstePeriodenBeginn();
	}
	else {
	 	BuhaPeriode period = getPerioden().last();
	 	date = ((period.getZeitraum().getTo()).copy()).add(1);
	}
	return date;
}


/**
 * The end of a new period is derived from its computed start through the turnus configured in the
 * parameters.
 */
public MsDate getPeriodenEndeFürNeuePeriode() {
	return ((BuhaParameterGenerated)getParameter()).getTurnus().getTo(getPeriodenBeginnFürNeuePeriode());
}


public BuhaFibuProvisionGruppeKonten getProvisionGruppeKontenWithoutFirst() {
	BuhaFibuProvisionGruppeKonten w= new BuhaFibuProvisionGruppeKonten(this);
	for(int i= 1; i < getProvisionGruppeKonten().size(); i++){
		w.add(getProvisionGruppeKonten().get(i));
	}
	return w;
}


public BuhaProvisionsGruppen getProvisionsGruppenWithoutDefault(){
	BuhaProvisionsGruppen w= new BuhaProvisionsGruppen(this);
	for(int i= 1; i < getProvisionsGruppen().size(); i++){
		w.add(getProvisionsGruppen().get(i));
	}
	return w;
}


/**
 * The SQL parent is the object's parent, which the constructor set.
 */
public MsObject getSqlParent() {
	return parent();
}


/**
 * The frame name picks the data builder; the checks are case-insensitive and the first match
 * returns. The three new-account frames share getTheDataForNeuesFibuKonto. Unknown names go to the
 * superclass.
 */
public ParameterHashtable getTheDataFor(String buchhaltungId) {
    if (buchhaltungId.equalsIgnoreCase("DebitorKontenZuordnenFrame")) {
		return getTheDataForDebitorKontenZuordnen();
	}

    if (buchhaltungId.equalsIgnoreCase("KreditorKontenZuordnenFrame")) {
		return getTheDataForKreditorKontenZuordnen();
	}

    if (buchhaltungId.equalsIgnoreCase("NeueKostenGruppeFrame")) {
		return getTheDataForNeueKostenGruppe();
	}

    if (buchhaltungId.equalsIgnoreCase("NeuesDebitorenKontoFrame")) {
		return getTheDataForNeuesFibuKonto();
	}

    if (buchhaltungId.equalsIgnoreCase("NeuesKreditorenKontoFrame")) {
		return getTheDataForNeuesFibuKonto();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchungenBearbeitenFrame")) {
		return getTheDataForBearbeiten();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchungsPeriodenBearbeitenFrame")) {
		return getTheDataForPerioden();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchungsPeriodeAnlegenFrame")) {
		return getTheDataForPeriodenAnlegen();
	}

	if(buchhaltungId.equalsIgnoreCase("NachtragsBuchungenBearbeitenFrame")) {
		return getTheDataForNachtrag();
	}

    if (buchhaltungId.equalsIgnoreCase("NeuesFibuKontoFrame")) {
		return getTheDataForNeuesFibuKonto();
	}

    if (buchhaltungId.equalsIgnoreCase("BuchhaltungsKontenstammFrame")) {
		return getTheDataForKonten();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchhaltungBereicheFrame")) {
		return getTheDataForBereiche();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchhaltungErlösgruppenFrame")) {
		return getTheDataForErlös();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchhaltungKostengruppenFrame")) {
		return getTheDataForWaren();
	}

	if(buchhaltungId.equalsIgnoreCase("BuchhaltungProvisionsgruppenFrame")) {
		return getTheDataForProvision();
	}

    return super.getTheDataFor(buchhaltungId);
}


/**
 * Lists every pool booking; bookings already moved into a period are no longer in the pool.
 */
public ParameterHashtable getTheDataForBearbeiten() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectId", "buchung",
		"NamedObjectIds", "buchungen",
		});
	data.putNamedObjectIdsAndId("buchungen", "buchung", getPoolBuchungen().asTableIds());
	return data;
}


/**
 * Builds a tree from the revenue areas without the first entry, using bereiche2LevelsAsXml.
 */
public ParameterHashtable getTheDataForBereiche(){
	ParameterHashtable data = new ParameterHashtable(new String[]{"XmlElement", "tree"});
	data.putXmlElement("tree", getErlösBereicheWithoutDefault().bereiche2LevelsAsXml());
	return data;
}


/**
 * With no new account pending, putNamedObjectIdsAndId fills list and selection together. Otherwise
 * the pending account is selected explicitly and the field is cleared, so only this one refresh
 * shows it.
 */
public ParameterHashtable getTheDataForDebitorKontenZuordnen() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectIds",
		"debitorKonten",
		"NamedObjectId",
		"debitorKonto"
		});
	if(neuesFibuKonto == null){
		data.putNamedObjectIdsAndId("debitorKonten", "debitorKonto", getDebitorKontenWithoutDefault().asTableIds());
	}
	else{
		data.putNamedObjectIds("debitorKonten", getDebitorKontenWithoutDefault().asTableIds());
		data.putNamedObjectId("debitorKonto", neuesFibuKonto.asNamedObjectId());
		neuesFibuKonto = null;
	}
	return data;
}


/**
 * Lists the revenue groups from index 1 on, with one selection key.
 */
public ParameterHashtable getTheDataForErlös(){
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectIds",
		"erloesgruppen",
		"NamedObjectId",
		"erloesgruppe"
		});
	data.putNamedObjectIdsAndId("erloesgruppen", "erloesgruppe", getErlösGruppenWithoutDefault().asTableIds());
	return data;
}


/**
 * Same pending-account handling as the debtor frame, over all accounts except debtor and creditor
 * accounts.
 */
public ParameterHashtable getTheDataForKonten() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectIds",
		"AlleKonten",
		"NamedObjectId",
		"konten"
		});
	if(neuesFibuKonto == null){
		data.putNamedObjectIdsAndId("AlleKonten", "konten", getAlleSonstigenFibuKontenWithoutDefault().asTableIds());
	}
	else{
		data.putNamedObjectIds("AlleKonten", getAlleSonstigenFibuKontenWithoutDefault().asTableIds());
		data.putNamedObjectId("konten", neuesFibuKonto.asNamedObjectId());
		neuesFibuKonto = null;
	}
	return data;
}


/**
 * Uses the same keys as the debtor variant, so the frame reads creditor accounts under
 * "debitorKonten" and "debitorKonto".
 */
public ParameterHashtable getTheDataForKreditorKontenZuordnen() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectIds",
		"debitorKonten",
		"NamedObjectId",
		"debitorKonto"
		});
	if(neuesFibuKonto == null){
		data.putNamedObjectIdsAndId("debitorKonten", "debitorKonto", getKreditorKontenWithoutDefault().asTableIds());
	}
	else{
		data.putNamedObjectIds("debitorKonten", getKreditorKontenWithoutDefault().asTableIds());
		data.putNamedObjectId("debitorKonto", neuesFibuKonto.asNamedObjectId());
		neuesFibuKonto = null;
	}
	return data;
}


/**
 * Offers every pool booking, today's date, queryPeriode true and every period as the choices for
 * late bookings.
 */
public ParameterHashtable getTheDataForNachtrag() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectId","buchung",
		"NamedObjectIds", "buchungen",
		"Datum",
		"ausschlussdatumFuerNachtraege",
		"Boolean",
		"queryPeriode",
		"Boolean",
		"queryPeriode1",
		"NamedObjectId",
		"ausgewaehltePeriodeFuerNachtragsbuchungen",
		"NamedObjectIds", "buchungsperioden",
		});
	data.putNamedObjectIdsAndId("buchungen", "buchung", getPoolBuchungen().asTableIds());
	data.putDatum("ausschlussdatumFuerNachtraege", new MsDate("today"));
	data.putBoolean("queryPeriode", true);
	data.putBoolean("queryPeriode1", false);
	data.putNamedObjectIdsAndId("buchungsperioden",
			"ausgewaehltePeriodeFuerNachtragsbuchungen", getPerioden().asNamedObjectIds());
	return data;
}


/**
 * The description starts empty; the kinds offered are the cost group types at indices 1 and 2.
 */
public ParameterHashtable getTheDataForNeueKostenGruppe() {
	ParameterHashtable ex = new ParameterHashtable(new String[]{
		"String", "bezeichnung",
		"NamedObjectIds", "alleKostenarten",
		"NamedObjectId", "kostenart"
		});
	ex.putString("bezeichnung", "");
	ex.putNamedObjectIdsAndId("alleKostenarten", "kostenart", getBuhaKostenGruppenTypenWithoutDefault().asNamedObjectIds());
	return ex;
}


/**
 * Number and key start as MsInteger built with no arguments and the description as an empty
 * string. The account kinds offered are those from getKontoArtenWithoutDefault.
 */
public ParameterHashtable getTheDataForNeuesFibuKonto() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectId", "kontoart",
		"NamedObjectIds", "alleKontoarten",
		"Integer", "kontonummer",
		"Integer", "buchungsschluessel",
		"String", "kontobezeichnung",
		"NamedObjectId", "umsatzsteuersatz",
		"NamedObjectIds", "alleUmsatzsteuersatzArten"
		});
	data.putNamedObjectIdsAndId("alleKontoarten", "kontoart", getKontoArtenWithoutDefault().asNamedObjectIds());
	data.putInteger("kontonummer", new MsInteger());
	data.putInteger("buchungsschluessel", new MsInteger());
	data.putString("kontobezeichnung", "");
	data.putNamedObjectIdsAndId("alleUmsatzsteuersatzArten", "umsatzsteuersatz",getUmsatzSteuerArten().asNamedObjectIds());
	return data;
}


/**
 * Lists the periods in table form, with "periode1" passed to asTableIds.
 */
public ParameterHashtable getTheDataForPerioden() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectId", "buchungsperiode",
		"NamedObjectIds", "buchungsperioden",
		});
	data.putNamedObjectIdsAndId("buchungsperioden", "buchungsperiode", getPerioden().asTableIds("periode1"));
	return data;
}


/**
 * The start is shown as text from infoString; only the end is offered as a date value.
 */
public ParameterHashtable getTheDataForPeriodenAnlegen() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"String", "periodenbeginn",
		"Datum", "periodenende",
		});
	String s = getPeriodenBeginnFürNeuePeriode().infoString();
	data.putString("periodenbeginn", s);
	data.putDatum("periodenende", getPeriodenEndeFürNeuePeriode());
	return data;
}


public ParameterHashtable getTheDataForProvision(){
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectIds",
		"provisionsgruppen",
		"NamedObjectId",
		"provisionsgruppe"
		});
	data.putNamedObjectIdsAndId("provisionsgruppen", "provisionsgruppe", getProvisionsGruppenWithoutDefault().asTableIds());
	return data;
}


/**
 * A cost group stored just before is preselected once, and the field is then cleared; otherwise
 * the default selection is used.
 */
public ParameterHashtable getTheDataForWaren(){
	ParameterHashtable data = new ParameterHashtable(new String[]{
		"NamedObjectIds",
		"kostengruppen",
		"NamedObjectId",
		"kostengruppe"
		});
	if(neueKostenGruppe == null){
		data.putNamedObjectIdsAndId("kostengruppen", "kostengruppe", getWarenGruppenWithoutDefault().asTableIds());
	}
	else{
		data.putNamedObjectIds("kostengruppen", getWarenGruppenWithoutDefault().asTableIds());
		data.putNamedObjectId("kostengruppe", neueKostenGruppe.asTableNamedObjectId());
		neueKostenGruppe = null;
	}
	return data;
}

 
/**
 * Shipping accounts first, then cost group accounts, each without its first entry.
 */
public BuhaFibuKonten getVersandkostenAndWarenGruppeKontenWithoutFirst(){
	BuhaFibuKonten k= new BuhaFibuKonten();
	k.addAll(getVersandkostenKontenWithoutFirst());
	k.addAll(getWarenGruppeKontenWithoutFirst());
	return k;
}


public BuhaFibuVersandkostenKonten getVersandkostenKontenWithoutFirst() {
	BuhaFibuVersandkostenKonten w= new BuhaFibuVersandkostenKonten(this);
	for(int i= 1; i < getVersandkostenKonten().size(); i++){
		w.add(getVersandkostenKonten().get(i));
	}
	return w;
}


public MsVersion getVersion() {
	return _version;
}

/**
 * The same two lists as getVersandkostenAndWarenGruppeKontenWithoutFirst, in the reverse order.
 */
public BuhaFibuKonten getWarenGruppeAndVersandkostenKontenWithoutFirst(){
	BuhaFibuKonten k= new BuhaFibuKonten();
	k.addAll(getWarenGruppeKontenWithoutFirst());
	k.addAll(getVersandkostenKontenWithoutFirst());
	return k;
}


/**
 * Dunning-cost and shipping-cost types map to their own account lists; every other type maps to
 * the cost group accounts, each list in full.
 */
public BuhaAbstractFibuKonten getWarenGruppeKonten(BuhaKostenGruppenTyp typ) {
		if(typ.isMahnkostenTyp()){
			return getMahnkostenKonten();
		}
		if(typ.isVersandkostenTyp()){
			return getVersandkostenKonten();
		}
		return getWarenGruppeKonten();
}


public BuhaFibuWarenGruppeKonten getWarenGruppeKontenWithoutFirst() {
	BuhaFibuWarenGruppeKonten w= new BuhaFibuWarenGruppeKonten(this);
	for(int i= 1; i < getWarenGruppeKonten().size(); i++){
		w.add(getWarenGruppeKonten().get(i));
	}
	return w;
}


/**
 * The dunning-cost list is returned in full, while the shipping and cost lists lose their first
 * entry.
 */
public BuhaAbstractFibuKonten getWarenGruppeKontenWithoutFirst(BuhaKostenGruppenTyp typ) {
	if(typ.isMahnkostenTyp()){
		return getMahnkostenKonten();
	}
	if(typ.isVersandkostenTyp()){
		return getVersandkostenKontenWithoutFirst();
	}
	return getWarenGruppeKontenWithoutFirst();
}


/**
 * For the shipping type, shipping accounts come first; for every other type except dunning costs,
 * cost group accounts come first. The dunning-cost type gets only the full dunning-cost list.
 */
public BuhaFibuKonten getWarenGruppeKontenWithoutFirstNew(BuhaKostenGruppenTyp typ) {
	if(typ.isMahnkostenTyp()){
		return getMahnkostenKontenAsBuhaFibuKonten();
	}
	if(typ.isVersandkostenTyp()){
		return getVersandkostenAndWarenGruppeKontenWithoutFirst();
	}
	return getWarenGruppeAndVersandkostenKontenWithoutFirst();
}


/**
 * Starts at index 3, so the first three cost groups are always left out. A list of three or fewer
 * groups yields an empty result.
 */
public BuhaWarenGruppen getWarenGruppenWithoutDefault(){
	BuhaWarenGruppen w= new BuhaWarenGruppen(this);
	for(int i= 3; i < getWarenGruppen().size(); i++){
		w.add(getWarenGruppen().get(i));
	}
	return w;
}


/**
 * Same index-3 start, and groups of the dunning-cost type are left out as well.
 */
public BuhaWarenGruppen getWarenGruppenWithoutDefaultAndMahnkosten() {
	BuhaWarenGruppen w= new BuhaWarenGruppen(this);
	for(int i= 3; i < getWarenGruppen().size(); i++){
		if(!getWarenGruppen().get(i).getTyp().isMahnkostenTyp()){
			w.add(getWarenGruppen().get(i));
		}
	}
	return w;
}


/**
 * After the superclass import, the refreshed master data is sent to the other components.
 */
public void importStammdaten(String pathName){
	super.importStammdaten(pathName);
	out_sendMessagesWgImportStammdaten();
}


/**
 * A new revenue area is appended, linked to the sender's "bereich" id, and its own id is returned
 * as buhaId.
 */
public XmlElement in_createErlösBereich(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement Bereich= theMessage.getChild(0);
	BuhaErluf6sBereich bereich = new BuhaErluf6sBereich(this);
	getErlösBereiche().add(bereich);

	bereich.setVorgangsId(Bereich.getObjectId("bereich"));

	XmlElement out= new XmlElement("bereich");
	out.addXmlElement("buhaId", bereich.getObjectId().toString()); 	
	return out;
}


public XmlElement in_createErlösGruppe(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement Gruppe= theMessage.getChild(0);
	BuhaErluf6sGruppe gruppe = new BuhaErluf6sGruppe(this);
	getErlösGruppen().add(gruppe);

	gruppe.setVorgangsId(Gruppe.getObjectId("gruppe"));

	XmlElement out= new XmlElement("gruppe");
	out.addXmlElement("buhaId", gruppe.getObjectId().toString()); 		
	return out;
}


/**
 * Both ends are looked up by id; queryCreate returns the assignment for the pair, and creates it
 * if needed.
 */
public XmlElement in_createErlösGruppeZuordnung(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement ZuordnungNode= theMessage.getChild(0);

	ObjectId bereichId= ZuordnungNode.getObjectId("bereich");
	ObjectId gruppeId= ZuordnungNode.getObjectId("gruppe");
	BuhaErluf6sBereich bereich = getErlösBereiche().search(bereichId);
	BuhaErluf6sGruppe gruppe = getErlösGruppen().search(gruppeId);
	BuhaErluf6sGruppeBereich zuordnung = getErlösGruppeBereiche().queryCreate(bereich, gruppe);
	// The deleted flag is cleared, so re-adding an assignment removed earlier through
	// in_removeErlösGruppeZuordnung makes it active again.
	zuordnung.setIsGelöscht(false);
	zuordnung.updateDatabase();

	XmlElement out= new XmlElement("zuordnung");
	out.addXmlElement("buhaId", zuordnung.getObjectId().toString()); 		
	return out;
}


/**
 * Creates one fiscal year per child and returns the message unchanged as the answer. Unlike
 * createGeschaeftsjahr, it marks no previous year final.
 */
public XmlElement in_createGeschaeftsjahre(XmlMessage in){
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement Jahre= theMessage.getChild(0);
	
	for(int i= 0; i < Jahre.getChildren().size(); i++){
		XmlElement Jahr= Jahre.getChild(i);
		
		createGeschäftsjahr(Jahr);
	}
	return theMessage;
}


/**
 * Groups created from messages always get the goods-cost type, then default accounts for that
 * type, then the sender's id.
 */
public XmlElement in_createKostenGruppe(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement Gruppe= theMessage.getChild(0);
	BuhaWarenGruppe gruppe = new BuhaWarenGruppe(this);
	getWarenGruppen().add(gruppe);

	gruppe.setTyp(getBuhaKostenGruppenTypen().getWarenkosten());

	// Default Konten einsetzen
	gruppe.setDefaultKonten(); 
	
	gruppe.setVorgangsId(Gruppe.getObjectId("gruppe"));
	
	XmlElement out= new XmlElement("gruppe");
	out.addXmlElement("buhaId", gruppe.getObjectId().toString()); 		
	return out;
}


/**
 * A new commission group is appended and linked to the sender's "gruppe" id.
 */
public XmlElement in_createProvisionsGruppe(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement Provisionsgruppe= theMessage.getChild(0);
	BuhaProvisionsGruppe gruppe = new BuhaProvisionsGruppe(this);
	getProvisionsGruppen().add(gruppe);

	gruppe.setVorgangsId(Provisionsgruppe.getObjectId("gruppe"));

	XmlElement out= new XmlElement("gruppe");
	out.addXmlElement("buhaId", gruppe.getObjectId().toString()); 		
	return out;
}


/**
 * When the assignment exists, it is marked deleted and saved, not removed; otherwise nothing
 * happens.
 */
public void in_removeErlösGruppeZuordnung(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	XmlElement ZuordnungNode= theMessage.getChild(0);

	ObjectId bereichId= ZuordnungNode.getObjectId("bereich");
	ObjectId gruppeId= ZuordnungNode.getObjectId("gruppe");
	BuhaErluf6sBereich bereich = getErlösBereiche().search(bereichId);
	BuhaErluf6sGruppe gruppe = getErlösGruppen().search(gruppeId);
	MsFound found= getErlösGruppeBereiche().detect(bereich, gruppe);
	if(found.notNil()){
		BuhaErluf6sGruppeBereich zuordnung = (BuhaErluf6sGruppeBereich)found.result();
		zuordnung.setIsGelöscht(true);
		zuordnung.updateDatabase();
	}
}


/**
 * The area is looked up by buhaId and cast without a null check.
 */
public void in_updateErlösBereich(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	
	// Zuerst Bereich suchen
	XmlElement bereichNode= theMessage.getChild(0);
	ObjectId buhaId = bereichNode.getObjectId("buhaId");
	BuhaErluf6sBereich bereich= (BuhaErluf6sBereich)getTheObject(buhaId);
	// Nur Bezeichnung überschreiben
	String bezeichnung= bereichNode.getString("bezeichnung").get();
	bereich.setBezeichnung(bezeichnung);
	bereich.updateDatabase();
}


public void in_updateErlösGruppe(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
		
	// Zuerst Gruppe suchen
	XmlElement gruppeNode= theMessage.getChild(0);
	ObjectId buhaId = gruppeNode.getObjectId("buhaId");
	BuhaErluf6sGruppe gruppe= (BuhaErluf6sGruppe)getTheObject(buhaId);
	// Nur Bezeichnung überschreiben
	String bezeichnung= gruppeNode.getString("bezeichnung").get();
	gruppe.setBezeichnung(bezeichnung);
	gruppe.updateDatabase();
}


public void in_updateKostenGruppe(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	
	// Zuerst Gruppe suchen
	XmlElement gruppeNode= theMessage.getChild(0);
	ObjectId buhaId = gruppeNode.getObjectId("buhaId");
	BuhaWarenGruppe gruppe= (BuhaWarenGruppe)getTheObject(buhaId);
	// Nur Bezeichnung überschreiben
	String bezeichnung= gruppeNode.getString("bezeichnung").get();
	gruppe.setBezeichnung(bezeichnung);
	gruppe.updateDatabase();
}


public void in_updateProvisionsGruppe(XmlMessage in) {
	XmlElement theMessage = in.getXmlElement("theMessage");
	
	// Zuerst Gruppe suchen
	XmlElement gruppeNode= theMessage.getChild(0);
	ObjectId buhaId = gruppeNode.getObjectId("buhaId");
	BuhaProvisionsGruppe gruppe= (BuhaProvisionsGruppe)getTheObject(buhaId);
	// Nur Bezeichnung überschreiben
	String bezeichnung= gruppeNode.getString("bezeichnung").get();
	gruppe.setBezeichnung(bezeichnung);
	gruppe.updateDatabase();
}


public String infoString() {
	return super.infoString();
}


/**
 * The progress maximum is 300; progress reaches 50 after the turni load and 250 after the pool
 * bookings load.
 */
public void loadAll() {	
	MsSystem.println("Buchhaltung loadAll Start");
	setMaxItems(300);
	getTurni().loadAll();
	sendProgress(50);
	getPoolBuchungen().loadAll();
	sendProgress(250);
	MsSystem.println("Buchhaltung loadAll done");
}


/**
 * The order matters. The instance is set before anything else, so getBuchhaltung works during the
 * load. Basic data is created on first start, after the object has been loaded. The version
 * conversion runs last, against the loaded data.
 */
public void loadRootData() {
	SqlBuchhaltung buchhaltung = (SqlBuchhaltung)database.search("buchhaltung");
	setInstance(this);
	buchhaltung.addObjectSimple(this);
	database.loadObject(this);	
	// queryErsterStart decides whether BuhaGrunddaten.anlegen runs; on later starts it is skipped.
	if (BuhaGrunddaten.queryErsterStart(this)) new BuhaGrunddaten(this).anlegen();
	// The code version number and the number stored in the database are both passed to
	// queryConvert.
	database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
	MsSystem.println("Buchhaltung loadRootData done");
}


/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// A root instance with the MsNil parent is set as the static instance before the database is
	// opened and the root data is loaded.
	Buchhaltung inst = new Buchhaltung(MsNil.getInstance());
	setInstance(inst);
	inst.openDatabase();
	inst.loadRootData();
	
	// With an argument, testImport runs and the process exits with status 0. Without one,
	// testImport1 runs against a fixed import directory and main returns.
	if (args.length > 0)
	{
		inst.testImport(args[0]);
		System.exit(0);
	}
	
	inst.testImport1("c:\\data\\import\\");
}

void newMethod() {}

/**
 * The database is registered globally with MsSystem, together with this component object, before
 * it is opened.
 */
public void openDatabase() {
	database = new BuchhaltungSqlDatabase(this, "buchhaltung");
	MsSystem.setDatabase(database);
	MsSystem.setKomponentenObject(this);
	database.open();
}


/**
 * The file name is pathName + stringId + ".xml", so pathName must end with a separator.
 */
public static void out(XmlMessage message, String pathName, String stringId){
	MsSystem.println("XmlAntwort: " +  message.toStringFormatted() );
	message.createFileFormatted(pathName + stringId + ".xml");
}


/**
 * Asks purchasing, synchronously, for the vorgangsId of a new shipping-cost group. The caller
 * reads "vorgangsId" from the returned element, and with the local fallback that element is empty.
 */
public XmlElement out_createVersandkostenGruppe(BuhaWarenGruppe gruppe) {
	XmlMessage answer = null;
	XmlElement out = new XmlElement("versandkostengruppe");
	out.addXmlElement("bezeichnung", gruppe.getBezeichnung());
	out.addXmlElement("buchhaltungId", gruppe.getObjectId().toString());
	try {
		answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "createVersandkostenGruppe", out);
	}
	catch(Exception e) {
		MsSystem.println("No answer from Einkauf!!! createVersandkostenGruppe");
		MsSystem.printStackTrace(e);
	}
	if(answer == null || answer.hasError()) {
		// without an answer the reply is built locally with an empty vorgangsId
		out.addXmlElement("vorgangsId");
		answer = new XmlMessage(MsObject.komponenteEinkauf(), MsObject.komponenteBuchhaltung(), "answer",
				"createVersandkostenGruppe", out);
	}
	return answer.getXmlElement("theMessage");
}


/**
 * Asks the teamwork component for the company name and returns the first child of the answer, or
 * the locally built "name" element.
 */
public XmlElement out_getFirmenname() {
	XmlMessage answer = null;
	XmlElement out = new XmlElement("firmenname");
	try {
		answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteTeamwork(), "getFirmenname", out);
	}
	catch(Exception e) {
		MsSystem.println("No answer from Teamwork!!! getFirmenname");
		MsSystem.printStackTrace(e);
	}
	if(answer == null || answer.hasError()) {
		// without an answer the reply is built locally with an empty name
		out.addXmlElement("name");
		answer = new XmlMessage(MsObject.komponenteTeamwork(), MsObject.komponenteBuchhaltung(), "answer",
				"getFirmenname", out);
	}
	return answer.getXmlElement("theMessage").getChild(0);
}


/**
 * Builds six payloads and first writes each one as a request file into the target component's work
 * directory. Then the same six are sent. An exception stops the sends that follow, but the files
 * written before it remain.
 */
public void out_sendMessagesWgImportStammdaten() {
	debugSendMessage("sendIds");
	XmlElement verkauf = createXmlForVerkauf();
	new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteVerkauf(), "request",
			"updateGruppenUndBereiche", verkauf).createFileToWorkDir(MsObject.komponenteVerkauf());
	XmlElement einkauf = createXmlForEinkauf();
	new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteEinkauf(), "request",
			"updateGruppenEinkauf", einkauf).createFileToWorkDir(MsObject.komponenteEinkauf());
	XmlElement provision = createXmlForProvision();
	new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteProvision(), "request",
			"updateGruppenProvision", provision).createFileToWorkDir(MsObject.komponenteProvision());
	XmlElement kunden = createXmlForKunden();
	new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteVerkauf(), "request",
			"updateDebitoren", kunden).createFileToWorkDir(MsObject.komponenteVerkauf());
	XmlElement lieferanten = createXmlForLieferanten();
	new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteEinkauf(), "request",
			"updateKreditoren", lieferanten).createFileToWorkDir(MsObject.komponenteEinkauf());
	XmlElement empfänger = createXmlForEmpfänger();
	new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteProvision(), "request",
			"updateKreditorenProvision", empfänger).createFileToWorkDir(MsObject.komponenteProvision());
	// The six sends share one try block, so a failure in an early send skips the later ones; the
	// exception is only printed.
	try {
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteVerkauf(), "updateGruppenUndBereiche", verkauf);
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteEinkauf(), "updateGruppenEinkauf", einkauf);
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteProvision(), "updateGruppenProvision", provision);
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteVerkauf(), "updateDebitoren", kunden);
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteEinkauf(), "updateKreditoren", lieferanten);
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteProvision(), "updateKreditorenProvision", empfänger);
	}
	catch(Exception e) {
		MsSystem.printStackTrace(e);
	}
}


/**
 * The import data is created, loaded and given its frame only on the first call; later calls keep
 * the existing object even if pathName differs.
 */
public void queryInitImportData(String pathName){
	if(importData == null) {
		importData = new beltavia.buchhaltung.komponente.BuchhaltungImportData(null, this, pathName);
		importData.initItemsFromSqlTables();
		importData.loadDataFromSql();
		importData.initFrame();
	}
}


/**
 * Returns true only when every non-null booking is removable; null entries are ignored. An empty
 * list gives true.
 */
public boolean queryRemoveBuchungen(BuhaBuchungen buchungen) {
	boolean remove = true;
	for(int i = 0; i < buchungen.size(); i++){
		if((buchungen.get(i) != null) && !buchungen.get(i).queryRemovable()) remove = false;
	}
	return remove;
}


/**
 * Wraps the check result as text under "queryRemove"; nothing is removed.
 */
public XmlElement queryRemoveBuchungen(XmlMessage in) {
	XmlElement out = new XmlElement();
	out.addXmlElement(new XmlElement("queryRemove", ""+queryRemoveBuchungen(getBuchungen(in))));
	return out;
}


/**
 * All or nothing: the deleted flag is set on every booking only when all of them passed the check;
 * otherwise none is touched.
 */
public boolean queryRemoveBuchungenAndRemove(BuhaBuchungen buchungen) {
	boolean remove= queryRemoveBuchungen(buchungen);
	if(remove){
		for(int i = 0; i < buchungen.size(); i++){
			buchungen.get(i).setIsGelöscht(true);
		}
	}
	return remove;
}


public XmlElement queryRemoveBuchungenAndRemove(XmlMessage in) {
	XmlElement out = new XmlElement();
	out.addXmlElement(new XmlElement("queryRemove", ""+queryRemoveBuchungenAndRemove(getBuchungen(in))));
	return out;
}


/**
 * Same as queryRemoveBuchungenAndRemove, but the "queryRemove" result is placed inside an appended
 * "buchung" element.
 */
public XmlElement removeBuchungen(XmlMessage in) {
	XmlElement out = new XmlElement();
	out.appendXmlElement("buchung")
		.addXmlElement(new XmlElement("queryRemove", ""+queryRemoveBuchungenAndRemove(getBuchungen(in))));
	return out;
}


/**
 * Marks each booking found as deleted, without the removability check; ids that are not found are
 * skipped.
 */
public void removeBuchungenNEU(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++){
    	String buhaId= message.getChild(i).getChild("buchungsID").getText();
	    BuhaBuchung buchung= (BuhaBuchung)getTheObject(buhaId);
		if(buchung != null) buchung.setIsGelöscht(true);
	}
}


/**
 * The debtor is looked up by debitorID, marked deleted and saved; it is not removed from its list.
 */
public void removeDebitor(XmlElement message) {
   	String debitorId= message.getValue("debitorID");
	BuhaAbstractFibuTyp debitor = (BuhaAbstractFibuTyp)getTheObject(debitorId);
	debitor.setIsGelöscht(true);
	debitor.updateDatabase();
}


/**
 * Reads the "debitoren" element directly instead of going through theMessage.
 */
public void removeDebitoren(XmlMessage in) {
	XmlElement message= in.getXmlElement("debitoren");
	for(int i= 0; i < message.getChildren().size(); i++){
		removeDebitor(message.getChildren().get(i));
	}
}


public void removeKreditor(XmlElement message) {
   	String kreditorId= message.getValue("kreditorID");
	BuhaAbstractFibuTyp kreditor = (BuhaAbstractFibuTyp)getTheObject(kreditorId);
	kreditor.setIsGelöscht(true);
	kreditor.updateDatabase();
}


/**
 * Reads the "kreditoren" element directly; each child marks one creditor deleted.
 */
public void removeKreditoren(XmlMessage in) {
	XmlElement message= in.getXmlElement("kreditoren");
	for(int i= 0; i< message.getChildren().size(); i++){
		removeKreditor(message.getChildren().get(i));
	}
}


/**
 * The object for bankID is found through the static instance and cast to BuhaAbstractFibuBetrifft,
 * whose account is returned.
 */
public BuhaAbstractFibuKonto searchBankKontoFürBetrifft(beltavia.system.ObjectId bankID) {
		return ((BuhaAbstractFibuBetrifft)getBuchhaltung().getTheObject(bankID)).getKonto();
}


public BuhaAbstractFibuKonto searchDebitorKontoFürBetrifft(ObjectId kundenID) {
	return getDebitoren().searchKontoFürBetrifft(kundenID);
}


/**
 * The single-account search methods return the last entry of their list, that is, the account
 * appended most recently.
 */
public BuhaAbstractFibuKonto searchErhalteneSkontiKonto() {
	return getErhalteneSkontiKonten().last();
}


public BuhaAbstractFibuKonto searchErlösGruppeKontoFürBetrifft(ObjectId warengruppenID) {
	return getErlösGruppeKonten().searchKontoFürBetrifft(warengruppenID);
}


public BuhaAbstractFibuKonto searchForderungsverlustKonto() {
	return getForderungsverlustKonten().last();
}


public BuhaAbstractFibuKonto searchGewährteSkontiKonto() {
	return getGewährteSkontiKonten().last();
}


public BuhaAbstractFibuKonto searchKasseKontoFürBetrifft(ObjectId kasseID) {
	return getKassen().searchKontoFürBetrifft(kasseID);
}


/**
 * The prefix of the id's name decides the list: names starting with "provi" are searched among the
 * commission recipients, all others among the creditors.
 */
public BuhaAbstractFibuKonto searchKreditorKontoFürBetrifft(ObjectId provIDorkreditorID) {
	if(provIDorkreditorID.getName().startsWith("provi")){
		return getAlleProviempfänger().searchKontoFürBetrifft(provIDorkreditorID);
	}
	else {
		return getKreditoren().searchKontoFürBetrifft(provIDorkreditorID);
	}
}


public BuhaAbstractFibuKonto searchMahngebührenKonto() {
	return getMahngebührenKonten().last();
}


public BuhaAbstractFibuKonto searchMahnkostenKonto() {
	return getMahnkostenKonten().last();
}


public BuhaAbstractFibuKonto searchVerrechnungKonto() {
	return getVerrechnungKonten().last();
}


/**
 * Replaces the static instance that getInstance and getBuchhaltung return.
 */
public static void setInstance(Buchhaltung inst){
	instance = inst;
}


/**
 * The pool keeps its own object and is filled from the given collection through fillFrom.
 */
public void setPoolBuchungen(MsCollection b){
	_poolBuchungen.fillFrom(b);
}


/**
 * The nested else chain tries one frame name after another, case-insensitively. Only the first
 * match is stored, and unknown names go to the superclass.
 */
public void storeTheDataFor(String buchhaltungId, ParameterHashtable ex) {
    if(buchhaltungId.equalsIgnoreCase("BuchhaltungBereicheFrame")) {
			storeTheDataForErlösBereich(ex);
   	} else {
			if (buchhaltungId.equalsIgnoreCase("NeueKostenGruppeFrame")) {
				storeTheDataForNeueKostenGruppe(ex);
			} else {
				if (buchhaltungId.equalsIgnoreCase("NeuesFibuKontoFrame")) {
					storeTheDataForNeuesKonto(ex);
				} else {
					if (buchhaltungId.equalsIgnoreCase("NeuesDebitorenKontoFrame")) {
						storeTheDataForNeuesDebitorenKonto(ex);
					} else {
						if (buchhaltungId.equalsIgnoreCase("NeuesKreditorenKontoFrame")) {
							storeTheDataForNeuesKreditorenKonto(ex);
						}
						else{
						    if (buchhaltungId.equalsIgnoreCase("BuchungsPeriodeAnlegenFrame")) {
								storeTheDataForBuchungsPeriodeAnlegen(ex);
							}
						else{
						    if (buchhaltungId.equalsIgnoreCase("NachtragsBuchungenBearbeitenFrame")) {
								storeTheDataForNachtragsBuchungenBearbeiten(ex);
							}
						else{			
						    super.storeTheDataFor(buchhaltungId, ex);						
						}
					}
					}
				}
			}
		}
	}
}


/**
 * A period ending on the chosen date is created, then every pool booking inside its range is moved
 * into it through addBuchungen.
 */
public void storeTheDataForBuchungsPeriodeAnlegen(ParameterHashtable ex){
	MsDate ende= ex.getDatum("periodenende");
	BuhaPeriode periode= getPerioden().createNeuePeriode(ende);
	addBuchungen(periode, getPoolBuchungen().getBuchungen(periode.getZeitraum()));
}


/**
 * The selected group stores the page data itself, with an empty frame id.
 */
public void storeTheDataForErlösBereich(ParameterHashtable ex) {
	 BuhaAbstractGruppe gruppe = (BuhaAbstractGruppe)ex.getTheObjectFromObjectId("selectedItem");
	 gruppe.storeThePageDataFor("", ex);
}


/**
 * The account is kept in neuesFibuKonto before it is filled, so the next account frame request
 * selects it. The account number is entered as an integer and stored as its string form.
 */
public void storeTheDataForKonto(BuhaAbstractFibuKonto neuesKonto, ParameterHashtable ex) {
	neuesFibuKonto=neuesKonto;
	neuesKonto.setNummer(ex.getInteger("kontonummer").toString());
	neuesKonto.setBuchungsschlüssel(ex.getInteger("buchungsschluessel"));
	neuesKonto.setBezeichnung(ex.getString("kontobezeichnung"));
	neuesKonto.setUmsatzSteuer((BuhaUmsatzSteuerArt)ex.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
}


/**
 * Only the bookings that getBuchungenOk accepts from the selection are moved. The exclusion date
 * and the fiscal year matter only when a new late-booking period is created.
 */
public void storeTheDataForNachtragsBuchungenBearbeiten(ParameterHashtable data){
	MsDate ausschlußdatum = data.getDatum("ausschlussdatumFuerNachtraege");
	boolean queryPeriode = data.getBoolean("queryPeriode").get();
	BuhaPeriode periode = null;

	BuhaBuchungen sel = new BuhaBuchungen();
	sel.addAll(data.getTheObjectsFromNamedObjectIds("nachtragsbuchungen"));

	// With queryPeriode false, the late bookings go into the period chosen in the frame. With
	// true, a new period is created from the earliest date of the selection up to the exclusion
	// date, in the fiscal year that contains that date.
	if(queryPeriode == false){
		periode = (BuhaPeriode)data.getTheObjectFromNamedObjectId("ausgewaehltePeriodeFuerNachtragsbuchungen");
	}
	else{
		periode = getPerioden().createNeueNachtragsPeriode(sel.getFromDate(), ausschlußdatum, getGeschäftsjahre().get(ausschlußdatum));
	}
	addBuchungen(periode, sel.getBuchungenOk());
}


/**
 * The group is appended and kept in neueKostenGruppe before it is filled, so getTheDataForWaren
 * can select it. Default accounts are set after the type.
 */
public void storeTheDataForNeueKostenGruppe(ParameterHashtable ex) {
	neueKostenGruppe = new BuhaWarenGruppe(this);
	getWarenGruppen().add(neueKostenGruppe);
	neueKostenGruppe.setBezeichnung(ex.getString("bezeichnung"));
	neueKostenGruppe.setTyp((BuhaKostenGruppenTyp)ex.getTheObjectFromNamedObjectId("kostenart"));

	// Default Konten einsetzen
	neueKostenGruppe.setDefaultKonten(); 

	// Only shipping-cost groups are announced to purchasing. The returned vorgangsId is empty when
	// purchasing does not answer.
	if(neueKostenGruppe.getTyp().isVersandkostenTyp()){
		ObjectId vorgangsId = (out_createVersandkostenGruppe(neueKostenGruppe)).getObjectId("vorgangsId");
		neueKostenGruppe.setVorgangsId(vorgangsId);		
	}
}


public void storeTheDataForNeuesDebitorenKonto(ParameterHashtable ex) {
	storeTheDataForKonto(createDebitorKonto(), ex);
}


/**
 * The kind chosen in the frame picks the list; when no account was created, the method returns
 * without storing anything.
 */
public void storeTheDataForNeuesKonto(ParameterHashtable ex) {
	BuhaAbstractFibuKonto k = createKonto((BuhaKontoArt)ex.getTheObjectFromNamedObjectId("kontoart"));
	if (k == null) {
		return;
	}
	storeTheDataForKonto(k, ex);
}


/**
 * The local variable has the same name as the field, but the field itself is set inside
 * storeTheDataForKonto.
 */
public void storeTheDataForNeuesKreditorenKonto(ParameterHashtable ex) {
	BuhaFibuKreditorKonto neuesFibuKonto=createKreditorKonto(); 
	storeTheDataForKonto(neuesFibuKonto, ex);
}


/**
 * Runs createKreditoren on a message file from the work directory and commits the result.
 */
public void test() {
	XmlMessage out = new XmlMessage();
	XmlElement xml;
	xml = new XmlElement();
	XmlMessage mess = new XmlMessage();
	
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "createKreditoren.xml");
	xml = createKreditoren(mess);
	commit();
}


public void testHallo(ParameterHashtable eingabe) {
	MsSystem.println("## testHallo!"+eingabe);
}


public void testImport() {
	out_sendMessagesWgImportStammdaten();
	testImport1("C:\\data\\import\\");

	MsSystem.println("Done");
}


/**
 * The argument only selects the run: "import1" runs testImport1, "import2" runs testImport2, and
 * anything else runs neither. In every case the path is replaced by a fixed import directory and
 * commit is called.
 */
public void testImport(String pathname) {
	boolean test1 = pathname.equals("import1");
	boolean test2 = pathname.equals("import2");
	pathname = "c:\\data\\import\\";
	if(test1) {
		testImport1(pathname);
	}
	if(test2) {
		testImport2();
	}
	commit();
	MsSystem.println("Done");
}


/**
 * Fiscal years and banks are imported from messages before the master data, so the years exist
 * when importStammdaten runs.
 */
public void testImport1(String pathName) {
	testImportMessagesGeschäftsjahre();
	testImportMessagesBanken();
	importStammdaten(pathName);
}


public void testImport2() {
	testImportMessagesWgVEP();
}


public void testImportCreateKreditoren() {
	XmlMessage mess = new XmlMessage();	
	XmlMessage out = new XmlMessage();
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "createKreditoren.xml");
	XmlElement xml= createKreditoren(mess);
	MsSystem.println("Done");
}


/**
 * The bank ids created here are written as a request file for the money-transfer component and
 * then also sent to it.
 */
public void testImportMessagesBanken() {
	XmlMessage mess = new XmlMessage();
	XmlMessage out = new XmlMessage();
	
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "createBanken.xml");
	XmlElement xml= createBanken(mess);
	XmlMessage xmlM= new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),
			"request", "createBanken", xml);
	xmlM.createFileToWorkDir(MsObject.komponenteGeldverkehr());
	try {
		((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(), "createBanken", xml);
	}
	catch(Exception e) {
		MsSystem.printStackTrace(e);
	}
}


public void testImportMessagesGeschäftsjahre(){
	XmlMessage mess = new XmlMessage();
	XmlMessage out = new XmlMessage();
	
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "createGeschaeftsjahre.xml");
	in_createGeschaeftsjahre(mess);
}


/**
 * Reads three id-mapping files in turn and links the debtors, creditors and commission recipients
 * to the other components' ids.
 */
public void testImportMessagesWgVEP() {
	XmlMessage mess = new XmlMessage();
	
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "updateDebitoren.xml");				
	updateDebitorenIDs(mess);

	mess = new XmlMessage();
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "updateKreditorenEinkauf.xml");				
	updateKreditorenIDs(mess);

	mess = new XmlMessage();
	mess.buildFromFilenameWork(MsObject.komponenteBuchhaltung(), "updateKreditorenProvision.xml");				
	updateKreditorenProvisionIDs(mess);	
	MsSystem.println("Done");
}


/**
 * A fresh instance is created and set as the static instance, replacing any earlier one. Each step
 * reads a message file named after the method, runs the matching handler, and writes the answer
 * under the same name.
 */
public void testZahlungen() {
	Buchhaltung inst = new Buchhaltung(MsNil.getInstance());
	setInstance(inst);
	inst.openDatabase();
	inst.loadRootData();

	XmlElement out = new XmlElement();

	XmlMessage mess = new XmlMessage();
	String dirFrom = "c:\\data\\buchhaltung\\eingang\\";
	String dirTo = "c:\\data\\buchhaltung\\ausgang\\generated\\";

	String method = "createBuchungAcontozahlungVonDebitor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungAcontozahlungVonDebitor(mess);
	XmlMessage outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);
	
	method = "createBuchungGuthabenverrechnungFuerKreditorMahngebuehren";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungGuthabenverrechnungFuerDebitorMahnkosten";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungGuthabenverrechnungFuerDebitorMahnkosten(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);
	
	method = "createBuchungBankZahlungenFuerKreditorMahngebuehren";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungBankZahlungenFuerKreditorMahngebuehren(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungVerrechnungVonKreditor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungVerrechnungVonKreditor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungVerrechnungVonDebitor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungVerrechnungVonDebitor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungRueckzahlungAnDebitor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungRueckzahlungAnDebitor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungRueckzahlungVonKreditor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungRueckzahlungVonKreditor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);	

	// The file and answer names here differ from the handler that is called,
	// createBuchungBankZahlungenFuerDebitorMahnkosten.
	method = "createBuchungDebitorZahlungenFuerMahnkosten";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungBankZahlungenFuerDebitorMahnkosten(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungForderungsverlustDebitor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungForderungsverlustDebitor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);
	
	method = "createBuchungKasseZahlungAnKreditor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungKasseZahlungAnKreditor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);
	
	method = "createBuchungKasseZahlungVonDebitor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungKasseZahlungVonDebitor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungBankZahlungVonDebitor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungBankZahlungVonDebitor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);

	method = "createBuchungBankZahlungAnKreditor";
	mess = new XmlMessage();
	mess.buildFromFilename(dirFrom + method + ".xml");
	out = inst.createBuchungBankZahlungAnKreditor(mess);
	outM = new XmlMessage(MsObject.komponenteBuchhaltung(), MsObject.komponenteGeldverkehr(),  "answer", method, out);
	out(outM,dirTo,method);
	
}


/**
 * Bookings are looked up by buhaID; ids without a booking are skipped. The input element is
 * returned unchanged as the answer. The other updateBuchung... methods follow the same pattern.
 */
public XmlElement updateBuchungEigeneGutschrift(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++) {
	    ObjectId buhaID = message.getChildren().get(i).getObjectId("buhaID");
		BuhaBuchung buchung = (BuhaBuchung)getTheObject(buhaID);
		if(buchung != null){
			buchung.updateBuchungEigeneGutschrift(message.getChildren().get(i));
		}
	}
	return message;
}


public XmlElement updateBuchungEigeneRechnung(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++) {
	    ObjectId buhaID = message.getChildren().get(i).getObjectId("buhaID");
		BuhaBuchung buchung = (BuhaBuchung)getTheObject(buhaID);
		if(buchung != null){
			buchung.updateBuchungEigeneRechnung(message.getChildren().get(i));
		}
	}
	return message;
}


public XmlElement updateBuchungFremdeGutschrift(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++) {
	    ObjectId buhaID = message.getChildren().get(i).getObjectId("buhaID");
		BuhaBuchung buchung = (BuhaBuchung)getTheObject(buhaID);
		if(buchung != null){
			buchung.updateBuchungFremdeGutschrift(message.getChildren().get(i));
		}
	}
	return message;
}


public XmlElement updateBuchungFremdeRechnung(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++) {
	    ObjectId buhaID = message.getChildren().get(i).getObjectId("buhaID");
		BuhaBuchung buchung = (BuhaBuchung)getTheObject(buhaID);
		if(buchung != null){
			buchung.updateBuchungFremdeRechnung(message.getChildren().get(i));
		}
	}
	return message;
}


public XmlElement updateBuchungProviAbrechnung(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++) {
	    ObjectId buhaID = message.getChildren().get(i).getObjectId("buhaID");
		BuhaBuchung buchung = (BuhaBuchung)getTheObject(buhaID);
		if(buchung != null){
			buchung.updateBuchungProviAbrechnung(message.getChildren().get(i));
		}
	}
	return message;
}


public XmlElement updateBuchungProviGutschrift(XmlMessage in) {
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i< message.getChildren().size(); i++) {
	    ObjectId buhaID = message.getChildren().get(i).getObjectId("buhaID");
		BuhaBuchung buchung = (BuhaBuchung)getTheObject(buhaID);
		if(buchung != null){
			buchung.updateBuchungProviGutschrift(message.getChildren().get(i));
		}
	}
	return message;
}


/**
 * The debtor's description is replaced by the message's "name" and saved.
 */
public void updateDebitor(XmlElement message) {
   	ObjectId debitorId= message.getObjectId("debitorID");
	BuhaAbstractFibuTyp debitor = (BuhaAbstractFibuTyp)getTheObject(debitorId);
	String name= message.getValue("name");
	debitor.setBezeichnung(name);
	debitor.updateDatabase();
}


public XmlElement updateDebitoren(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);

	for(int i= 0; i < message.getChildren().size(); i++){
		updateDebitor(message.getChildren().get(i));
	}
	return message;
}


public void updateDebitorenIDs(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i < message.getChildren().size(); i++){
		updateDebitorID(message.getChildren().get(i));
	}
}


/**
 * Links the debtor found by buhaID to the sales id "verkID" through setBetrifft.
 */
public void updateDebitorID(XmlElement message){
   	String debitorId= message.getValue("buhaID");

	BuhaFibuDebitor debitor = (BuhaFibuDebitor)getTheObject(debitorId);
	ObjectId verkId= message.getObjectId("verkID");
	debitor.setBetrifft(verkId);
	debitor.updateDatabase();
}


public void updateKreditor(XmlElement message) {
   	ObjectId kreditorId= message.getObjectId("kreditorID");
	BuhaAbstractFibuTyp kreditor = (BuhaAbstractFibuTyp)getTheObject(kreditorId);
	String name= message.getValue("name");
	kreditor.setBezeichnung(name);
	kreditor.updateDatabase();
}


public XmlElement updateKreditoren(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);

	for(int i= 0; i < message.getChildren().size(); i++){
		updateKreditor(message.getChildren().get(i));
	}
	return message;
}


public void updateKreditorenIDs(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i < message.getChildren().size(); i++){
		updateKreditorID(message.getChildren().get(i));
	}
}


public void updateKreditorenProvisionIDs(XmlMessage in){
	XmlElement message= in.getXmlElement("theMessage").getChild(0);
	for(int i= 0; i < message.getChildren().size(); i++){
		updateKreditorProvisionID(message.getChildren().get(i));
	}
}


/**
 * The creditor is looked up by twnBuchhaltungId and linked to twnEinkaufId.
 */
public void updateKreditorID(XmlElement message){
   	String kreditorId= message.getValue("twnBuchhaltungId");
	BuhaFibuKreditor kreditor = (BuhaFibuKreditor)getTheObject(kreditorId);
	ObjectId einkaufId= message.getObjectId("twnEinkaufId");
	kreditor.setBetrifft(einkaufId);
	kreditor.updateDatabase();
}


/**
 * The commission recipient found by buhaID is linked to "proviID".
 */
public void updateKreditorProvisionID(XmlElement message){
   	String provisionsID= message.getValue("buhaID");
	BuhaFibuProvisionsempfue4nger provisionsempfänger = (BuhaFibuProvisionsempfue4nger)getTheObject(provisionsID);
	ObjectId proviID= message.getObjectId("proviID");
	provisionsempfänger.setBetrifft(proviID);
	provisionsempfänger.updateDatabase();
}


/**
 * The percentage comes from the fixed decimal "prozent"; the validity range runs from "gueltigVon"
 * to "gueltigBis".
 */
public void updateUmsatzsteuerSatz(XmlElement message) {
   	String uStSatzId= message.getValue("buhaID");
	BuhaUmsatzSteuerSatz uStSatz = (BuhaUmsatzSteuerSatz)getTheObject(uStSatzId);
	uStSatz.setUStProzent(new MsProzent(message.getFixedDecimal("prozent")));
	uStSatz.setDatum(new MsDateRange(message.getDate("gueltigVon"),message.getDate("gueltigBis")));
	uStSatz.updateDatabase();
}


public void updateUmsatzsteuerSätze(XmlMessage in){
	XmlElement arr= in.getXmlElement("theMessage").getChild(0);
	
	for(int i= 0; i < arr.getChildren().size(); i++){
		updateUmsatzsteuerSatz(arr.getChildren().get(i));
	}
}


/**
 * The booking found by buchhaltungID gets the value of "nummer" as its document number.
 */
public void updateVorgang(XmlElement element) {
	ObjectId buhaId = element.getObjectId("buchhaltungID");
    BuhaBuchung sd = (BuhaBuchung)getTheObject(buhaId);
	String name= element.getValue("nummer");
	sd.setBelegNummer(name);
	sd.updateDatabase();
}


/**
 * First every position's booking gets its new document number. Then the pool replaces alteNummer
 * with the new nummer in the betrifft fields.
 */
public void updateVorgang(XmlMessage message) {
    // POSITIONEN
 	XmlElement arr= message.getXmlElement("theMessage").getChild(0);
 	XmlElements children = arr.getChild("positionen").getChildren();
	
	for(int i= 0; i < children.size(); i++){
		updateVorgang(children.get(i));
	}
	
	String alteNummer= arr.getValue("alteNummer");
	String neueNummer= arr.getValue("nummer");
	getPoolBuchungen().updateBetrifft(alteNummer, neueNummer);
}
}
