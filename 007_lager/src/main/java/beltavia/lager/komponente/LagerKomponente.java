/*
 * Runs the stock component as a messaging node around one Lager object, to which almost every
 * operation is delegated. A Lager is built in each constructor and built again in initKomponente,
 * and initLager then wires notes, database and root data into it. Incoming commands and requests
 * are first checked against the access-logic object's name and handed over when they match.
 * Otherwise the message text is matched against fixed strings, the matching Lager method produces
 * the result, and a reply goes out through messenger or sendForward. Each request that is handled
 * here or by queryRunMessageReceiveRequest ends with commit.
 */
package beltavia.lager.komponente;

import beltavia.lager.zugriffslogik.LagerZugriffslogik;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class LagerKomponente extends MsKomponente
{
	/**
	 * Every delegating method reads this field at call time, so the instance created in
	 * initKomponente replaces the one built by either constructor for all later calls.
	 */
	protected Lager lager;
	
	/**
	 * Passes the server connection to the superclass and gives the Lager id 1 through MsObject's
	 * setId; initKomponente later sets id 1 again, there as an MsInteger.
	 */
	public LagerKomponente(String serverName, int serverPort, String theName) {
		super(serverName, serverPort, theName);
		lager = new Lager(this);
		((MsObject)lager).setId(1);
	}
	
	/**
	 * Sets the component name and builds the message infos at once; unlike the other constructor
	 * it leaves the Lager id unset.
	 */
	public LagerKomponente()
	{
		lager= new Lager(this);
		name = "LagerKomponente";
		initMessageInfos();
	}
	
	public void initFirstStart(){		
	}
	
	/**
	 * Builds a new MsMessageInfos each time, so repeated calls do not pile up entries. The last
	 * array lists the output as type then name, here one NamedObjectId[] named getKostenstellen.
	 */
	public void initQuestionMessageInfos() 
	{
		questionMessages = new MsMessageInfos();
		questionMessages.add(
			"getKostenstellen", 
			"Nachkalkulation", 
			new String[]{"", ""}, 
			new String[]{"NamedObjectId[]", "getKostenstellen"});
	}
	
	public void initAnswerMessageInfos() 
	{
		// Rebuilt from scratch on each call like questionMessages. Parameter arrays alternate type
		// and name; for example getBestand takes one ObjectId named TeileId and returns three
		// Menge values named lastSaldo, SummeZugang and SummeAbgang. Entries added with only a
		// name declare no parameters at all.
		answerMessages = new MsMessageInfos();
		answerMessages.add("info");
		answerMessages.add("allMessages");
		answerMessages.add("getParameter", 
			new String[]{"String", "Method"}, 
			new String[]{"String[]", "Input", "String[]", "Output"});
		answerMessages.add("getKategorien", 
			"",
			new String[]{"NamedObjectId[]", "Kategorien"});
		answerMessages.add("getAlleTeile",
			"System",
			new String[]{},
			new String[]{"NamedObjectId[]", "Teile"});
		answerMessages.add("getBestand", 
			new String[]{"ObjectId", "TeileId"},
			new String[]{"Menge", "lastSaldo", "Menge", "SummeZugang", "Menge", "SummeAbgang"});
		answerMessages.add("getAufschläge", 
			new String[]{"ObjectId", "TeileId"},
			new String[]{
				"Amount", 
				"AufschlagFixTagespreis", 
				"FixedDecimal", 
				"AufschlagProzentTagespreis", 
				"Amount", 
				"AufschlagFixListenpreis", 
				"FixedDecimal", 
				"AufschlagProzentListenpreis"	
			});
		answerMessages.add("getBestellvorschläge", 
			new String[]{"Datum", "BereitstellungsDatum"},
			new String[]{"NamedObjectId[]", "TeileIds"});
		answerMessages.add("getProduktionsvorschläge",
			new String[]{"Datum", "BereitstellungsDatum"},
			new String[]{"NamedObjectId[]", "TeileIds"});
		answerMessages.add("getBeretistelungsDaten", 
			new String[]{"ObjectId[]", "Bewegung"}, 
			new String[]{"NamedObjectId", "TeileId", 
				"NamedObjectId", "Kategorie", 
				"Menge", 
				"Menge"});		
		answerMessages.add("createLagerteil",
			new String[]{"ObjectOd", "Kategorie",
				"Boolean", "Lagersorte",
				"ObjectId", "Kostenstelle",
				"Menge", "minBestand",
				"Menge", "maxBestand",
				"Amount",  "AufschlagFixTagespreis",
				"FixedDecimal", "AufschlagProzentTagespreis",
				"Amount",  "AufschlagFixListenpreis",
				"FixedDecimal", "AufschlagProzentListenpreis"},
			new String[]{"NamedObjectId", "LagerteilId"});				
		answerMessages.add("createErwarteterZugangLagerbestellung",
			new String[]{"ObjectId", "BestellposId", "NamesObjecId", "TeileId", "Menge", "Menge"},
			new String[]{"NamedObjectId", "erwarteterZugangId"});
		answerMessages.add("removeErwarteterZugangLagerbestellung",
			new String[]{"ObjectId", "BestellposId", "NamesObjecId", "TeileId", "Menge", "Menge"},
		  	new String[]{"NamedObjectId", "erwarteterZugangId"});
		answerMessages.add("createReservierung",
			new String[]{"ObjectId", "ProduktionsauftragId", 
				"Menge", "Menge",
				"String", "Spezifikation",
				"Datum", "Termin",
				"Boolean", "chargenrein",
				"String", "Parameter" },
		  	new String[]{"NamedObjectId", "reservierungsId"});
		answerMessages.add("createReservierungFürArtikel",
			new String[]{"ObjectId", "VerkaufsAuftragposId", "ObjectId", "ArtikelId", 
				"Menge", "Menge", "Boolean", "chargenrein"},
		  	new String[]{"NamedObjectId", "reservierungsId"});
		answerMessages.add("createErwarteteMaterialKundenlieferung",
			new String[]{"ObjectId", "ProduktionsauftragId", "ObjectId", "TeileId",
				"Menge", "Menge",
				"Datum", "Termin" },
		  	new String[]{"NamedObjectId", "erwarteteMateriallieferungsId"});
		answerMessages.add("createZugangAusLieferungEinkauf",
			new String[]{"ObjectId", "LieferposId", "ObjectId", "TeileId",
				"String", "ChargenNummer",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "zugangAusLieferungId"});
		answerMessages.add("createAbgangAusLieferungEinkauf",
			new String[]{"ObjectId", "LieferposId", "ObjectId", "TeileId",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "abgangAusLieferungId"});
		answerMessages.add("createZugangAusProduktion",
			new String[]{"ObjectId", "ProduktionsAuftragId", "ObjectId", "TeileId",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "zugangAusProduktionId"});
		answerMessages.add("createZugangMinderbedarfProduktion",
			new String[]{"ObjectId", "ProduktionsAuftragId", "ObjectId", "TeileId",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "zugangMinderbedarfId"});
		answerMessages.add("createZugangRetoureVerkauf",
			new String[]{"ObjectId", "LieferPosId", "ObjectId", "TeileId",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "zugangRetoureVerkaufId"});
		answerMessages.add("createAbgangRetoureEinkauf",
			new String[]{"ObjectId", "LieferPosId", "ObjectId", "TeileId",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "abgangRetoureVerkaufId"});
		answerMessages.add("createAbgangProduktion",
			new String[]{"ObjectId", "ProduktionsAuftragId", "ObjectId", "NodeId",
				"ObjectId", "TeileId",
				"Menge", "Menge"},
		  	new String[]{"NamedObjectId", "abgangProduktionId"});
	}
	
	/**
	 * Calls initMessageInfos on every request, so the list always reflects a fresh build; only the
	 * answer messages are returned, not the question messages.
	 */
	public String[] allMessageInfos()
	{
		MsSystem.println("LagerKomponente - initMessageInfos");
		initMessageInfos();
		return answerMessages.allMessages();
	}
	
	public XmlMessage allMessages()
	{
		return new XmlMessage("allMessages","","","");
	}
	
	/**
	 * Wraps the Lager's full category list in a reply named getKategorien, without reading
	 * anything from the incoming message.
	 */
	public XmlMessage getKategorien(XmlMessage theMessage)
	{
		return createAnswer(theMessage, "getKategorien", lager.alleKategorien());
	}
			
	/**
	 * Handles only three message texts; any other text is ignored and no reply is sent. The checks
	 * are separate ifs without return, but since the texts differ at most one can match.
	 */
	public void answer(XmlMessage theMessage)
	{
		MsSystem.println("Lager answering: " + theMessage.getTheMessage());
		
		if(theMessage.getTheMessage().equals("broadcast")){
			XmlMessage answer = new XmlMessage("lagerverwaltung","server","answer","answer for broadcast");
			messenger.sendMessage(answer);
		}
		if(theMessage.getTheMessage().equals("info"))
		{
			XmlMessage answer = new XmlMessage("lagerverwaltung","server","answer","answer for info");
			messenger.sendMessage(answer);
		}
		if (theMessage.getTheMessage().equals("getAlleTeile"))
		{
			MsSystem.println("lagerKompoennte - answer: vor pause");
			// Blocks this thread for 100 rounds of Thread.sleep(100), which is at least 10 seconds
			// of sleeping, plus whatever MsSystem.pause(50) adds in each round, before the part
			// list is built.
			LagerKomponente.pause(100);
			XmlMessage answer = getAlleTeile(theMessage);
			MsSystem.println("lagerKompoennte - answer: nach getAlleTeile");
			messenger.sendMessage(answer);
		}
	}
	
	/**
	 * The reply is named alleTeile, not getAlleTeile, so receivers must match on that name.
	 */
	public XmlMessage getAlleTeile(XmlMessage theMessage)
	{
		return createAnswer(theMessage,"alleTeile",lager.alleTeile());
	}
	
	/**
	 * Unlike the ObjectId overload, this one has no special case for id 0 and always asks the
	 * Lager to resolve the id.
	 */
	public MsObject getTheObject(String theId){
		return lager.getTheObject(theId);
	}
	
	public MsObject getTheObject(ObjectId theId){
		// Id 0 stands for the Lager itself; every other id is looked up inside the Lager.
		if(theId.getIdAsInt() == 0)
			return lager;
		else
			return lager.getTheObject(theId);
	}
	
	public XmlMessage getDataLagerteil(ObjectId bezugsObjekt){
		return null;
	}
	
	public ParameterHashtable getTheData(XmlMessage theMessage){
		// Resolves the message's Bezugsobjekt through the ObjectId overload, so id 0 reads the
		// Lager's own data; the dialog selects which data set is returned. A ClassCastException
		// follows if the resolved object is not an MsAbstractObject.
		return ((MsAbstractObject)getTheObject(new ObjectId(theMessage.getBezugsobjekt()))).getTheDataFor(theMessage.getDialog());
	}
	
	public void storeTheData(XmlMessage theMessage){
		// Uses the same lookup as getTheData, so the object that was read for a dialog is the one
		// that receives the stored parameters.
		MsAbstractObject theObject = (MsAbstractObject)getTheObject(new ObjectId(theMessage.getBezugsobjekt()));
		MsSystem.println("LagerKomponente storeTheData - theObject: " + theObject.infoString());
		theObject.storeTheDataFor(theMessage.getDialog(), theMessage.getParameter());
	}
	
	public ParameterHashtable getThePageData(XmlMessage theMessage){
		// Same lookup as getTheData, but asks for the page data of the dialog.
		return ((MsAbstractObject)getTheObject(new ObjectId(theMessage.getBezugsobjekt()))).getThePageDataFor(theMessage.getDialog());
	}
	
	public void addDialogMessages(){
		
	}
	
	public XmlMessage storeDataLagerteil(ParameterHashtable theData){
		return null;
	}
	
	
	public XmlMessage getNewLagerteil(ObjectId bezugsObjekt){
		return null;
	}
	
	public XmlMessage getBestand(ObjectId bestand){
		return null;
	}
	
	public static void main(String[] args) throws Exception
	{
		MsSystem.println("Start: lagerverwaltung");
		// Connects to localhost on the system's standard port under the Lager component name, then
		// starts the component.
		MsKomponente komponente = new LagerKomponente("localhost", MsSystem.getStandardPort(), MsObject.komponenteLager());
		komponente.start();
	}
	
	public void initFrame(){
		// The frame is bound to this component.
		frame = new LagerClientFrameAWT(this);
	}
	
	public void initZugriffslogik(){
		// runMessageReceiveCommand and runMessageReceiveRequest compare each receiver with this
		// object's getName() to decide whether to hand the message over.
		zugriffslogik = new LagerZugriffslogik("LagerZugriffslogik", this);
	}	
	
	public void initData(){
		
	}
	
	// Wartet count Runden, jede mit Thread.sleep(100) und MsSystem.pause(50)
	public static void pause(int count) {
		// Exceptions from sleep, interruption included, are swallowed, so the loop always runs all
		// count rounds; a count of zero or less returns at once.
		for (int i=0; i<count; i++) {
			try {Thread.sleep(100);} catch (Exception e) {}
			MsSystem.println("Lager pause: " + i);
			MsSystem.pause(50);
		}
	}
	
	
	public void initKomponente()
	{
		// Discards the Lager created by the constructor and starts over with a new one before
		// loading anything.
		lager = new Lager(this);
		lager.setId(new MsInteger(1));
		initLager();
	}

	public void initLager(){
		// The notes are registered with MsSystem first; the database is opened before root data is
		// loaded, and the parent link is set last.
		MsSystem.setAlleNotizen(lager.getAlleNotizen());
		lager.openDatabase();
		lager.loadRootData();
		lager.setParent(this);
	}
	
	public String getKomponentenName() {
		return MsObject.komponenteLager();
	}
	
	public String infoString() {
		return "LagerKomponente";
	}
	
	public void resetDatabase(){
		lager.resetDatabase();
	}

	public void loadAll() {
		lager.loadAll();
	}

	/**
	 * The Lager serves as the component object, so callers of this method reach the same instance
	 * as every delegating method here.
	 */
	public MsKomponentenObject getKomponentenObject() {
		return lager;
	}
	
	
	public void runMessageReceiveCommand(XmlMessage theMessage)
	{
		// Messages addressed to the access logic are handed over entirely and skip the checks
		// below.
		if (theMessage.getReceiver().equals(zugriffslogik.getName())){
			zugriffslogik.runMessageReceiveCommand(theMessage);
			return;
		}
		MsSystem.println("LagerKomponente runMessageReceiveCommand: " + theMessage.getTheMessage());
		// Each branch returns, so exactly one handler runs; texts not matched here fall through to
		// the superclass handler.
		if(theMessage.getTheMessage().equals("broadcast")){
			XmlMessage answer = new XmlMessage("lagerverwaltung","server","answer","answer for broadcast");
			messenger.sendMessage(answer);
			return;
		}
		if(theMessage.getTheMessage().equals("info"))
		{
			XmlMessage answer = new XmlMessage("lagerverwaltung","server","answer","answer for info");
			messenger.sendMessage(answer);
			return;
		}
		if (theMessage.getTheMessage().equals("getAlleTeile"))
		{
			MsSystem.println("lagerKompoennte - answer: vor pause");
			// Same delay as in answer: at least 10 seconds of sleeping before the reply is sent.
			LagerKomponente.pause(100);
			XmlMessage answer = getAlleTeile(theMessage);
			MsSystem.println("lagerKompoennte - answer: nach getAlleTeile");
			messenger.sendMessage(answer);
			return;
		}
		super.runMessageReceiveCommand(theMessage);
		
	}
	
	public void runMessageReceiveRequest(XmlMessage theMessage)
	{
		// Requests for the access logic return before commit, so any commit for them is left to
		// that object.
		if (theMessage.getReceiver().equals(zugriffslogik.getName())){
			zugriffslogik.runMessageReceiveRequest(theMessage);
			return;
		}
		// When the generic query handler takes the message, it is committed here and the long
		// chain below is skipped.
		if(queryRunMessageReceiveRequest(theMessage)) {
			commit(); 
			return;
		}
		MsSystem.println("LagerKomponente runMessageReceiveRequest: " + theMessage.getTheMessage());
		// Stays null when no text below matches, and that is the only way an unknown request is
		// detected.
		XmlMessage target = null;
		try
		{
			// Every comparison is a separate if, so all of them are evaluated; since the texts
			// differ, at most one assigns target. create and get branches reply with the Lager's
			// result, while remove branches run the operation and then reply with an empty answer.
			if(theMessage.getTheMessage().equals("createReservierungenWgProduktion"))
				target = createAnswer(theMessage, lager.createReservierungenWgProduktion(theMessage));
			if(theMessage.getTheMessage().equals("createErwarteteZugaengeWgBestellungen"))
				target = createAnswer(theMessage, lager.createErwarteteZugaengeWgBestellung(theMessage));
			if(theMessage.getTheMessage().equals("updateErwarteteZugaengeWgBestellungen"))
				target = createAnswer(theMessage, lager.updateErwarteteZugaengeWgBestellungen(theMessage));
			if(theMessage.getTheMessage().equals("createZugaengeWgLieferungEinkauf"))
				target = createAnswer(theMessage, lager.createZugaengeWgLieferungEinkauf(theMessage));
			if(theMessage.getTheMessage().equals("createAbgaengeWgProduktion"))
				target = createAnswer(theMessage, lager.createAbgaengeWgProduktion(theMessage));
			if(theMessage.getTheMessage().equals("createZugaengeWgProduktion"))
				target = createAnswer(theMessage, lager.createZugaengeWgProduktion(theMessage));
			if(theMessage.getTheMessage().equals("createAbgaengeWgLieferungVerkauf"))
				target = createAnswer(theMessage, lager.createAbgaengeWgLieferungVerkauf(theMessage));
			if(theMessage.getTheMessage().equals("createErwarteteMaterialKundenlieferungen"))
				target = createAnswer(theMessage, lager.createErwarteteMaterialKundenlieferungen(theMessage));
			if(theMessage.getTheMessage().equals("createReservierungenWgAuslieferung"))
				target = createAnswer(theMessage, lager.createReservierungenWgAuslieferung(theMessage));
			if(theMessage.getTheMessage().equals("createReservierungenWgArtikel"))
				target = createAnswer(theMessage, lager.createReservierungenWgArtikel(theMessage));
			if(theMessage.getTheMessage().equals("createLagerteileFuerProduktion"))
				target = createAnswer(theMessage, lager.createLagerteileFuerProduktion(theMessage));
			if(theMessage.getTheMessage().equals("createLagerteileFuerArtikel"))
				target = createAnswer(theMessage, lager.createLagerteileFuerArtikel(theMessage));
			if(theMessage.getTheMessage().equals("createLagerteile"))
				target = createAnswer(theMessage, lager.createLagerteile(theMessage));
			if(theMessage.getTheMessage().equals("createAbgaengeWgRetoureEinkauf"))
				target = createAnswer(theMessage, lager.createAbgaengeWgRetoureEinkauf(theMessage));
			if(theMessage.getTheMessage().equals("createZugaengeWgRetoureVerkauf"))
				target = createAnswer(theMessage, lager.createZugaengeWgRetoureVerkauf(theMessage));
			if(theMessage.getTheMessage().equals("createZugaengeWgMinderbedarfProduktion"))
				target = createAnswer(theMessage, lager.createZugaengeWgMinderbedarfProduktion(theMessage));
			if(theMessage.getTheMessage().equals("createAbgaengeWgMehrbedarfProduktion"))
				target = createAnswer(theMessage, lager.createAbgaengeWgMehrbedarfProduktion(theMessage));
			if(theMessage.getTheMessage().equals("getBestaende"))
				target = createAnswer(theMessage, lager.getBestaende(theMessage));
			if(theMessage.getTheMessage().equals("getBestandForArtikel"))
				target = createAnswer(theMessage, lager.getBestandForArtikel(theMessage));
			if(theMessage.getTheMessage().equals("getReservierungenForArtikel"))
				target = createAnswer(theMessage, lager.getReservierungenForArtikel(theMessage));
			if(theMessage.getTheMessage().equals("getKategorien"))
				target = createAnswer(theMessage, lager.getKategorien(theMessage));
			if(theMessage.getTheMessage().equals("getBestellvorschlaege"))
				target = createAnswer(theMessage, lager.getBestellvorschlaege(theMessage));
			if(theMessage.getTheMessage().equals("createErwarteteProduktionen"))
				target = createAnswer(theMessage, lager.createErwarteteProduktionen(theMessage));
			if(theMessage.getTheMessage().equals("getProduktionsvorschlaege"))
				target = createAnswer(theMessage, lager.getProduktionsvorschlaege(theMessage));
			if(theMessage.getTheMessage().equals("removeReservierungenWgProduktion")){
				lager.removeReservierungenWgProduktion(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("removeErwarteteMaterialKundenlieferungen")){
				lager.removeErwarteteMaterialKundenlieferungen(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("removeErwarteteZugaengeWgBestellungen")){
				lager.removeErwarteteZugaengeWgBestellungen(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("removeReservierungenWgAuslieferung")){
				lager.removeReservierungenWgAuslieferung(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("removeErwarteteProduktion")){
				lager.removeErwarteteProduktionen(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("createZugangRetoure"))
				target = createAnswer(theMessage, lager.createZugangRetoure(theMessage));
			if(theMessage.getTheMessage().equals("createAbgangRetoure"))
				target = createAnswer(theMessage, lager.createAbgangRetoure(theMessage));
			if (theMessage.getTheMessage().equals("abgaengeRegistrieren"))
				target = createAnswer(theMessage, lager.abgängeRegistrieren(theMessage));
			if (theMessage.getTheMessage().equals("zugaengeRegistrieren"))
				target = createAnswer(theMessage, lager.zugängeRegistrieren(theMessage));
			if (theMessage.getTheMessage().equals("removeBewegungen")) {
				lager.removeBewegungen(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("removeLagerteileFuerProduktion")){
				lager.removeLagerteileFuerProduktion(theMessage);
				target = createAnswer(theMessage);
			}
			// Kalkulation waits for this answer when papers are marked as not used; their parts stay
			if(theMessage.getTheMessage().equals("dontUseLagerteile"))
				target = createAnswer(theMessage);
			// These branches use equalsIgnoreCase, so for example REGISTERDATA or registerdata is
			// accepted as well, while the other branches need the exact case.
			if(theMessage.getTheMessage().equalsIgnoreCase("registerData")) {
				lager.registerData(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equalsIgnoreCase("ausserordentlichenZugangRegistrieren")) {
				lager.ausserordentlichenZugangRegistrieren(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equalsIgnoreCase("ausserordentlichenAbgangRegistrieren")) {
				lager.ausserordentlichenAbgangRegistrieren(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equalsIgnoreCase("retoureAbgangRegistrieren")) {
				lager.retoureAbgangRegistrieren(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equalsIgnoreCase("retoureZugangRegistrieren")) {
				lager.retoureZugangRegistrieren(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equalsIgnoreCase("getBestandErwarteteProduktionen")) {
				target = createAnswer(theMessage, lager.getBestandErwarteteProduktionen(theMessage));
			}
			if(theMessage.getTheMessage().equals("AlleMaterialien")) {
				target = createAnswer(theMessage, lager.createAlleMaterialien(theMessage));
			}
			if(theMessage.getTheMessage().equals("setEinkaufMaterialien")) {
				target = createAnswer(theMessage, lager.setEinkaufMaterialien(theMessage));
			}
			if(theMessage.getTheMessage().equals("createKategorien")) {
				target = createAnswer(theMessage, lager.createKategorien(theMessage));
			}
			// This branch and the next one run their operation and answer with an empty answer.
			if(theMessage.getTheMessage().equals("removeAbgangWgAuslieferung")) {
				lager.removeAbgangWgAuslieferung(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("removeZugangWgBestellung")) {
				lager.removeZugangWgBestellung(theMessage);
				target = createAnswer(theMessage);
			}
			if(theMessage.getTheMessage().equals("updateVorgang")) {
				lager.updateVorgang(theMessage);
				target = createAnswer(theMessage);
			}
			if (theMessage.getTheMessage().equals("getInfo")) 
				target = createAnswer(theMessage, lager.in_getInfo(theMessage));
			// An unknown request is only logged; no reply is forwarded, so the sender receives no
			// answer at all.
			if (target == null) 
			{
				MsSystem.printError("LagerKomponente::runMessageReceiveRequest:Unknown Target: \nschnipp-------------------------\n" +
					theMessage +
					"\n-------------------------schnapp" );
			} 
			else sendForward(target);
		} 
		catch (Exception e) 
		{
			// Any exception thrown by a Lager call is caught here; the sender gets an error answer
			// before the stack trace is printed.
			MsSystem.printError("LagerKomponente::runMessageReceiveRequest:Message created Errors:-(\nschnipp-------------------------\n" + 
				theMessage + 
				"\n-------------------------schnapp");
			sendForward(createAnswerWithError("Error while performing request", theMessage));
			e.printStackTrace();
		}
		// Runs after success, after an unknown request and after a caught exception alike, so
		// changes made before an exception are committed as well.
		commit();
	}

}
