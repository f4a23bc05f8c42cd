package beltavia.system;

import java.awt.GraphicsEnvironment;

import beltavia.system.database.SqlDatabase;
import beltavia.system.messages.MsMessenger;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Basis jeder Komponente eines Moduls (TeamworkKomponente, VerkaufKomponente, ...):
 * ihr Komponentenobjekt (Teamwork, Verkauf, ...) mit eigener Datenbank, ihre
 * Nachrichtenschnittstelle (answerMessages, questionMessages) und ihre
 * Zugriffslogik für die Dialoge.
 *
 * Start (für sich mit start(), im Server mit initForInternExecution): anmelden,
 * initKomponente (Datenbank öffnen, Stammdaten laden), die Zugriffslogik beim
 * Server als weiteren Namen anmelden, loadAll mit Fortschritt an den Server
 * ("loadingProgress"), zuletzt "completeAndGo".
 */
public class MsKomponente extends MsClient
{
	protected MsZugriffslogik zugriffslogik;
	protected MsKomponentenObject komponentenObject;
	protected int maxItems = 100;
	protected int progressItems = 0;
	protected int progressPercent = 0;
	/** die laufende Anfrage "importData" (Teamwork.importContinue), solange die Komponente importiert, sonst null */
	protected XmlMessage importRequest;
	/** die Dateien des laufenden Imports, die schon gemeldet sind (je Datei ein Schritt, auch über beide Läufe) */
	protected java.util.Set<String> importDateien = new java.util.HashSet<>();

	public MsKomponente() {
		super();
	}

	public MsKomponente(Integer id) {
		this();
		setId(id);
	}

	public MsKomponente(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsKomponente(String name) {
		this();
		setName(name);
	}

	public MsKomponente(String dummy, int komponentenTyp) {
		this();
	}

	public MsKomponente(int dummy, String name) {
		this(name);
	}

	public MsKomponente(String hostName, int port, String name) {
		super(hostName, port, name);
	}

	// ------------------------------------------------------------- Eigenschaften

	public boolean isKomponente() {
		return true;
	}

	/** der Name, unter dem die Komponente beim Server angemeldet ist */
	public String getKomponentenName() {
		return name;
	}

	public MsKomponentenObject getKomponentenObject() {
		return komponentenObject;
	}

	public void setKomponentenObject(MsKomponentenObject komponentenObject) {
		this.komponentenObject = komponentenObject;
	}

	/** Beschreibung der Komponente */
	public String getBeschreibung() {
		return getKomponentenName();
	}

	public MsZugriffslogik getZugriffslogik() {
		return zugriffslogik;
	}

	/** die Datenbank der Komponente (die ihres Komponentenobjekts) */
	public SqlDatabase getDatabase() {
		MsKomponentenObject object = getKomponentenObject();
		if (object != null && object.getDatabase() != null) return object.getDatabase();
		return MsSystem.getDatabase();
	}

	/** ohne festgehaltenen Context: Datenbank und Objekt des Komponentenobjekts */
	public MsSystem.Context getContext() {
		if (context == null && getKomponentenObject() != null)
			return new MsSystem.Context(getDatabase(), getKomponentenObject(), null);
		return context;
	}

	/** wie beim Client; was der Thread nicht gesetzt hat, kommt vom Komponentenobjekt */
	public void captureContext() {
		super.captureContext();
		if (context.komponentenObject == null) context.komponentenObject = getKomponentenObject();
		if (context.database == null) context.database = getDatabase();
	}

	/** das Objekt zur ObjectId: Id 0 ist das Komponentenobjekt */
	public MsObject getTheObject(ObjectId id) throws ObjectIdException {
		MsKomponentenObject object = getKomponentenObject();
		if (object == null) return MsSystem.getTheObject(id);
		if (id.getIdAsInt() == 0) return (MsObject) object;
		return object.getTheObject(id);
	}

	public String infoString() {
		return super.infoString();
	}

	// ------------------------------------------------------------- Start

	public void initConfig() {
		super.initConfig();
		// angemeldet wird unter dem Komponentennamen ("lagerverwaltung"), nicht unter dem Namen, den
		// ein Konstruktor setzt (LagerKomponente(): "LagerKomponente")
		String komponentenName = getKomponentenName();
		if (komponentenName != null && !komponentenName.isEmpty()) setName(komponentenName);
	}

	public void initKomponente() {
	}

	public void initFirstStart() {
	}

	public void initZugriffslogik() {
	}

	/** eine Nachricht, die die Komponente nach dem Laden sendet (null: keine) */
	public XmlMessage createStartingMessage() {
		return null;
	}

	/** lädt alle Daten der Komponente (mit sendProgress) */
	public void loadAll() {
	}

	public void resetDatabase() {
	}

	/** Start für sich: Verbindung über den Socket, anmelden, laden */
	public boolean start() {
		initMessageInfos();
		if (zugriffslogik == null) initZugriffslogik();
		if (!GraphicsEnvironment.isHeadless()) initFrame();
		messenger = new MsMessenger(frame, this);
		if (!messenger.startAndAskIfNeeded(hostName, port)) return false;
		messenger.readAction();
		if (!login()) return false;
		initAndLoad();
		return true;
	}

	/** Start im Prozess des Servers (nach initForInternExecution) */
	protected void startIntern() {
		initMessageInfos();
		if (zugriffslogik == null) initZugriffslogik();
		if (!login()) return;
		initAndLoad();
	}

	/** Datenbank und Stammdaten, Zugriffslogik anmelden, alles laden, dem Server fertig melden */
	protected void initAndLoad() {
		initKomponente();
		captureContext();
		if (zugriffslogik != null) appendName(zugriffslogik.getName());
		// the dialogs also address a component by its class ("KalkulationKomponente" masseneingabeBeendet)
		if (!getClass().getSimpleName().equalsIgnoreCase(getName())) appendName(getClass().getSimpleName());
		progressItems = 0;
		progressPercent = 0;
		loadAll();
		XmlMessage starting = createStartingMessage();
		if (starting != null && !starting.isEmpty()) sendMessage(starting);
		sendRequest(SERVER, "completeAndGo", new ParameterHashtable());
	}

	// ------------------------------------------------------------- Fortschritt beim Laden

	public void setMaxItems(int maxItems) {
		this.maxItems = Math.max(1, maxItems);
	}

	/** items weitere Einheiten geladen; der Server bekommt den neuen Prozentwert */
	public void sendProgress(int items) {
		progressItems += items;
		int percent = Math.min(100, progressItems * 100 / maxItems);
		if (percent == progressPercent) return;
		progressPercent = percent;
		XmlMessage message = new XmlMessage(getName(), SERVER, "request", "loadingProgress", String.valueOf(percent));
		message.setClient(clientID);
		sendMessage(message);
	}

	// ------------------------------------------------------------- Empfangen

	/** ist message an die Zugriffslogik der Komponente gerichtet? */
	public boolean queryMessageForZugriffslogik(XmlMessage message) {
		return zugriffslogik != null && message.getReceiver().equalsIgnoreCase(zugriffslogik.getName());
	}

	public void runMessageReceiveRequest(XmlMessage message) {
		if (queryMessageForZugriffslogik(message)) {
			zugriffslogik.runMessageReceiveRequest(message);
			commit();
			return;
		}
		if (queryRunMessageReceiveRequest(message)) {
			commit();
			return;
		}
		sendForward(createAnswerWithError("Unknown message", message));
	}

	public void runMessageReceiveCommand(XmlMessage message) {
		if (queryMessageForZugriffslogik(message)) {
			zugriffslogik.runMessageReceiveCommand(message);
			return;
		}
		super.runMessageReceiveCommand(message);
	}

	/**
	 * die Anfragen, die jede Komponente beantwortet: die des MsClient und die des
	 * Servers (shutDown, loadAll, resetDatabase, showInfo, closeDatabase,
	 * openDatabase, updateTagesdatum)
	 */
	public boolean queryRunMessageReceiveRequest(XmlMessage message) {
		if (super.queryRunMessageReceiveRequest(message)) return true;
		String what = message.getTheMessage();
		if (what.equalsIgnoreCase("updateTagesdatum")) {
			updateTagesdatum(message);
			return true;
		}
		if (what.equalsIgnoreCase("loadAll")) {
			loadAll();
			answerServer(createAnswer(message));
			return true;
		}
		if (what.equalsIgnoreCase("resetDatabase")) {
			resetDatabase();
			answerServer(createAnswer(message));
			return true;
		}
		if (what.equalsIgnoreCase("showInfo")) {
			answerServer(createAnswer(message, getInfoAsXmlElement()));
			return true;
		}
		if (what.equalsIgnoreCase("closeDatabase")) {
			commit();
			getDatabase().close();
			return true;
		}
		if (what.equalsIgnoreCase("openDatabase")) {
			// nach Sicherung oder Zurückspielen (der Server setzt den Ladestand zurück): neu
			// aufbauen und laden wie beim Start, was die Datenbank jetzt hält
			MsSystem.setContext(new MsSystem.Context());
			initAndLoad();
			return true;
		}
		if (what.equalsIgnoreCase("loggedIn")) {
			loggedIn(message);
			return true;
		}
		if (what.equalsIgnoreCase("logInPossible")) {
			// der Server meldet allen, daß sich wieder angemeldet werden kann: für Dialoge, eine Komponente hat nichts zu tun
			return true;
		}
		if (what.equalsIgnoreCase("loggedOff")) {
			loggedOff(message);
			return true;
		}
		if (what.equalsIgnoreCase("createPrintJob")) {
			executePrintJob(message);
			return true;
		}
		if (what.equalsIgnoreCase("importData")) {
			// Teamworks Importkette (TeamworkKomponente überschreibt importData: der Import des Dialogs)
			importData(message);
			sendForward(createAnswer(message));
			return true;
		}
		if (what.equalsIgnoreCase("shutDown")) {
			shutDown();
			return true;
		}
		return false;
	}

	/**
	 * alle Komponenten des Projekts sind gestartet: das Komponentenobjekt bekommt es, im Context der
	 * Komponente (das Kommando kommt im Thread des Servers, der es allen Komponenten schickt)
	 */
	public void projectComplete() {
		MsSystem.Context outer = MsSystem.getThreadContext();
		MsSystem.enterContext(getContext(), getMessenger(), null);
		try {
			if (getKomponentenObject() != null) getKomponentenObject().projectComplete();
		} finally {
			MsSystem.setContext(outer);
		}
	}

	/** ein Client hat sich beim Server angemeldet (Parameter "Name", "queryClient") */
	public void loggedIn(XmlMessage message) {
	}

	/** ein Client hat sich abgemeldet (Parameter "Name"): seine Dialoge sind zu */
	public void loggedOff(XmlMessage message) {
		if (zugriffslogik != null) zugriffslogik.getShadows().removeClient(MsSystem.stringOf(message.getParameter(), "Name"));
	}

	/** die Antwort auf eine Anfrage des Servers geht an ihn selbst */
	protected void answerServer(XmlMessage answer) {
		answer.setSender(getName());
		answer.setReceiver(SERVER);
		sendMessage(answer);
	}

	/** das Tagesdatum aus der Nachricht des Servers (Element "tagesdatum") */
	public void updateTagesdatum(XmlMessage message) {
		try {
			tagesDatum = message.getParameter().getXmlElement("theMessage").queryGetDate("tagesdatum");
			// das Komponentenobjekt arbeitet mit diesem Datum (MsKomponentenObject.getTagesDatum); direkt gesetzt,
			// denn Teamwork.setTagesDatum(MsDate) meldet das Datum wieder dem Server (der es erneut verteilte)
			if (getKomponentenObject() != null) getKomponentenObject().tagesDatum = tagesDatum;
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "MsKomponente updateTagesdatum: " + getName());
		}
	}

	/** beendet die Komponente: Daten schreiben, Datenbank schließen; für sich läuft der Prozess aus */
	public void shutDown() {
		MsSystem.println("Komponente wird beendet: " + getName());
		commit();
		getDatabase().close();
		if (!intern) {
			messenger.logoff();
			System.exit(0);
		}
	}

	// ------------------------------------------------------------- Daten

	/** schreibt die geänderten Objekte der Komponente in ihre Datenbank */
	public void commit() {
		SqlDatabase database = getDatabase();
		if (database != null) database.commit();
	}

	/** speichert die Eingaben eines Dialogs beim Bezugsobjekt der Nachricht */
	public void storeTheData(XmlMessage message) {
		try {
			getTheObject(message.getBezugsobjekt()).storeTheDataFor(message);
		} catch (ObjectIdException e) {
			MsSystem.printStackTrace(e, "MsKomponente storeTheData: " + message.getBezugsobjekt());
			throw new IllegalStateException("MsKomponente storeTheData: " + message.getBezugsobjekt(), e);
		}
	}

	/**
	 * Druckauftrag eines Ausgabedialogs: das Objekt der Anfrage liefert die Daten
	 * (createXmlForPrintJob, Betreff, Kunde), die PrintEngine erzeugt das Dokument;
	 * ihre Antwort geht als Antwort auf message an den Dialog
	 */
	public void executePrintJob(XmlMessage message) {
		XmlMessage answer;
		try {
			MsObject object = getTheObject(message.getBezugsobjekt());
			String dialog = message.getDialog();
			ParameterHashtable data = message.getParameter();
			data.putXmlElement("printData", object.createXmlForPrintJob(dialog, message));
			data.putString("betrifft", object.getPrintJobBetreff(dialog, message.getParameter()));
			data.putString("kunde", object.getPrintJobKunde(dialog));
			// the objects the document is filed under (PrintEngine: "bezugsObjekt", "weitereBezugsObjekte")
			data.putObjectId("bezugsObjekt", object.getPrintJobBezugsObjekt(dialog, message.getParameter()));
			data.putNamedObjectIds("weitereBezugsObjekte", object.getPrintJobWeitereBezugsObjekte(dialog, message.getParameter()));
			XmlMessage job = new XmlMessage(getName(), MsObject.komponentePrintEngine(), "request", "createPrintJob", data);
			job.setClient(message.getClient());
			job.setDialog(dialog);
			job.setBezugsobjekt(message.getBezugsobjekt());
			job.setWaittimeLong();
			XmlMessage printed = sendRequestAndWait(job);
			answer = createAnswer(message, message.getTheMessage(), printed.getParameter());
			if (printed.hasError()) answer.setErrorStatus(printed.getStatusComment());
		} catch (Exception e) {
			MsSystem.printStackTrace(e, getName() + " executePrintJob " + message.getDialog());
			answer = createAnswerWithError("Druckauftrag: " + e, message);
		}
		sendForward(answer);
	}

	/**
	 * Teamworks Anfrage "importData" (Teamwork.importContinue, Parameter theMessage = &lt;importparms&gt;
	 * mit path, queryStammdaten, queryBewegungsdaten): das Komponentenobjekt importiert seinen Teil des
	 * Verzeichnisses (erst die Stammdaten, dann die Bewegungsdaten), er wird geschrieben, und der Frager
	 * bekommt "importEnd" (unterwegs je Datei "importStartDatei" mit info und "importProgress"), worauf
	 * Teamwork die nächste Komponente anstößt. Ein Fehler des Imports hält die Kette nicht an.
	 */
	public void importData(XmlMessage message) {
		XmlElement parms = message.getXmlElement("theMessage");
		if (parms.getChild("importparms") != null) parms = parms.getChild("importparms");
		String path = parms.getValue("path");
		importRequest = message;
		importDateien.clear();
		try {
			MsKomponentenObject object = getKomponentenObject();
			if (object != null && !path.isEmpty()) {
				if (parms.getBoolean("queryStammdaten").get()) object.importStammdaten(path);
				if (parms.getBoolean("queryBewegungsdaten").get()) object.importBewegungsdaten(path);
			}
			commit();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, getName() + " importData " + path);
		} finally {
			sendImportMessage("importEnd", null);
			importRequest = null;
		}
	}

	/** der laufende Import beginnt die Datei (ImportedKomponente): "importStartDatei", einmal je Datei */
	public void outImportStartDatei(String datei) {
		if (importRequest != null && !importDateien.contains(datei)) sendImportMessage("importStartDatei", datei);
	}

	/** der laufende Import hat die Datei gelesen: "importProgress", einmal je Datei */
	public void outImportProgress(String datei) {
		if (importRequest != null && importDateien.add(datei)) sendImportMessage("importProgress", null);
	}

	/** Meldung name des laufenden Imports an seinen Frager (Teamwork), für dessen Client; info: die Datei */
	protected void sendImportMessage(String name, String info) {
		if (importRequest == null) return;
		ParameterHashtable parameter = new ParameterHashtable();
		if (info != null) parameter.putString("info", info);
		XmlMessage m = new XmlMessage(getName(), importRequest.getSender(), "request", name, parameter);
		m.setClient(importRequest.getClient());
		sendMessage(m);
	}

	/** die Druckdaten des Bezugsobjekts der Nachricht */
	public ParameterHashtable getThePrintData(XmlMessage message) {
		try {
			return getTheObject(message.getBezugsobjekt()).getThePrintDataFor(message.getDialog(), message.getParameter());
		} catch (ObjectIdException e) {
			MsSystem.printStackTrace(e, "MsKomponente getThePrintData: " + message.getBezugsobjekt());
			return new ParameterHashtable();
		}
	}
}
