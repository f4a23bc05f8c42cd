/*
 * Wraps one Verkauf root object as a messaging component: it builds and initializes that object,
 * hands it out for lookups and child listings, and routes incoming XML messages to it.
 * runMessageReceiveRequest sends messages addressed to the Zugriffslogik straight on and offers
 * the rest to queryRunMessageReceiveRequest first. Otherwise it matches the message name against a
 * chain of branches that call Verkauf, forwards the answer and commits. The angebot, number and
 * rechnung methods wrap Verkauf calls into answers with a status flag. Data from Buchhaltung and
 * teamwork is fetched with blocking requests whose failures fall back to an empty XmlMessage.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.verkauf.zugriffslogik.VerkaufZugriffslogik;

public class VerkaufKomponente extends MsKomponente {
/**
 * The single root object that every lookup, child list and message handler goes through. The
 * no-argument and port constructors leave it null, so initKomponente must create it before any
 * handler runs.
 */
protected Verkauf _verkauf;
public VerkaufKomponente () {
}
public VerkaufKomponente (Integer portNummer) {
	super(portNummer);
}
/**
 * Constructors
 */
public VerkaufKomponente (String name, int clientID, String firmaName) {
	super(name, clientID, firmaName);
	_verkauf = new Verkauf(this);
	_verkauf.setId(1);
	initData();
}
/**
 * Creates the Verkauf root but, unlike the name constructors, sets no id and does not call
 * initData.
 */
public VerkaufKomponente (MsObject parent) {
	super(parent);
	_verkauf = new Verkauf(this);
}
/**
 * Hands the message parameters to Verkauf and wraps the result in an answer whose status is the
 * string "true", or "false" when an ObjectIdException occurred. Any other exception propagates to
 * the caller.
 */
public XmlMessage angebotAsXml (XmlMessage xmlMessage) {
	ParameterHashtable answer;
	String status = "true";
	try {
		answer = getVerkauf().angebotAsXml(xmlMessage.getParameter());
	} catch (ObjectIdException e) {
		// The array is read as key/value pairs, so the error answer holds the single key errorMsg.
		answer = new ParameterHashtable(new String[]{"errorMsg","Sachbearbeiter oder Textbaustein nicht gefunden"});
		status = "false";
	}
	XmlMessage xml = createAnswer(xmlMessage,answer);
	xml.setStatus(status);
	return xml;
}
/**
 * Return all sub-objects of a component as MsChilds.
 */
public MsChilds childs() {
	// Starts from the inherited child list and adds the root under the key "Verkauf", so the root
	// is visible wherever the children are walked.
	MsChilds childs = super.childs();
	childs.add("Verkauf",_verkauf);
	return childs;
}
/**
 * Asks the Buchhaltung for its Erlösbereiche and waits for the reply. On any exception a line is
 * printed and the caller gets an empty XmlMessage.
 */
public XmlMessage getAnswerFromBuchhaltungForErlösbereiche() {
	// The empty message is what the caller receives if sendRequestAndWait throws, because the
	// assignment inside the try is then skipped.
	XmlMessage xmlAnswer = new XmlMessage();
	ParameterHashtable xmlParameter = new ParameterHashtable();
	try {
		xmlAnswer = sendRequestAndWait(MsObject.komponenteBuchhaltung(),"getErloesbereiche",xmlParameter); 
	} catch (Exception e) {
		MsSystem.printError("VerkaufKomponente - getAnswerFromBuchhaltungForErlösbereiche: no Answer");
		e.printStackTrace();
	}
	return xmlAnswer;
}
/**
 * Sendet eine Nachricht vom Typ getDatabase an die Komponente Teamwork
 * und liefert deren Antwort.
*/
public XmlMessage getAnswerFromTeamworkForDatabase() {
	// The receiver is the literal "teamwork", while the Buchhaltung request takes its receiver
	// name from MsObject.komponenteBuchhaltung().
	XmlMessage xmlAnswer = new XmlMessage();
	ParameterHashtable xmlParameter = new ParameterHashtable();
	try {
		xmlAnswer = sendRequestAndWait("teamwork","getDatabase",xmlParameter); 
	} catch (Exception e) {
		// Replaces the answer with a fresh empty message and logs a line, without a stack trace,
		// unlike the Buchhaltung request.
		xmlAnswer = new XmlMessage();
		MsSystem.println("VerkaufKomponente - getAnswerFromTeamworkForDatabase: no Answer");
	}
	return xmlAnswer;
}
/**
 * Liefert den Namen der Komponente.
 */
public String getKomponentenName() {
	return komponenteVerkauf();
}
/**
 * Gibt das Komponentenobjekt zurück. Bsp.: BuchhaltungKomponente.getKomponente() = Buchhaltung
 */
public MsKomponentenObject getKomponentenObject() {
	return _verkauf;
}
/**
 * Liefert das übergeordnete Objekt für das SQL-Objekt.
 */
public MsObject getSqlParent() {
	return parent();
}
/**
 * Liefert das Objekt zu einer ObjectId zurück; die Id 0 steht für das Verkauf-Objekt selbst.
 */
public MsObject getTheObject(ObjectId path) throws ObjectIdException {
	// Any other id is resolved by Verkauf itself, and an ObjectIdException raised there reaches
	// the caller unchanged.
	MsObject theObject;
	if (path.getIdAsInt()==0) theObject = _verkauf;
	else theObject = _verkauf.getTheObject(path);
	return theObject;
}
public Verkauf getVerkauf () {
	return _verkauf;
}
public String infoString() {
	return super.infoString();
}
/**
 * Rebuilds the list of messages this component answers, replacing any earlier one. Each entry may
 * give a category text, then its input and its output as flat arrays of alternating type and
 * label. For example, getBelegdaten takes String "Rechnungsnummer" and returns Datum
 * "Rechnungsdatum", Amount "Rechnungsbetrag" and ObjectId "Kunde".
 */
public void initAnswerMessageInfos() {
	answerMessages = new MsMessageInfos();
	answerMessages.add("info"); 
	answerMessages.add("allMessages"); 
	// This entry and getKundenInfo use the overload without a category text.
	answerMessages.add("getParameter",new String[]{"String","Method"},new String[]{"Strings","Input","Strings","Output"});
	answerMessages.add("getDebitoren","Komponente",new String[0],new String[]{"NamedObjectIds","Debitoren"});
	answerMessages.add("getDebitorenUmsatz","Komponente",new String[]{"ObjectId","Debitor"},new String[]{"Amount","Umsatz"});
	answerMessages.add("getBelegdaten","Komponente",new String[]{"String","Rechnungsnummer"},new String[]{"Datum","Rechnungsdatum","Amount","Rechnungsbetrag","ObjectId","Kunde"}); 
	answerMessages.add("getFälligeRechnungen","Komponente",new String[0],new String[]{"ObjectIds","Rechnungen"}); 
	answerMessages.add("getRechnungsdaten","Komponente",new String[]{"ObjectId","Rechnung"},new String[]{"Amount","Rechnungsbetrag","Datum","Fälligkeitsdatum","Datum","Skontodatum","FixedDecimal","Skontoprozent","ObjectId","Kunde","ObjectId","Zahlungsart","Amount","Gutschriftsbetrag","Datum","Gutschriftsdatum","Amount","Mahnkosten"}); 
	answerMessages.add("getTermine","Komponente",new String[]{"String","Auftragsnummer"},new String[]{"ObjectIds","TermineVerkauf"}); 
	answerMessages.add("getVomKundenBestätigteAuftragspositionen","Komponente",new String[0],new String[]{"ObjectIds","Auftragspositionen"});
	answerMessages.add("getVomKundenBestätigteAuftragsposition","Komponente",new String[]{"ObjectId","Auftragsposition"},new String[]{"Menge","Menge"});
	answerMessages.add("getAbrechnungspositionen","Komponente Provision: Provisionen abrechnen",new String[]{"ObjectId","Empfänger"},new String[]{"ObjectIds","Abrechnungspositionen"});
	// An empty output array marks a message that returns no values.
	answerMessages.add("setAbrechnungsstatus","Komponente",new String[]{"String","Auftragspositionsnummer","ObjectId","Status"},new String[0]);
	answerMessages.add("getStartsaldo","Komponente",new String[]{"ObjectId","Kunde"},new String[]{"Amount","Betrag"});
	answerMessages.add("getGuthaben","Komponente",new String[]{"ObjectId","Kunde"},new String[]{"Amount","Betrag"});
	answerMessages.add("updateDebitorenKonto","Komponente: Geldverkehr AcontoZahlung, Rückzahlung",new String[]{"ObjectId","Kunde","Amount","Betrag","String","Vorzeichen"},new String[0]);
	answerMessages.add("initTestData","Test",new String[0],new String[0]);
	answerMessages.add("getKundenInfo",new String[]{"ObjectId","Kunde"},new String[]{"String","Name"});
	answerMessages.add("getAlleArtikel","Komponente",new String[0],new String[]{"NamedObjectIds","AlleArtikel"});
	answerMessages.add("getArtikel","Komponente",new String[]{"ObjectId","Artikel"},new String[]{"String","Artikeldaten"});

}
public void initData() {}
public void initFirstStart() { 
}
/**
 * Creates the AWT frame of the component.
 */
public void initFrame() {
	super.frame = new VerkaufClientFrameAWT(this);
}
/**
 * The order matters: the dummy database must be installed before Verkauf is constructed, and
 * initVerkauf opens the real one afterwards.
 */
public void initKomponente() {
	// the root object registers its children before its database is open: they go to a dummy one
	MsSystem.setDatabase(new beltavia.system.SqlDummyDatabase());
	_verkauf = new Verkauf(this);		
	// The id is given as an MsInteger here, whereas the constructors pass the int 1.
	_verkauf.setId(new MsInteger(1));
	initVerkauf();
}
public void initQuestionMessageInfos() {

}
/**
 * Registers the root's notes globally and opens the database before loading the root data. The
 * root's parent is set only after that loading has run.
 */
public void initVerkauf() {
	MsSystem.setAlleNotizen(_verkauf.getAlleNotizen());
	getVerkauf().openDatabase();
	getVerkauf().loadRootData();
	getVerkauf().setParent(this);
}
/**
 * Main initialization of the Zugriffslogik of the component 
 */
public void initZugriffslogik() {
	super.zugriffslogik = new VerkaufZugriffslogik("VerkaufZugriffslogik",this);
}
public void loadAll() {
  getVerkauf().loadAll();
}
/**
* Lädt von anderen Komponenten Daten.
*/
public void loadFromExtern() {
	// Whatever Buchhaltung answers is passed on, including the empty XmlMessage that
	// getAnswerFromBuchhaltungForErlösbereiche returns after a failure.
	getVerkauf().createErlösBereiche(getAnswerFromBuchhaltungForErlösbereiche());
}
/**
 * Builds the component with the single-name constructor, sets the day's date to "today" and prints
 * name and version before start() is called.
 */
public static void main(String args[]) {
	VerkaufKomponente verkauf = new VerkaufKomponente("VerkaufKomponente");
	MsSystem.println("Starting VerkaufKomponente");
	verkauf.tagesDatum = new MsDate("today");
	MsSystem.println("TEAMWORKNET - "+verkauf.getKomponentenName()+" "+verkauf.getVersion().infoString());
	verkauf.start();
}
void newMethod() {
}
/**
 * Same wrapping as angebotAsXml, but an ObjectIdException produces the error text about
 * Geschäftsjahr or Kennzeichen.
 */
public XmlMessage numberAsXml (XmlMessage xmlMessage) {
	ParameterHashtable answer;
	String status = "true";
	try {
		answer = getVerkauf().numberAsXml(xmlMessage.getParameter());
	} catch (ObjectIdException e) {
		answer = new ParameterHashtable(new String[]{"errorMsg","Geschäftsjahr oder Kennzeichen nicht gefunden"});
		status = "false";
	}
	XmlMessage xml = createAnswer(xmlMessage,answer);
	xml.setStatus(status);
	return xml;
}
/**
 * Same wrapping as angebotAsXml, with the Textbaustein error text on ObjectIdException.
 */
public XmlMessage rechnungAsXml (XmlMessage xmlMessage) {
	ParameterHashtable answer;
	String status = "true";
	try {
		answer = getVerkauf().rechnungAsXml(xmlMessage.getParameter());
	} catch (ObjectIdException e) {
		answer = new ParameterHashtable(new String[]{"errorMsg","Textbaustein nicht gefunden"});
		status = "false";
	}
	XmlMessage xml = createAnswer(xmlMessage,answer);
	xml.setStatus(status);
	return xml;
}
/**
 * Objektzustand wieder auf den Startzustand zurücksetzen.
 */
public void resetDatabase() {
	 _verkauf.resetDatabase();
}
/**
 * runMessageReceiveRequest(XmlMessage xmlMessage)
 * Process all incoming messages for receiver VerkaufKomponente.
 * Messages for the Zugriffslogik are passed on to it.
 * Create and send messages and commit all changes to database.
 * Create and send a message to print the data of result of call.
*/
public void runMessageReceiveRequest(XmlMessage xmlMessage) {
	// Messages for the Zugriffslogik are handed over and the method returns at once, so no commit
	// happens on this path.
	if (xmlMessage.getReceiver().equals(zugriffslogik.getName())) {
		zugriffslogik.runMessageReceiveRequest(xmlMessage);
		return;
	}	else {
		// A message already handled by the inherited query handling is committed here and returns
		// before the name branches.
		if (queryRunMessageReceiveRequest(xmlMessage)) {
			this.commit();
			return;
		} else {
			MsSystem.println("VerkaufKomponente runMessageReceiveRequest: "+xmlMessage.getTheMessage());
			XmlMessage xmlAnswer = null;
			try {
				// The branches are independent if statements, not an else-if chain, so every
				// comparison is still evaluated. All the names are distinct even ignoring case, so
				// a message matches at most one branch.
				if (xmlMessage.getTheMessage().equals("getPositionsDaten")) {
					xmlAnswer = createAnswer (xmlMessage,"getPositionsDaten", getVerkauf().answerGetPositionsDaten (xmlMessage));
				} 
				if (xmlMessage.getTheMessage().equals("NeueAuftraegeAnlegen")) {
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().setNeueAuftraegeAnlegen(xmlMessage));
				}
				// Branches using equalsIgnoreCase accept any capitalization, while those using
				// equals need an exact match. For example, "GETPREIS" reaches in_getPreis, but
				// "GETNUMMERNKREISE" matches nothing.
				if(xmlMessage.getTheMessage().equalsIgnoreCase("preisErsterMengeBerechnen")){
					xmlAnswer = createAnswer(xmlMessage, _verkauf.preisErsterMengeBerechnen(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("preisNachPreislisteBerechnen")){
					xmlAnswer = createAnswer(xmlMessage, _verkauf.preisNachPreislisteBerechnen(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("getPreise")){
					xmlAnswer = createAnswer(xmlMessage, _verkauf.in_getPreise(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("getPreis")){
					xmlAnswer = createAnswer(xmlMessage, _verkauf.in_getPreis(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("createVorgang")) {
					xmlAnswer = createAnswer(xmlMessage, _verkauf.in_createVorgang(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("queryDeleteObject")) {
					xmlAnswer = createAnswer(xmlMessage, queryDeleteObject(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("sendMessageQueryRemoveRechnung")) {
					xmlAnswer = createAnswer(xmlMessage, _verkauf.sendMessageQueryRemoveRechnung(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("sendMessageQueryRemoveAuftrag")) {
					xmlAnswer = createAnswer(xmlMessage, _verkauf.sendMessageQueryRemoveAuftrag(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("gutschriftspreisBerechnen")){
					xmlAnswer = createAnswer(xmlMessage, _verkauf.gutschriftspreisBerechnen(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("neuBerechnen")){
					// neuBerechnen returns nothing, so the answer is built without a parameter
					// table.
					_verkauf.neuBerechnen(xmlMessage);
					xmlAnswer = createAnswer(xmlMessage);
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("artikelStatusBestätigt")){
					_verkauf.artikelStatusBestätigt(xmlMessage);
					xmlAnswer = createAnswer(xmlMessage);
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("createAnzahlung")) {
					xmlAnswer = createAnswer(xmlMessage, _verkauf.createAnzahlung(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("deleteAnzahlung")) {
					xmlAnswer = createAnswer(xmlMessage, _verkauf.in_deleteAnzahlung(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equalsIgnoreCase("getNachkalkOderVorkalkKosten")){
					xmlAnswer = createAnswer(xmlMessage, _verkauf.getNachkalkOderVorkalkKosten(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equalsIgnoreCase("getBestaetigteAuftraege")) {
					xmlAnswer = createAnswer (xmlMessage, getVerkauf().answerGetBestaetigteAuftraege (xmlMessage));
				} 
				if (xmlMessage.getTheMessage().equalsIgnoreCase("getKopfdatenKalkulationsProtokoll")) {
					xmlAnswer = createAnswer (xmlMessage, getVerkauf().answerGetKopfdatenKalkulationsProtokoll (xmlMessage));
				} 
				if (xmlMessage.getTheMessage().equalsIgnoreCase("getKopfdatenProduktionsauftrag")) {
					xmlAnswer = createAnswer (xmlMessage, getVerkauf().answerGetKopfdatenProduktionsauftrag (xmlMessage));
				} 
				if(xmlMessage.getTheMessage().equals("getKalkulationFuerArtikelproduktion")) {
					xmlAnswer = createAnswer (xmlMessage,getVerkauf().in_getKalkulationFuerArtikelproduktion(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("createEmpfaenger")) {
					xmlAnswer = createAnswer (xmlMessage,getVerkauf().in_createProviEmpfaenger(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("setVerkaufRechnungenZahlungsstatus")) {
					xmlAnswer = createAnswer (xmlMessage,getVerkauf().in_setVerkaufRechnungenZahlungsstatus(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("updateVerkaufBankkonto")) {
					xmlAnswer = createAnswer (xmlMessage,getVerkauf().in_updateVerkaufBankkonto(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("updateEmpfaenger")) {
					xmlAnswer = createAnswer (xmlMessage,getVerkauf().updateProviEmpfaenger(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("getProviAbrechnungspositionen")){
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().getProviAbrechnungspositionen(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("setAbgerechnet")){
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().setAbgerechnet(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("setProduktionsstatus")){
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().setProduktionsstatus(xmlMessage));
				}
				// printTheData stores the data first and then answers with the print data. The
				// answer goes out through messenger.sendMessage instead of sendForward, and the
				// method commits and returns here. That skips the null check and the commit at the
				// end.
				if (xmlMessage.getTheMessage().equals("printTheData")) {
					storeTheData(xmlMessage);
					MsSystem.println("VerkaufKomponente runMessageReceiveRequest - nach printTheData(message)");
					xmlAnswer = createAnswer(xmlMessage, "printTheData", getThePrintData(xmlMessage));
					MsSystem.println("Answer is: "+xmlAnswer.infoString());
					messenger.sendMessage(xmlAnswer);
					this.commit();
					return;
				}
				if (xmlMessage.getTheMessage().equals("getNummernkreise")) {
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().in_getNummernkreise(xmlMessage));
				}
				if(xmlMessage.getTheMessage().equals("getDebitorenUmsaetze")){
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().in_createDebitorenUmsaetze(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("createGeschaeftsjahr")) {
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().in_createGeschäftsjahr(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("createGeschaeftsjahre")) {
					xmlAnswer = createAnswer(xmlMessage,getVerkauf().in_createGeschaeftsjahre(xmlMessage));
				}	
				if (xmlMessage.getTheMessage().equals("updateMitarbeiter")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateMitarbeiter(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateFirma")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateFirma(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateNummerndarstellung")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateNummerndarstellung(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("setKalkulationsvariante")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_setKalkulationsvariante(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("hasVarianten")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_hasVarianten(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("setIstKosten")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_setIstKosten(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("getKundenWithoutName")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_getKundenWithoutName(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("createEmpfaengerForImport")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_createEmpfaengerForImport(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateKunden")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateKunden(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateDebitoren")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateDebitoren(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateRechnungen")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateRechnungen(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateGutschriften")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateGutschriften(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("updateGruppenUndBereiche")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_updateGruppenUndBereiche(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("getUpdateDebitoren")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_getUpdateDebitoren(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("getRelatedObjects")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_getRelatedObjects(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("getVorgaenge")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_getVorgänge(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("getInfoForVorgang")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_getInfoForVorgang(xmlMessage));
				}
				if (xmlMessage.getTheMessage().equals("correctPreiseMengen")) {
					getVerkauf().correctPreiseMengen(xmlMessage);
					xmlAnswer = createAnswer(xmlMessage);
				}
				if (xmlMessage.getTheMessage().equals("storeVarianten")) {
					xmlAnswer = createAnswer(xmlMessage, getVerkauf().in_storeVariantenForImport(xmlMessage));
				}

				// A null answer means no branch matched: the message is logged and no answer is
				// sent, but the final commit still runs.
				if (xmlAnswer == null) {
					MsSystem.printError("VerkaufKomponente::runMessageReceiveRequest:Unknown Target: \nschnipp-------------------------\n"+xmlMessage+"\n-------------------------schnapp");
				} else sendForward(xmlAnswer);
			}
			catch (Exception e) {
				// Any exception from a handler is answered with an error message to the sender, so
				// the requester still gets a reply. The stack trace is printed after forwarding,
				// and the final commit still runs.
				MsSystem.printError("VerkaufKomponente::runMessageReceiveRequest:Message created Errors:-(\nschnipp-------------------------\n"+xmlMessage+"\n-------------------------schnapp");
				sendForward(createAnswerWithError("Error while performing request", xmlMessage));
				e.printStackTrace();
			}
		}	
	}
	// Reached by matched, unknown and failed messages alike, but not by the Zugriffslogik, query
	// or printTheData paths, which return earlier.
	this.commit();
}
public void setVerkauf (Verkauf verkauf) {
	_verkauf = verkauf;
}
public ParameterHashtable queryDeleteObject(XmlMessage xmlMessage) {
	// Serves as the fallback when the lookup below fails. In that case the fresh object answers
	// queryDeleteObject instead of the object that was asked about.
	AbstractVerkaufsObject verkaufObjekt = new AbstractVerkaufsObject();
	// The Bezugsobjekt is turned into an ObjectId and resolved through getTheObject, so id 0 gives
	// the root. A result of another type makes the cast throw, which runMessageReceiveRequest
	// turns into an error answer.
	try { verkaufObjekt = (AbstractVerkaufsObject)getTheObject(new ObjectId(xmlMessage.getBezugsobjekt()));
	} catch (ObjectIdException oid){MsSystem.printError("ObjectIdException - VerkaufKomponente queryDeleteObject: "+xmlMessage.getBezugsobjekt());
	}
	return verkaufObjekt.queryDeleteObject(xmlMessage);
}
/**
 * The constructor main uses. Like the three-argument one, it creates the root with id 1 and calls
 * initData.
 */
public VerkaufKomponente(String name) {
	super(name);
	
	_verkauf = new Verkauf(this);
	_verkauf.setId(1);
	initData();
}

/**
 * Runs the inherited print job handling unchanged, without any steps of this class.
 */
public void executePrintJobOld(XmlMessage xmlMessage) {
	super.executePrintJob(xmlMessage);
}

	@Override
	public void updateTagesdatum(XmlMessage xmlMessage) {
		super.updateTagesdatum(xmlMessage);
		((FirmaGenerated)getVerkauf().getFirma()).setTagesDatum(getTagesDatum());
	}

	/**
	 * Does the same two steps as updateTagesdatum under a separate name, so the date can be pushed
	 * into the Firma without going through the overridden method.
	 */
	public void updateTagesdatumTest(XmlMessage xmlMessage) {
		super.updateTagesdatum(xmlMessage);
		((FirmaGenerated)getVerkauf().getFirma()).setTagesDatum(getTagesDatum());
	}
}
