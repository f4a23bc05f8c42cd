/*
 * Root object of the teamwork component. It opens the component's SQL database, loads the company
 * and master data, and trades XML messages with the other components and the application server.
 * Methods named in_ take an incoming XmlMessage and return the answer. Methods named out_ build an
 * element or parameter table and send it, either without waiting (sendRequest) or blocking for an
 * answer (sendRequestAndWait); many of the blocking ones build a fixed answer when the call
 * throws. A data import starts in importData and then runs through the components one at a time
 * via importContinue and importEnd, sharing importClient, importParms and masterfile. initTimer
 * must run before setTagesDatum() or timerAction, since both read calendar.
 */
package beltavia.teamwork.komponente;

import java.util.Calendar;
import java.util.GregorianCalendar;

import beltavia.system.ImportMasterFile;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCalendar;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsDateFormat;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTimer;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.database.SqlTeamwork;
import beltavia.teamwork.database.TeamworkSqlDatabase;
import beltavia.teamwork.komponente.generated.MitarbeiterGenerated;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;

/**
 * Extends the generated base class, which supplies the fields used here without being declared
 * (database, notizen, listen, sortierfolgen, importData) and the accessors such as getFirma and
 * getStammdaten.
 */
public class Teamwork extends TeamworkGenerated {

	/**
	 * Set once by the static initializer. getVersion returns it, and loadRootData compares its
	 * number with the version stored in the database through queryConvert.
	 */
	protected static MsVersion _version;
  /**
   * Shared instance used by static callers and by the testImport methods. It is set in main or
   * through setTeamwork in loadRootData, and stays null until one of them runs.
   */
  protected static Teamwork teamwork;
	/**
	 * Stays null until initTimer creates it. setTagesDatum() and timerAction both read it, so
	 * initTimer must come first. timerAction moves it to the time of each run.
	 */
	protected MsCalendar calendar;
	protected MsTimer timer;
	/**
	 * 10 * 60 * 1000 = 600000. initTimer passes this to MsTimer as the period.
	 */
	protected int TIMERACTIONPERIOD = 10 * 60 * 1000;
	/**
	 * Client that sent the importData message. Every DatenimportFrame update in importContinue,
	 * in_importProgress and in_importStartDatei is sent to it, so it must be set before any of
	 * them run.
	 */
	protected String importClient;
	/**
	 * Replaced by importData for each import. It carries the path and the two data-type flags, and
	 * importContinue forwards it unchanged to every component in the chain.
	 */
	protected XmlElement importParms = new XmlElement ("importparms");
	/**
	 * importData builds it from the import path. It then supplies the step count per component in
	 * importContinue and the start date used to create business years.
	 */
	protected ImportMasterFile masterfile = new ImportMasterFile ();

	static{
		try {
			_version = new MsVersion(Class.forName("beltavia.teamwork.komponente.Teamwork"), "2.00", "10.7.2007");
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Teamwork(){
		super();
	}
	public Teamwork(Integer id) {
		super(id);
	}
	/**
	 * The only constructor of the three that creates Notizen, Listen and Sortierfolgen with this
	 * object as owner. The other two leave those fields as the superclass sets them.
	 */
	public Teamwork(MsObject parent){
		super(parent);
    notizen = new Notizen(this);
    listen = new Listen(this);
    sortierfolgen = new Sortierfolgen(this);
	}
	/**
	 * Returns null for every print name and parameter set.
	 */
	public XmlElement createXmlForPrintJob(String print, XmlMessage parms) {
		return null;
	} 
	/**
	 * Builds the three import data types with ids 1, 2 and 3, in that order. importData compares
	 * by list position (0, 1, 2), so reordering these entries changes which flags an id sets.
	 */
	public static NamedObjectIds getDatentypen(){
		NamedObjectIds result = new NamedObjectIds();
		result.newItem("gesamte Daten", "Datentyp", 1);
		result.newItem("Stammdaten", "Datentyp", 2);
		result.newItem("Bewegungsdaten", "Datentyp", 3);
		return result;
	}
	public Funktionen getFunktionen(){
		return getStammdaten().getFunktionen();
	}
	/**
	 * Builds the request body for the getUmsaetze and getNummernkreise queries: a geschaeftsjahre
	 * element with two geschaeftsjahr children, each holding only an ID, first von then bis.
	 * Neither argument is checked, so a null year fails when its object id is read.
	 */
	public XmlElement getGeschäftjahreAsXml(Geschue4ftsjahr von, Geschue4ftsjahr bis){
		XmlElement geschaeftsjahre = new XmlElement ("geschaeftsjahre");
		XmlElement geschaeftsjahr1 = new XmlElement ("geschaeftsjahr");
		geschaeftsjahre.addXmlElement(geschaeftsjahr1);
		geschaeftsjahr1.addXmlElement(new XmlElement("ID", von.getObjectId().toString()));		
		XmlElement geschaeftsjahr2 = new XmlElement ("geschaeftsjahr");
		geschaeftsjahre.addXmlElement(geschaeftsjahr2);
		geschaeftsjahr2.addXmlElement(new XmlElement("ID", bis.getObjectId().toString()));
		return geschaeftsjahre;
	}
	public Lue4nder getLänder(){
		return getFirma().getLänder();
	}
	/**
	 * Number of Arbeitsplätze from TwnAllDescription. out_getUserCount returns this when the
	 * application server does not answer.
	 */
	public int getMaxUser() {
		return TwnAllDescription.getDescription().getArbeitsplätze();
	}
	/**
	 * Falls back to "TeamworkKomponente" whenever the component cannot be cast to MsClient or its
	 * getName throws. The exception is swallowed.
	 */
	public String getName(){
		String result = "TeamworkKomponente";
		try {
			result = ((MsClient) getKomponente()).getName();
		} catch (Exception e) {}
		return result;
	}
	/**
	 * Returns the teamwork.
	 * @return Teamwork
	 */
	public static Teamwork getTeamwork() {
		return teamwork;
	}

	/**
	 * Returns the version.
	 * @return MsVersion
	 */
	public MsVersion getVersion() {
	  return _version;
	}
	/**
	 * The Ablaufdatum from TwnAllDescription. setTagesDatum() refuses to set a day date that lies
	 * after it.
	 */
	public MsDate getVersionDate() {
		return TwnAllDescription.getDescription().getAblaufDatum();
	}
	/**
	 * One step of the import chain. A non-null komponente tells the client dialog that this
	 * component's import starts, with steps = masterfile.getFiles(komponente), and then sends it
	 * an importData request carrying importParms. A null komponente ends the chain. The chain
	 * advances when in_importEnd receives that component's answer.
	 */
	public void importContinue (String komponente) {
		ParameterHashtable result = new ParameterHashtable(
				new String[]{
						"String" ,"dialog", 
						"String" ,"action",
						"String" ,"komponente",
						"Integer","steps"});
		// The client request goes out before the component request, so the dialog already knows
		// the step count when the component's first progress message arrives.
		if (komponente != null){
			result.putString("dialog", "DatenimportFrame");
			result.putString("action", "importStart");		
			result.putString("komponente", komponente);	
			result.putInteger("steps", masterfile.getFiles(komponente));
			((MsClient)getKomponente()).sendRequest(importClient, "newData", result);
			((MsClient)getKomponente()).sendMessage(
					new XmlMessage(MsObject.komponenteTeamwork(), komponente, "request", "importData", importParms));
		}
		else {
			// The end message sets only action. Dialog, komponente and steps stay unset in the
			// table.
			result.putString("action", "importEnd");		
			((MsClient)getKomponente()).sendRequest(importClient, "newData", result);
		}
	}
	/**
	 * Entry point of an import. It reads the path, prepares masterfile and importParms, imports
	 * Teamwork's own data according to the data type, then starts the component chain. masterfile
	 * must be built from the path before importStammdaten and before the Geschäftsjahre are
	 * created, because both read from it.
	 */
	public void importData(
			XmlMessage parms){
		
		String path = parms.getString("path").get();
		masterfile.queryBuildFrom(path);
		// Stored before any message to the client, since every progress message from here on is
		// addressed to it.
		importClient = parms.getClient();
		// Each import starts with fresh importParms: its own path and, through setImportDatentypen,
		// its own pair of flags.
		importParms = new XmlElement ("importparms");
		importParms.addXmlElement("path", path);

		// The Datentyp ids come from getDatentypen: id 1 means everything, 2 means Stammdaten only
		// and 3 means Bewegungsdaten only. An id matching none of them sets neither flag.
		ObjectId      datentyp = parms.getNamedObjectId("datentyp").getObjectId();
		NamedObjectIds values = getDatentypen();
		
		// At most one of these three tests matches, because the ids 1, 2 and 3 differ. Example:
		// datentyp id 2 matches index 1, so the flags become "true" and "false", and only
		// importStammdaten runs below.
		if ( datentyp.equals(values.get(0).getObjectId()) ) {
			this.setImportDatentypen("true", "true");
		}
		if ( datentyp.equals(values.get(1).getObjectId()) ) {
			this.setImportDatentypen("true", "false");
		}
		if ( datentyp.equals(values.get(2).getObjectId()) ) {
			this.setImportDatentypen("false", "true");
		}
		if (importParms.getBoolean("queryStammdaten").get()) { // Stammdaten importieren
			importStammdaten(path);
		}
		// Creates the business years from the start date that masterfile read from the import
		// directory.
		if (importParms.getBoolean("queryBewegungsdaten").get()) { // Bewegungsdaten importieren		
			// Teamwork hat keine Bewegegungsdaten, nur Geschäftsjahre
			getFirma().getGeschäftsjahre().createGeschäftsjahre(masterfile.getStartdatum());
		}
		// The chain always starts with Verkauf, whichever flags were set. Verkauf receives the
		// same importParms and so the same flags.
		importContinue(MsObject.komponenteVerkauf());
	}
	/**
	 * Advances the import after a component reports its end. The order is Verkauf, Einkauf,
	 * Provision, Buchhaltung, Geldverkehr, Kalkulation, Nachkalkulation, and after Nachkalkulation
	 * importContinue(null) sends importEnd to the client. A sender not in this list starts
	 * nothing, and the chain stops.
	 */
	public void importEnd (String sender) {
		if (sender.equals(MsObject.komponenteVerkauf())) importContinue(MsObject.komponenteEinkauf());
		if (sender.equals(MsObject.komponenteEinkauf())) importContinue(MsObject.komponenteProvision());
		if (sender.equals(MsObject.komponenteProvision())) importContinue(MsObject.komponenteBuchhaltung());
		if (sender.equals(MsObject.komponenteBuchhaltung())) importContinue(MsObject.komponenteGeldverkehr());
		if (sender.equals(MsObject.komponenteGeldverkehr())) importContinue(MsObject.komponenteKalkulation());
		if (sender.equals(MsObject.komponenteKalkulation())) importContinue(MsObject.komponenteNachkalkulation());
		if (sender.equals(MsObject.komponenteNachkalkulation())) importContinue(null);
	}
	public void importProgress (){
	}
	/**
	 * Runs the inherited stammdaten import and then announces the changed Mitarbeiter to Verkauf,
	 * Einkauf and Provision through out_updateMitarbeiter.
	 */
	public void importStammdaten1(
			String path) {
		super.importStammdaten(path);
		out_updateMitarbeiter();
	}
	public void importStartDatei(
			String info) {
	}
	/**
	 * Applies Buchhaltung's answer to created tax rates. The first child of theMessage holds one
	 * entry per rate with a teamworkID and a buhaID. Each local rate is looked up by teamworkID,
	 * given the buhaID as its Buchhaltung id, and written to the database on its own. An id that
	 * does not resolve to an UmsatzsteuerSatz fails the cast and stops the loop, leaving earlier
	 * entries written.
	 */
	public void in_createUmsatzsteuersätze(
			XmlMessage message ) {
		UmsatzsteuerSatz umsatzsteuersatz; 
		XmlElement umsatzsteuersaetze = message.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < umsatzsteuersaetze.getChildren().size(); i++) {
			umsatzsteuersatz = (UmsatzsteuerSatz) getTheObject(
					umsatzsteuersaetze.getChild(i).getChild("teamworkID").getText());
			umsatzsteuersatz.setBuhaumsatzsteuersatzId(
					new ObjectId(
							umsatzsteuersaetze.getChild(i).getChild("buhaID").getText()));
			umsatzsteuersatz.updateDatabase();
		}
	}
	/**
	 * Answers with the e-mail of the Mitarbeiter whose user matches userId. It answers with an
	 * empty string when no Mitarbeiter matches.
	 */
	public ParameterHashtable in_getEmail(
			XmlMessage message) {
		ParameterHashtable result = new ParameterHashtable (
			new String[] {"String", "email"});
		MitarbeiterGenerated mitarbeiter;
		mitarbeiter =	getFirma().getAlleMitarbeiter().searchUserForEmail(
			(ObjectId) message.getObjectId("userId"));
		if (mitarbeiter == null) {
			result.putString("email", "");
		}
		else {
			result.putString("email", ( mitarbeiter.getEmail()).get());
		}
		return result;		
	}
	public XmlElement in_getFirmenname (
			XmlMessage message ) {
		XmlElement firmenname = new XmlElement ("firmenname");
		firmenname.addXmlElement("name", getFirma().getName());
		return firmenname;
	}
	/**
	 * Both lists come from the same sorted collection, one as names and one as Zeitraum strings.
	 * Entry i of zeitraeume therefore describes entry i of geschaeftsjahre. geschaeftsjahr is the
	 * company's current year.
	 */
	public ParameterHashtable in_getGeschäftsjahre (
			XmlMessage message ) {
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
						"NamedObjectIds", "geschaeftsjahre",
						"NamedObjectIds", "zeitraeume",
						"NamedObjectId", "geschaeftsjahr"});
		MsAbstractCollection geschäftsjahre = getFirma().getGeschäftsjahreSorted();
		result.putNamedObjectIds("geschaeftsjahre", geschäftsjahre.asNamedObjectIds());
		result.putNamedObjectIds("zeitraeume", geschäftsjahre.asNamedObjectIds("getZeitraumAsString"));
		result.putNamedObjectId("geschaeftsjahr", 
				getFirma().getGeschäftsjahr().asNamedObjectId());
		return result;
	}
	public XmlElement in_getTagesdatum(
			XmlMessage message) {
		XmlElement tagesdatum = new XmlElement ("tagesdatum");
		tagesdatum.addXmlElement("datum", getFirma().getTagesDatum().toString());
		return tagesdatum;
	}
	/**
	 * The sender of the message, not its contents, decides which component importEnd starts next.
	 * The empty element is the reply.
	 */
	public XmlElement in_importEnd (
			XmlMessage message) {
		importEnd(message.getSender());
		return new XmlElement ();
	}
	/**
	 * Forwards a component's progress tick to the client's DatenimportFrame. It relies on
	 * importClient from the running import.
	 */
	public XmlElement in_importProgress (
			XmlMessage message) {
		ParameterHashtable result = new ParameterHashtable (new String[]{"String" ,"dialog", "String", "action"});
		result.putString("dialog", "DatenimportFrame");
		result.putString("action", "importProgress");
		((MsClient) getKomponente()).sendRequest(importClient, "newData", result);
		return new XmlElement ();
	}
	/**
	 * Same forwarding as in_importProgress, with the info text taken over from the incoming
	 * message.
	 */
	public XmlElement in_importStartDatei (
			XmlMessage message) {
		ParameterHashtable result = new ParameterHashtable (
				new String[]{"String" ,"dialog", "String", "action", "String", "info"});
		result.putString("dialog", "DatenimportFrame");
		result.putString("action", "importStartDatei");		
		result.putString("info", message.getString("info"));
		((MsClient) getKomponente()).sendRequest(importClient, "newData", result);
		return new XmlElement ();
	}
	/**
	 * Accepts the new day date only if it falls in one of the business years without defaults. On
	 * success, setTagesDatum(datum) also commits it and sends it to the application server, and
	 * the answer is an empty error with queryOk true. On failure nothing changes, and the answer
	 * is the message with queryOk false.
	 */
	public ParameterHashtable in_setTagesdatum(
			XmlMessage message) {
		ParameterHashtable result = new ParameterHashtable (
			new String[] { "String", "error", "Boolean", "queryOk"});
		MsDate datum = message.getParameter().getDatum("datum");
		if (getFirma().getGeschäftsjahreOhneDefaults().queryTagesdatum(datum)) {
			setTagesDatum(datum);
			result.putString("error", "");
			result.putBoolean("queryOk", true);
		}
		else {
			result.putString("error", "Tagesdatum fällt in kein Geschäftsjahr!");
			result.putBoolean("queryOk", false);
		}
		return result;
	}
	/**
	 * Applies an answer of user ids to Mitarbeiter. Each child of theMessage's first child names a
	 * mitarbeiterId and the userId to store, and each Mitarbeiter is written on its own. An empty
	 * users element, as built by out_createUsers on failure, makes the loop run zero times.
	 */
	public void in_updateMitarbeiter(
			XmlMessage message ) {
		Mitarbeiter mitarbeiter; 
		XmlElement mitarbeiter1 = message.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < mitarbeiter1.getChildren().size(); i++) {
			mitarbeiter = (Mitarbeiter) getTheObject(
					mitarbeiter1.getChild(i).getObjectId("mitarbeiterId"));
			mitarbeiter.setUser(mitarbeiter1.getChild(i).getObjectId("userId"));
			mitarbeiter.updateDatabase();
		}
	}
	public String infoString(){
		return super.infoString();
	}
	/**
	 * The MsTimer is created but not kept in the timer field. calendar must exist before
	 * setTagesDatum() runs, because that method reads the current time from it.
	 */
	public void initTimer () {
		new MsTimer (TIMERACTIONPERIOD, this);
		calendar = new MsCalendar ();
		setTagesDatum();
	}
	public void loadAll () {
		MsSystem.println("Teamwork loadAll Start");
		// The Firma is loaded before the Stammdaten, and the overload below keeps the same order.
		getFirma().loadAll();
		getStammdaten().loadAll();
		MsSystem.println("Teamwork loadAll done");
	}
	public void loadAll (MsKomponente komponente) {
		MsSystem.println("Teamwork loadAll Start");
		getFirma().loadAll(komponente);
		getStammdaten().loadAll(komponente);
		MsSystem.println("Teamwork loadAll done");
	}
	/**
	 * Loads the root object on start-up. The first-start data is created before this object is
	 * added to its table. The shared instance is then chosen. The object is loaded from the
	 * database, and the database is converted between the version number in the code and the one
	 * stored in it.
	 */
	public void loadRootData(){
		SqlTeamwork teamworkTable; 
		teamworkTable = (SqlTeamwork)database.search("Teamwork");
		// Only when queryErststart reports a first start does TeamworkErststart create the initial
		// data, so later starts skip it.
		if (TeamworkErststart.queryErststart(this)) new TeamworkErststart(this).create();
		teamworkTable.addObjectSimple(this);
		// components in one server JVM: the copy another component loads never displaces the Teamwork component's own
		if (getKomponente() instanceof TeamworkKomponente || teamwork == null || !(teamwork.getKomponente() instanceof TeamworkKomponente))
		this.setTeamwork(this);
		// The parent is captured before loadObject and put back afterwards, so whatever loadObject
		// assigns as parent does not stay.
		MsObject parent = parent();
		database.loadObject(this);
		database.queryConvert(
				this.getVersion().getNummer(),
				getVersionsNummerFromDatabase());
		this.setParent(parent);
		MsSystem.println("Teamwork loadRootData done");
	}
	/**
	 * Stand-alone start with object id 1. It opens the database and loads the root data, then runs
	 * the import named by the first argument and exits. Without an argument it runs the "import1"
	 * import and returns.
	 */
	public static void main (String [] args) {
		teamwork = new Teamwork (new Integer(1));
		teamwork.openDatabase();
		teamwork.loadRootData();

		if (args.length > 0) {
			teamwork.testImport (args[0]);
			System.exit(0);
		}
		teamwork.testImport ("import1");
		XmlMessage actMessage; // Ankommende Nachricht
		XmlElement antwortXml; // XmlElement für eine Antwort zur ankommenden Nachricht
		actMessage = new XmlMessage();
		antwortXml = new XmlElement();
		actMessage = new XmlMessage();
	}
	void newMethod() {
	}
	public void openDatabase () {
		openDatabase(false);
	}
	/**
	 * The flag goes to TeamworkSqlDatabase. The database and this object are registered with
	 * MsSystem before the database is opened.
	 */
	public void openDatabase (boolean forOtherKomponente) {
		database = new TeamworkSqlDatabase(this, "teamwork", forOtherKomponente);
		MsSystem.setDatabase(database);
		MsSystem.setKomponentenObject(this);
		database.open();
	}
	public void openDatabaseForOtherComponent () {
		openDatabase(true);
	}
	/**
	 * Logs the formatted message and writes it to a file named operation + id + ".xml". For
	 * example, "createUser" with id "7" gives createUser7.xml.
	 */
	public static void out (
			XmlMessage the_ins,
			String operation, 
			String id) {
		MsSystem.println("XmlAntwort: " + the_ins.toStringFormatted());
		the_ins.createFileFormatted(operation + id + ".xml");
	}
	/**
	 * Sends the same element for one business year to Verkauf, Einkauf, Provision and Buchhaltung
	 * without waiting. Each send has its own try, so a failure is only logged and does not keep
	 * the remaining components from being asked.
	 */
	public XmlElement out_createGeschaeftsjahr(
			Geschue4ftsjahr geschue4ftsjahr) {
		XmlElement xmlmessage = createXmlGeschaeftsjahr(geschue4ftsjahr);

		String operation = "createGeschaeftsjahr";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Verkauf: " + operation);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Einkauf: " + operation);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Provision: " + operation);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Buchhaltung: " + operation);
		}				
		return xmlmessage;	
	}
	/** the business year as the components' createGeschaeftsjahr reads it */
	public XmlElement createXmlGeschaeftsjahr(Geschue4ftsjahr gj) {
		XmlElement xmlmessage = new XmlElement("geschaeftsjahr");
		xmlmessage.addXmlElement("teamworkID", gj.getObjectId().toString());
		xmlmessage.addXmlElement("von", gj.getBeginnDatum().toString());
		xmlmessage.addXmlElement("bis", gj.getEndeDatum().toString());
		xmlmessage.addXmlElement("status", gj.getStatus().getString().get());
		return xmlmessage;
	}
	public XmlElement out_createGeschaeftsjahre(
			Geschue4ftsjahre geschue4ftsjahre) {
		XmlElement xmlmessage, xmlmessage1;
		xmlmessage = new XmlElement("geschaeftsjahre");
		// One geschaeftsjahr entry per year, with the same four fields that
		// createXmlGeschaeftsjahr writes for a single year.
		for (int i = 0; i < geschue4ftsjahre.size(); i++) {
			xmlmessage1 = new XmlElement("geschaeftsjahr");
			xmlmessage1.addXmlElement(
				"teamworkID", geschue4ftsjahre.get(i).getObjectId().toString());
			xmlmessage1.addXmlElement(
				"von", geschue4ftsjahre.get(i).getBeginnDatum().toString());
			xmlmessage1.addXmlElement(
				"bis", geschue4ftsjahre.get(i).getEndeDatum().toString());
			xmlmessage1.addXmlElement(
				"status",
				(geschue4ftsjahre.get(i).getStatus()).getString().get());
			xmlmessage.addXmlElement(xmlmessage1);
		}
		String operation = "createGeschaeftsjahre";
			//Jetzt erzeuge ich nur noch Files mit dem Message drin.
			new XmlMessage(MsObject.komponenteTeamwork(), MsObject.komponenteVerkauf(), "request", operation, xmlmessage)
				.createFileToWork(MsObject.komponenteVerkauf(), operation + ".xml");
			// Each of the four components gets a file with the same name, operation + ".xml",
			// passed to createFileToWork together with its component name.
			new XmlMessage(MsObject.komponenteTeamwork(), MsObject.komponenteEinkauf(), "request", operation, xmlmessage)
				.createFileToWork(MsObject.komponenteEinkauf(), operation + ".xml");
			new XmlMessage(MsObject.komponenteTeamwork(), MsObject.komponenteProvision(), "request", operation, xmlmessage)
				.createFileToWork(MsObject.komponenteProvision(), operation + ".xml");
			new XmlMessage(MsObject.komponenteTeamwork(), MsObject.komponenteBuchhaltung(), "request", operation, xmlmessage)
				.createFileToWork(MsObject.komponenteBuchhaltung(), operation + ".xml");
			
		return xmlmessage;	
	}
	/**
	 * Wraps one year in a new collection so that it takes the file route of
	 * out_createGeschaeftsjahre, not the direct sends of out_createGeschaeftsjahr.
	 */
	public XmlElement out_createGeschaeftsjahrNew(Geschue4ftsjahr geschue4ftsjahr) {
		Geschue4ftsjahre gjs = new Geschue4ftsjahre();
		gjs.add(geschue4ftsjahr);
		return out_createGeschaeftsjahre(gjs);
	}
	/**
	 * Registers a Mitarbeiter with Nachkalkulation and waits for the id it assigns. That id is
	 * stored as nachkalkMitarbeiter and committed. The answer is read at theMessage, first child,
	 * nachkalkMitarbeiter, nachkalkMitarbeiter.
	 */
	public XmlElement out_createMitarbeiterNachkalk(Mitarbeiter mitarbeiter) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage, xmlmessage1, xmlmessage2;
		String operation;
		xmlmessage = new XmlElement("mitarbeiter");
		xmlmessage1 = new XmlElement("einMitarbeiter");
		xmlmessage.addXmlElement(xmlmessage1);
		xmlmessage1.addXmlElement(
				new XmlElement("mitarbeiterID", mitarbeiter.getObjectId().toString()));
		xmlmessage1.addXmlElement(new XmlElement("name", ((MitarbeiterGenerated)mitarbeiter).getName().get())); 
		xmlmessage1.addXmlElement(new XmlElement("persNr", 
				((MitarbeiterGenerated)mitarbeiter).getPersonalnummer().toString()));
		operation = "createMitarbeiter";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteNachkalkulation(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("No answer from Nachkalkulation!!! " + operation);
			MsSystem.printStackTrace(e);
			// On failure an answer is built locally, with the same nesting and the id
			// "Mitarbeiter:1", so the read below works in both cases. It is appended to the sent
			// element, so the returned element then contains it too.
			xmlmessage2 = new XmlElement("nachkalkMitarbeiter");
			xmlmessage1.addXmlElement(xmlmessage2);
			xmlmessage2.addXmlElement(new XmlElement("nachkalkMitarbeiter", "Mitarbeiter:1"));
			answerMessage = new XmlMessage(
							MsObject.komponenteNachkalkulation(),
							MsObject.komponenteTeamwork(),
							"answer",
							operation,
							xmlmessage);
		}
		((MitarbeiterGenerated)mitarbeiter).setNachkalkMitarbeiter(
				new ObjectId(
						answerMessage.getXmlElement("theMessage").
						getChild(0).getChild("nachkalkMitarbeiter").
						getChild("nachkalkMitarbeiter").getText()
						)
				);
		// The id is committed whether it came from Nachkalkulation or from the local fallback.
		mitarbeiter.updateAndCommit();
		return xmlmessage;
	}
	/**
	 * Blocks until Buchhaltung answers. On failure no answer is applied, and the rates are
	 * returned as they were sent.
	 */
	public XmlElement out_createUmsatzsteuersätze(){ 
		XmlMessage answerMessage = new XmlMessage();
		XmlElement umsatzsteuersaetze;
		umsatzsteuersaetze = new XmlElement("umsatzsteuersaetze");
		// The collection fills the element with the rates to create. Buchhaltung's answer is then
		// applied by in_createUmsatzsteuersätze, which stores the ids it returns.
		getFirma().getUmsatzsteuerSätze().createUmsatzsteuersätze(umsatzsteuersaetze);
		String operation = "createUmsatzsteuersaetze";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteBuchhaltung(),operation,umsatzsteuersaetze);
		}catch (Exception e) {
				MsSystem.printStackTrace(e, "No answer from Buchhaltung!!! " + operation);
				return umsatzsteuersaetze;
		}
		in_createUmsatzsteuersätze(answerMessage);						
		return umsatzsteuersaetze;
	}
	/**
	 * The rates of the first start (the valid ones and the ones before) reach Buchhaltung as new
	 * rates do (out_createUmsatzsteuersätze) and keep the ids it answers.
	 */
	public void out_createErststartUmsatzsteuersätze() {
		// Filled through updateUmsatzsteuersätze but sent under the createUmsatzsteuersaetze
		// operation, so the answer carries ids to store. When Buchhaltung does not answer, only a
		// log entry is written and no ids are stored.
		XmlElement umsatzsteuersaetze = new XmlElement("umsatzsteuersaetze");
		getFirma().getUmsatzsteuerSätze().updateUmsatzsteuersätze(umsatzsteuersaetze);
		try {
			in_createUmsatzsteuersätze(((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteBuchhaltung(), "createUmsatzsteuersaetze", umsatzsteuersaetze));
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "No answer from Buchhaltung!!! createUmsatzsteuersaetze");
		}
	}
	/**
	 * Asks the application server for a new user with an empty parameter table, and the answer's
	 * parameters replace result. When the call throws, the returned user id is "User:0".
	 */
	public ObjectId out_createUser() { 
		ParameterHashtable result = new ParameterHashtable (
				new String[]{"ObjectId","userId"});
		String operation = "createUser";
		try {
			XmlMessage answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteApplicationServer(), operation, new ParameterHashtable ());
			result = answerMessage.getParameter();
		}catch (Exception e) {
			MsSystem.printStackTrace(e, "Error: sendRequest to Applikationserver: " + operation);
			result.putObjectId("userId", new ObjectId("User:0"));
		}
		return result.getObjectId("userId");					
	}
	/**
	 * Sends every Mitarbeiter except the default one to the application server, then stores the
	 * user ids from its answer via in_updateMitarbeiter. On failure an answer with an empty users
	 * element is built, so no Mitarbeiter changes.
	 */
	public XmlElement out_createUsers() { 
		XmlMessage answerMessage = new XmlMessage();
		XmlElement users;
		users = new XmlElement("users");
		getFirma().getAlleMitarbeiterOhneDefault().appendAsXmlTo(users);
		String operation = "createUsers";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteApplicationServer(),operation,users);
		}catch (Exception e) {
			MsSystem.printStackTrace(e, "No answer from ApplicationServer!!! " + operation);
			ParameterHashtable theMessage = new ParameterHashtable (
					new String[]{"XmlElement" ,"theMessage"});
			theMessage.putXmlElement("theMessage", new XmlElement ("users"));
			answerMessage.setParameter(theMessage);
		}
		in_updateMitarbeiter(answerMessage);						
		return users;
	}
	/**
	 * Asks Verkauf for the debtor turnover of the years von and bis and blocks for the answer.
	 * When the call throws, a fixed answer is parsed instead: two geschaeftsjahr entries with zero
	 * open invoices and zero amounts, whatever von and bis are.
	 */
	public XmlMessage out_getDebitorenUmsaetzeFromVerkauf(Geschue4ftsjahr von, Geschue4ftsjahr bis) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage;
		xmlmessage = getGeschäftjahreAsXml(von, bis);
		String operation = "getDebitorenUmsaetze";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			// The fixed answer keeps the full message layout (attributes, structure and data) so
			// that callers read it exactly like a real answer.
			StringBuffer answer = new StringBuffer("");
			answer.append("<Message sender=\"verkauf\" receiver=\"teamwork\" type=\"answer\" ");
			answer.append("themessage=\"getDebitorenUmsaetze\" messageID=\"verkauf-22\" chainID=\"teamwork-22\">");
			answer.append("	<structure>");
			answer.append("		<theMessage> xmlElement </theMessage>");
			answer.append("	</structure>");
			answer.append("	<data>");
			answer.append("		<theMessage>");
			answer.append("			<geschaeftsjahre>");
			answer.append("				<geschaeftsjahr>");
			answer.append("					<ID>Gesch^228ftsjahr:2</ID>");
			answer.append("					<anzahlOffeneRechnungen>0</anzahlOffeneRechnungen>");
			answer.append("					<umsatzsumme>0,00 </umsatzsumme>");
			answer.append("					<gutschriftssumme>0,00 </gutschriftssumme>");
			answer.append("					<offenerBetrag>0,00 </offenerBetrag>");
			answer.append("					<guthabensumme>0,00 </guthabensumme>");
			answer.append("				</geschaeftsjahr>");
			answer.append("				<geschaeftsjahr>");
			answer.append("					<ID>Gesch^228ftsjahr:1</ID>");
			answer.append("					<anzahlOffeneRechnungen>0</anzahlOffeneRechnungen>");
			answer.append("					<umsatzsumme>0,00 </umsatzsumme>");
			answer.append("					<gutschriftssumme>0,00 </gutschriftssumme>");
			answer.append("					<offenerBetrag>0,00 </offenerBetrag>");
			answer.append("					<guthabensumme>0,00 </guthabensumme>");
			answer.append("				</geschaeftsjahr>");
			answer.append("			</geschaeftsjahre>");
			answer.append("		</theMessage>");
			answer.append("	</data></Message>");
			answerMessage = new XmlMessage(answer.toString());
		}
		return answerMessage;
	}

	/**
	 * Same as the Verkauf query, addressed to Einkauf for creditor turnover, with the same
	 * zero-valued fallback of two years.
	 */
	public XmlMessage out_getKreditorenUmsaetzeFromEinkauf(Geschue4ftsjahr von, Geschue4ftsjahr bis) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage;
		xmlmessage = getGeschäftjahreAsXml(von, bis);
		String operation = "getKreditorenUmsaetze";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			StringBuffer answer = new StringBuffer("");
			answer.append("<Message sender=\"einkauf\" receiver=\"teamwork\" type=\"answer\" ");
			answer.append("themessage=\"getKreditorenUmsaetze\" messageID=\"einkauf-22\" chainID=\"teamwork-22\">");
			answer.append("	<structure> ");
			answer.append("	<theMessage> xmlElement </theMessage>");
			answer.append("	</structure> ");
			answer.append("	<data> ");
			answer.append("		<theMessage>");
			answer.append("			<geschaeftsjahre>");
			answer.append("				<geschaeftsjahr>");
			answer.append("					<ID>Gesch^228ftsjahr:2</ID>");
			answer.append("					<anzahlOffeneRechnungen>0</anzahlOffeneRechnungen>");
			answer.append("					<umsatzsumme>0,00 </umsatzsumme>");
			answer.append("					<gutschriftssumme>0,00 </gutschriftssumme>");
			answer.append("					<offenerBetrag>0,00 </offenerBetrag>");
			answer.append("					<guthabensumme>0,00 </guthabensumme>");
			answer.append("				</geschaeftsjahr>");
			answer.append("	<geschaeftsjahr>");
			answer.append("					<ID>Gesch^228ftsjahr:1</ID>");
			answer.append("					<anzahlOffeneRechnungen>0</anzahlOffeneRechnungen>");
			answer.append("					<umsatzsumme>0,00 </umsatzsumme>");
			answer.append("					<gutschriftssumme>0,00 </gutschriftssumme>");
			answer.append("					<offenerBetrag>0,00 </offenerBetrag>");
			answer.append("					<guthabensumme>0,00 </guthabensumme>");
			answer.append("				</geschaeftsjahr>");
			answer.append("			</geschaeftsjahre>");
			answer.append("		</theMessage>");
			answer.append("	</data> </Message>");
			answerMessage = new XmlMessage(answer.toString());
		}
		return answerMessage;
	}

	/**
	 * Same creditor query as for Einkauf, addressed to Provision, with a zero-valued fallback of
	 * two years.
	 */
	public XmlMessage out_getKreditorenUmsaetzeFromProvision(Geschue4ftsjahr von, Geschue4ftsjahr bis) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage;
		xmlmessage = getGeschäftjahreAsXml(von, bis);
		String operation = "getKreditorenUmsaetze";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			StringBuffer answer = new StringBuffer("");
			answer.append("<Message sender=\"provision\" receiver=\"teamwork\" type=\"answer\" ");
			answer.append("themessage=\"getKreditorenUmsaetze\" messageID=\"einkauf-22\" chainID=\"teamwork-22\">");
			answer.append("	<structure> ");
			answer.append("	<theMessage> xmlElement </theMessage>");
			answer.append("	</structure> ");
			answer.append("	<data> ");
			answer.append("		<theMessage>");
			answer.append("			<geschaeftsjahre>");
			answer.append("				<geschaeftsjahr>");
			answer.append("					<ID>Gesch^228ftsjahr:2</ID>");
			answer.append("					<anzahlOffeneRechnungen>0</anzahlOffeneRechnungen>");
			answer.append("					<umsatzsumme>0,00 </umsatzsumme>");
			answer.append("					<gutschriftssumme>0,00 </gutschriftssumme>");
			answer.append("					<offenerBetrag>0,00 </offenerBetrag>");
			answer.append("					<guthabensumme>0,00 </guthabensumme>");
			answer.append("				</geschaeftsjahr>");
			answer.append("	<geschaeftsjahr>");
			answer.append("					<ID>Gesch^228ftsjahr:1</ID>");
			answer.append("					<anzahlOffeneRechnungen>0</anzahlOffeneRechnungen>");
			answer.append("					<umsatzsumme>0,00 </umsatzsumme>");
			answer.append("					<gutschriftssumme>0,00 </gutschriftssumme>");
			answer.append("					<offenerBetrag>0,00 </offenerBetrag>");
			answer.append("					<guthabensumme>0,00 </guthabensumme>");
			answer.append("				</geschaeftsjahr>");
			answer.append("			</geschaeftsjahre>");
			answer.append("		</theMessage>");
			answer.append("	</data> </Message>");
			answerMessage = new XmlMessage(answer.toString());
		}
		return answerMessage;
	}

	/**
	 * Asks Einkauf for its number ranges for the two years. The fallback holds two years with
	 * fixed placeholder entries for anfragen, bestellungen, lieferungen, rechnungen and
	 * gutschriften.
	 */
	public XmlMessage out_getNummernkreiseFromEinkauf(Geschue4ftsjahr von, Geschue4ftsjahr bis) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage;
		xmlmessage = getGeschäftjahreAsXml(von, bis);
		String operation = "getNummernkreise";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			StringBuffer answer = new StringBuffer("");
			answer.append("<Message sender=\"einkauf\" receiver=\"teamwork\" type=\"answer\" themessage=\"getNummernkreise");
			answer.append("\" messageID=\"einkauf-22\" chainID=\"teamwork-22\"> ");
			answer.append("	<structure>");
			answer.append("		<theMessage> xmlElement </theMessage>");
			answer.append("	</structure>");
			answer.append("	<data>");
			answer.append("		<theMessage>");
			answer.append("			<geschaeftsjahre>");
			answer.append("				<geschaeftsjahr>");
			answer.append("					<ID> Gesch^228ftsjahr:2 </ID>");
			answer.append("					<anfragen> N 0000X </anfragen>");
			answer.append("					<bestellungen> B 0000X </bestellungen>");
			answer.append("					<lieferungen> I  0000X </lieferungen>");
			answer.append("					<rechnungen> F 0000X </rechnungen>");
			answer.append("					<gutschriften> U 0000X </gutschriften>");
			answer.append("				</geschaeftsjahr>");
			answer.append("				<geschaeftsjahr>");
			answer.append("					<ID> Gesch^228ftsjahr:1 </ID>");
			answer.append("					<anfragen> N 0000X </anfragen>");
			answer.append("					<bestellungen> B 0000X </bestellungen>");
			answer.append("					<lieferungen> I  0000X </lieferungen>");
			answer.append("					<rechnungen> F 0000X </rechnungen>");
			answer.append("					<gutschriften> U 0000X </gutschriften>");
			answer.append("				</geschaeftsjahr>");
			answer.append("			</geschaeftsjahre>");
			answer.append("		</theMessage>");
			answer.append("	</data></Message>");
			answerMessage = new XmlMessage(answer.toString());
		}
		return answerMessage;
	}

	/**
	 * Number ranges from Provision. The fallback holds only the abrechnungen and gutschriften
	 * entries for two years.
	 */
	public XmlMessage out_getNummernkreiseFromProvision(Geschue4ftsjahr von, Geschue4ftsjahr bis) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage;
		xmlmessage = getGeschäftjahreAsXml(von, bis);
		String operation = "getNummernkreise";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			StringBuffer answer = new StringBuffer("");
			answer.append("<Message sender=\"provision\" receiver=\"teamwork\" type=\"answer\" ");
			answer.append("themessage=\"getNummernkreise\" messageID=\"provision-22\" chainID=\"teamwork-22\">");
			answer.append("	<structure>");
			answer.append("		<theMessage> xmlElement </theMessage>");					
			answer.append("	</structure>");
			answer.append("	<data>");
			answer.append("		<theMessage>");
			answer.append("			<geschaeftsjahre>");										
			answer.append("				<geschaeftsjahr>");					
			answer.append("					<ID> Gesch^228ftsjahr:2 </ID>");
			answer.append("					<abrechnungen> V 0000X </abrechnungen>");										
			answer.append("					<gutschriften> T 0000X </gutschriften>");
			answer.append("				</geschaeftsjahr>");										
			answer.append("				<geschaeftsjahr>");					
			answer.append("					<ID> Gesch^228ftsjahr:1 </ID>");					
			answer.append("					<abrechnungen> V 0000X </abrechnungen>");										
			answer.append("					<gutschriften> T 0000X </gutschriften>");										
			answer.append("				</geschaeftsjahr>");					
			answer.append("			</geschaeftsjahre>");
			answer.append("		</theMessage>");
			answer.append("	</data></Message>");
			answerMessage = new XmlMessage(answer.toString());
		}
		return answerMessage;
	}
	/**
	 * Number ranges from Verkauf. The fallback holds eight placeholder entries per year, from
	 * angebote to mahnungen.
	 */
	public XmlMessage out_getNummernkreiseFromVerkauf(Geschue4ftsjahr von, Geschue4ftsjahr bis) {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage;
		xmlmessage = getGeschäftjahreAsXml(von, bis);
		String operation = "getNummernkreise";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			StringBuffer answer = new StringBuffer("");
			answer.append("<Message sender=\"verkauf\" receiver=\"teamwork\" type=\"answer\" ");
			answer.append("themessage=\"getNummernkreise\" messageID=\"verkauf-22\" chainID=\"teamwork-22\">");
			answer.append("	<structure>");
			answer.append("		<theMessage> xmlElement </theMessage>");
			answer.append("	</structure>");
			answer.append("	<data>");
			answer.append("		<theMessage>");
			answer.append("			<geschaeftsjahre>");										
			answer.append("				<geschaeftsjahr>");					
			answer.append("					<ID> Gesch^228ftsjahr:2 </ID>");
			answer.append("					<angebote> A 0000X </angebote>");					
			answer.append("					<auftraege> P 0000X </auftraege>");					
			answer.append("					<lieferungen> L 0000X </lieferungen>");					
			answer.append("					<rechnungen> R 0000X </rechnungen>");					
			answer.append("					<gutschriften> G 0000X </gutschriften>");					
			answer.append("					<musterauftraege> S 0000X </musterauftraege>");					
			answer.append("					<artikel> X 0000X </artikel>");										
			answer.append("					<mahnungen> M 0000X </mahnungen>");										
			answer.append("				</geschaeftsjahr>");										
			answer.append("				<geschaeftsjahr>");					
			answer.append("					<ID> Gesch^228ftsjahr:1 </ID>");					
			answer.append("					<angebote> A 0000X </angebote>");					
			answer.append("					<auftraege> P 0000X </auftraege>");					
			answer.append("					<lieferungen> L 0000X </lieferungen>");					
			answer.append("					<rechnungen> R 0000X </rechnungen>");					
			answer.append("					<gutschriften> G 0000X </gutschriften>");					
			answer.append("					<musterauftraege> S 0000X </musterauftraege>");					
			answer.append("					<artikel> X 0000X </artikel>");										
			answer.append("					<mahnungen> M 0000X </mahnungen>");
			answer.append("				</geschaeftsjahr>");										
			answer.append("			</geschaeftsjahre>");
			answer.append("		</theMessage>");
			answer.append("	</data> </Message>");
			answerMessage = new XmlMessage(answer.toString());
		}
		return answerMessage;
	}

	/**
	 * The application server's userCount. When the call throws, getMaxUser is returned instead, so
	 * callers always receive a number.
	 */
	public int out_getUserCount() {
		ParameterHashtable result = new ParameterHashtable (
				new String[]{"Integer" ,"userCount"});
		XmlElement userCount = new XmlElement ("userCount");
		String operation = "getUserCount";
		try {
			XmlMessage answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteApplicationServer(),operation,userCount);
			result = answerMessage.getParameter();
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Applikationserver: " + operation);
			MsSystem.printStackTrace(e);
			result.putInteger("userCount", getMaxUser());
		}				
		return result.getInteger("userCount").get();
	}	
	/**
	 * Looks up name, password and profile of the Mitarbeiter's user. On failure the three values
	 * are placeholder strings ("???", "***", "xxx"), not empty ones.
	 */
	public ParameterHashtable out_getUserInfo(Mitarbeiter mitarbeiter) { 
		ParameterHashtable result = new ParameterHashtable (
				new String[]{ "String", "userName", "String", "passwort", "String", "profil"});
		ParameterHashtable userId = new ParameterHashtable ( 
				new String[]{"ObjectId", "userId"} );
		userId.putObjectId("userId",
				((MitarbeiterGenerated)mitarbeiter).getUser());
		String operation = "getUserInfo";
		try {
			XmlMessage answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteApplicationServer(), operation, userId);
			result = answerMessage.getParameter();
		}catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Applikationserver: " + operation);
			MsSystem.printStackTrace(e);
			result.putString("userName", "???");
			result.putString("passwort", "***");
			result.putString("profil", "xxx");
		}
		return result;
	}
	/**
	 * User list from the application server. When the call throws, the returned list holds the
	 * single id "User:1".
	 */
	public NamedObjectIds out_getUsers() { 
		ParameterHashtable result = new ParameterHashtable (
				new String[]{"NamedObjectIds", "users"});
		XmlElement xmlmessage = new XmlElement ("users");
		String operation = "getUsers";
		try {
			XmlMessage answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
					MsObject.komponenteApplicationServer(), operation, xmlmessage);
			result = answerMessage.getParameter();
		}catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Applikationserver: " + operation);
			MsSystem.printStackTrace(e);
			NamedObjectIds users = new NamedObjectIds();
			users.add(new NamedObjectId (new ObjectId("User:1")));
			result.putNamedObjectIds("users", users);
		}
		return result.getNamedObjectIds("users");
	}
	/**
	 * First sends an updateMitarbeiter request with an empty mitarbeiter element to Verkauf,
	 * Einkauf and Provision. Only when the Mitarbeiter has a Nachkalkulation id other than 0 does
	 * it add that Mitarbeiter and send removeMitarbeiter to Nachkalkulation. Example: nachkalk id
	 * 0, so the three update requests are all that is sent.
	 */
	public XmlElement out_removeMitarbeiter(Mitarbeiter mitarbeiter)   {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage, xmlmessage1;
		xmlmessage = new XmlElement("mitarbeiter");
		String operation = "updateMitarbeiter";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Verkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Einkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Provision: " + operation);
			MsSystem.printStackTrace(e);
		}				
		// The Mitarbeiter's own id and its Nachkalkulation id are both sent, so Nachkalkulation
		// can find its own record.
		if ( ((MitarbeiterGenerated)mitarbeiter).getNachkalkMitarbeiter().getIdAsInt() != 0 ){
			xmlmessage1 = new XmlElement("einMitarbeiter");
			xmlmessage.addXmlElement(xmlmessage1);
			xmlmessage1.addXmlElement(
					new XmlElement("mitarbeiterID", mitarbeiter.getObjectId().toString()));
			xmlmessage1.addXmlElement(
					new XmlElement("nachkalkMitarbeiterID", 
					((MitarbeiterGenerated)mitarbeiter).getNachkalkMitarbeiter().toString()));
			operation = "removeMitarbeiter";
			try {						 
				((MsClient) getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(),
					operation, xmlmessage);
			} catch (Exception e) {
				MsSystem.println ("Error: sendRequest to Nachkalkulation: " + operation);
				MsSystem.printStackTrace(e);
			}				
		}
		return xmlmessage;
	}
	/**
	 * Sends only the user id to the application server, without waiting. A failure is logged and
	 * nothing else changes.
	 */
	public void out_removeUser(Mitarbeiter mitarbeiter)   {
		ParameterHashtable result = new ParameterHashtable (new String[]{"ObjectId", "userId"});
		result.putObjectId("userId", ((MitarbeiterGenerated)mitarbeiter).getUser());
		String operation = "removeUser";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteApplicationServer(),
				operation, result);
		}catch (Exception e) {
				MsSystem.printStackTrace(e, "Error: sendRequest to Applikationserver: " + operation);
		}				
	}
	/**
	 * The firma element stays empty. Verkauf, Einkauf and Provision are each told separately, so
	 * one failure does not stop the others.
	 */
	public XmlElement out_updateFirma() {
		XmlElement xmlmessage;
		xmlmessage = new XmlElement("firma");
		String operation = "updateFirma";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Verkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Einkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Provision: " + operation);
			MsSystem.printStackTrace(e);
		}				
		return xmlmessage;
	}
	/**
	 * Same three-way notice with an empty mitarbeiter element. importStammdaten1 sends it after an
	 * import.
	 */
	public XmlElement out_updateMitarbeiter()   {
		XmlElement xmlmessage;
		xmlmessage = new XmlElement("mitarbeiter");
		String operation = "updateMitarbeiter";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Verkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Einkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Provision: " + operation);
			MsSystem.printStackTrace(e);
		}				
		return xmlmessage;
	}
	/**
	 * Like out_createMitarbeiterNachkalk, but with the operation updateMitarbeiter. The id is read
	 * from and built under nachkalkMitarbeiterID instead of nachkalkMitarbeiter.
	 */
	public XmlElement out_updateMitarbeiterNachkalk(Mitarbeiter mitarbeiter)   {
		XmlMessage answerMessage = new XmlMessage();
		XmlElement xmlmessage, xmlmessage1, xmlmessage2;
		String operation;
		xmlmessage = new XmlElement("mitarbeiter");
		xmlmessage1 = new XmlElement("einMitarbeiter");
		xmlmessage.addXmlElement(xmlmessage1);
		xmlmessage1.addXmlElement(
				new XmlElement("mitarbeiterID", mitarbeiter.getObjectId().toString()));
		xmlmessage1.addXmlElement(new XmlElement("name", ((MitarbeiterGenerated)mitarbeiter).getName().get())); 
		xmlmessage1.addXmlElement(new XmlElement("persNr", 
				((MitarbeiterGenerated)mitarbeiter).getPersonalnummer().toString()));
		operation = "updateMitarbeiter";
		try {
			answerMessage = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteNachkalkulation(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("No answer from Nachkalkulation!!! " + operation);
			MsSystem.printStackTrace(e);
			// The local fallback again carries the id "Mitarbeiter:1" in the nesting the read
			// below expects, and it is added to the returned element as well.
			xmlmessage2 = new XmlElement("nachkalkMitarbeiterID");
			xmlmessage1.addXmlElement(xmlmessage2);
			xmlmessage2.addXmlElement(new XmlElement("nachkalkMitarbeiterID", "Mitarbeiter:1"));
			answerMessage = new XmlMessage(
							MsObject.komponenteNachkalkulation(),
							MsObject.komponenteTeamwork(),
							"answer",
							operation,
							xmlmessage);
		}
		((MitarbeiterGenerated)mitarbeiter).setNachkalkMitarbeiter(
				new ObjectId(
						answerMessage.getXmlElement("theMessage").
						getChild(0).
						getChild("nachkalkMitarbeiterID").getChild("nachkalkMitarbeiterID").getText()
						)
				);
		mitarbeiter.updateAndCommit();
		return xmlmessage;
	}
	/**
	 * Empty nummerndarstellung notice to Verkauf, Einkauf and Provision, each in its own try.
	 */
	public XmlElement out_updateNummerndarstellung() {
		XmlElement xmlmessage;
		xmlmessage = new XmlElement("nummerndarstellung");
		String operation = "updateNummerndarstellung";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Verkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Einkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteProvision(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Provision: " + operation);
			MsSystem.printStackTrace(e);
		}				
		return xmlmessage;
	}
	/**
	 * Only the application server receives the day date, formatted as the MsDate's toString.
	 * setTagesDatum(MsDate) calls this after each change.
	 */
	public XmlElement out_updateTagesdatum()   {
		XmlElement xmlmessage;
		xmlmessage = new XmlElement("tagesdatum");
		xmlmessage.addXmlElement("datum", getFirma().getTagesDatum().toString());
		String operation = "updateTagesdatum";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteApplicationServer(),
				operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Applikationserver: " + operation);
			MsSystem.printStackTrace(e);
		}				
		return xmlmessage;
	}
	/**
	 * Sends the changed rates to Buchhaltung without waiting. Unlike the create path, no answer is
	 * applied.
	 */
	public XmlElement out_updateUmsatzsteuersätze() { 
		XmlElement umsatzsteuersaetze;
		umsatzsteuersaetze = new XmlElement("umsatzsteuersaetze");
		getFirma().getUmsatzsteuerSätze().updateUmsatzsteuersätze(umsatzsteuersaetze);
		String operation = "updateUmsatzsteuersaetze";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),operation,umsatzsteuersaetze);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "Error: sendRequest to Buchhaltung: " + operation);
		}				
		return umsatzsteuersaetze;
	}
	/**
	 * Sends the Mitarbeiter's user id and name so the application server can rename that user. A
	 * failure is only logged.
	 */
	public void out_updateUser(Mitarbeiter mitarbeiter) { 
		ParameterHashtable result = new ParameterHashtable ( new String[]{ "ObjectId", "userId", "String", "name"});
		result.putObjectId("userId", ((MitarbeiterGenerated)mitarbeiter).getUser());
		result.putString("name",((MitarbeiterGenerated)mitarbeiter).getName().get());
		String operation = "updateUser";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteApplicationServer(),operation, result);
		}catch (Exception e) {
				MsSystem.printStackTrace(e, "Error: sendRequest to Applikationserver: " + operation);
		}				
	}
	/**
	 * Unlike the other broadcasts, only Verkauf and Einkauf are told.
	 */
	public XmlElement out_updateUsers()   {
		XmlElement xmlmessage;
		xmlmessage = new XmlElement("users");
		String operation = "updateUsers";
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteVerkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Verkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(), operation, xmlmessage);
		} catch (Exception e) {
			MsSystem.println ("Error: sendRequest to Einkauf: " + operation);
			MsSystem.printStackTrace(e);
		}				
		return xmlmessage;
	}
	/**
	 * Creates the imported-data component on the first call only. Later calls, even with another
	 * fileName, keep the existing one. It loads from the SQL tables before its frame is set up.
	 */
	public void queryInitImportData(String fileName) {
		if (importData == null) {
			importData = new TeamworkImportedKomponente (null, this, fileName);
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}
	/**
	 * Returns null when the request throws, so callers must handle a missing answer.
	 */
	public XmlMessage sendRequestAndWait (XmlMessage xmlMessage) {
		XmlMessage result = null;
		try {
			result = ((MsClient) getKomponente()).sendRequestAndWait(xmlMessage);
		} catch (Exception e) {
			MsSystem.println("No answer..!" + xmlMessage.toString());
			MsSystem.printStackTrace(e);
		}
		return result;
	}
	/**
	 * Both values are appended to the import's importParms. importData reads them back as Booleans.
	 */
	public void setImportDatentypen (String queryStammdaten, String queryBewegungsdaten) {
		// Each call appends two more elements. importData calls it at most once per fresh
		// importParms, because only one of its three id tests can match.
		importParms.addXmlElement("queryStammdaten", queryStammdaten);
		importParms.addXmlElement("queryBewegungsdaten", queryBewegungsdaten);
	}
	/**
	 * Takes today from calendar, which initTimer must have created. The day date is set only if it
	 * does not lie after the version date and falls in a business year without defaults. Past the
	 * version date it logs and shows an OK dialog. Outside every business year it only logs.
	 */
	public void setTagesDatum () {
		MsDate datum = new MsDate((calendar).getTime());
		if (getVersionDate().afterOrEquals(datum)) {
			if (getFirma().getGeschäftsjahreOhneDefaults().queryTagesdatum(datum)) {
				setTagesDatum(datum);
			}
			else {
				MsSystem.println("Tagesdatum fällt in kein Geschäftsjahr!");
			}
		}
		else {
			MsSystem.println("TeamWorkNet Version ist abgelaufen!");
			new MsFrame().okDialog("TeamWorkNet Version ist abgelaufen!");
		}
	}
	/**
	 * Logs the date, stores it in the Firma and commits before telling the application server, so
	 * the value sent is already saved.
	 */
	public void setTagesDatum (MsDate datum) {
		MsSystem.println("Teamwork - setTagesDatum: " + datum.toStringWithDateFormat("dd.MM.yyyy-HH:mm"));
		getFirma().setTagesDatum(datum);
		getFirma().updateAndCommit ();
		out_updateTagesdatum ();
	}
	/**
	 * Sets the teamwork.
	 * @param teamwork The teamwork to set
	 */
	public static void setTeamwork(Teamwork teamwork) {
		Teamwork.teamwork = teamwork;
	}

	public void setUserCount(MsInteger userCount) {}

	void test(){
	}
  	/**
  	 * Uses a fixed import directory and reaches importStammdaten through the shared instance, so
  	 * setTeamwork or main must have set it.
  	 */
  	public void testImport () {
  		masterfile.queryBuildFrom ("c:\\data\\import\\");
  		((MsKomponentenObject)this.teamwork).importStammdaten("c:\\data\\import\\");
  		getFirma().getGeschäftsjahre().createGeschäftsjahre(masterfile.getStartdatum());
  		MsSystem.println("Done"); 		
  	}
	/**
	 * Only the name "import1" starts an import. commit runs for every name, including unknown
	 * ones.
	 */
	public void testImport (String name){
		String verzeichnis = "c:\\data\\import\\";
		if (name.equals ("import1")) {
			testImport1 (verzeichnis);
		}
		commit();
		MsSystem.println("Done"); 		
	}
	/**
	 * Same steps as the stammdaten and Geschäftsjahre part of importData: build masterfile,
	 * import, then create business years from its start date.
	 */
	public void testImport1 (String verzeichnis) {
		masterfile.queryBuildFrom (verzeichnis);
		((MsKomponentenObject)teamwork).importStammdaten(verzeichnis);
		getFirma().getGeschäftsjahre().createGeschäftsjahre(masterfile.getStartdatum());
	}
	/**
	 * Advances the day date once per calendar day. Each run compares the new current time with
	 * midnight after the previous run's date, and on a day change sets the day date from calendar.
	 */
	public void timerAction () {
		// Mitternacht des auf den letzten Timerlauf folgenden Tages
		GregorianCalendar today = new MsCalendar(
	  		calendar.get (Calendar.YEAR),
	  		calendar.get (Calendar.MONTH),
	  		calendar.get (Calendar.DAY_OF_MONTH),
	  		00, 00, 00);
	  	today.add (Calendar.DAY_OF_MONTH, +1);
		// calendar is moved to now only after midnight was taken from its old value. Swapping
		// these two lines would compare now with tomorrow's midnight, and the test below would
		// never pass.
		calendar.setTime(MsDate.getNow ().date());
		MsSystem.println("Teamwork timerAction: " + (new MsDateFormat("dd.MM.yyyy-HH:mm:ss")).format(calendar.getTime()));
		// Example: the previous run was at 23:55 on day D, so today is D+1 00:00. A run at 00:05
		// on D+1 lies after it and goes on to the next test.
		if (calendar.after(today)) {
			// The date advances only when now is exactly one day after the Firma's day date. A day
			// date set by hand to another day, giving a difference other than 1, is left alone.
			if ((calendar.getEpochDay() - getFirma().getTagesDatum().getEpochDay()) == 1) {
				setTagesDatum();
			}
		}
	}
}
