package beltavia.system;

import java.lang.reflect.Constructor;
import java.util.concurrent.locks.ReentrantLock;

import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Teilnehmer am Nachrichtenverkehr über den ApplicationServer: meldet sich mit
 * seinem Namen an, sendet Anfragen (mit oder ohne Warten auf die Antwort),
 * Antworten und Kommandos und bekommt die Nachrichten an ihn über
 * runMessageReceiveRequest/Answer/Command.
 *
 * Der Client läuft entweder für sich und spricht über einen Socket mit dem
 * Server (MsMessenger), oder im Prozess des Servers (initForInternExecution):
 * dann tragen die Klassen des Servers die Nachrichten (MsMessengerForInternExecution,
 * RemoteObjectHandlerForInternExecution), ohne Socket.
 */
public class MsClient extends MsObject
{
	/**
	 * Empfänger für Nachrichten an den Server, die MessageAtWorkInServer bearbeitet
	 * (completeAndGo, loadingProgress, Antworten an den Server); login und appendName
	 * gehen an MsMessenger.SERVER.
	 */
	public static final String SERVER = "applicationserver";
	/** Empfänger einer Antwort: der Server stellt sie dem Frager ihrer Kette zu */
	public static final String FORWARD = "Forward from Stack";
	/**
	 * Eine Anfrage nach der anderen: die Anfragen und Kommandos aller Komponenten im Prozess des
	 * Servers, jede mit ihrem commit. Das commit schreibt die ganze Datenbank und vergisst danach die
	 * geänderten Objekte, auch die, die eine andere Anfrage gerade aufbaut (ein neues Objekt ist ab
	 * seinem new geändert). Die Anfrage einer Komponente an eine andere läuft im Thread der Fragenden
	 * und hält die Sperre schon (wiedereintretend); fair, damit keine Anfrage länger als die
	 * Wartezeit ihres Fragers wartet.
	 */
	public static final ReentrantLock ANFRAGEN = new ReentrantLock(true);

	public String name = "";
	protected String hostName = MsSystem.getHostName();
	protected int port = MsSystem.getStandardPort();
	protected String clientID = "";
	protected MsMessenger messenger;
	protected ClientFrameAWT frame;
	protected MsMessageInfos answerMessages = new MsMessageInfos();
	protected MsMessageInfos questionMessages = new MsMessageInfos();
	protected MsDate tagesDatum = MsDate.getNow();
	/** Datenbank und Komponentenobjekt, mit denen die Nachrichten an diesen Client bearbeitet werden */
	protected MsSystem.Context context;
	/** läuft im Prozess des ApplicationServers */
	protected boolean intern = false;
	protected volatile boolean loggedIn = false;
	private volatile boolean loginRejected = false;

	public MsClient() {
		super();
	}

	public MsClient(String hostName, int port, String name) {
		this();
		this.hostName = hostName;
		this.port = port;
		setName(name);
	}

	// ------------------------------------------------------------- Eigenschaften

	public String getName() {
		return name;
	}

	/** der Name ist auch die Client-Kennung der Nachrichten */
	public void setName(String name) {
		this.name = name == null ? "" : name;
		this.clientID = this.name;
	}

	public String getHostName() {
		return hostName;
	}

	public int getPort() {
		return port;
	}

	public String getClientID() {
		return clientID;
	}

	public MsMessenger getMessenger() {
		return messenger;
	}

	public ClientFrameAWT getFrame() {
		return frame;
	}

	public MsSystem.Context getContext() {
		return context;
	}

	/** der Client merkt sich Datenbank und Komponentenobjekt des laufenden Threads */
	public void captureContext() {
		context = MsSystem.getContext().copy();
	}

	public boolean isKomponente() {
		return false;
	}

	public boolean isIntern() {
		return intern;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public MsVersion getVersion() {
		return MsSystem.getVersion();
	}

	public MsDate getTagesDatum() {
		return tagesDatum;
	}

	public MsMessageInfos getAnswerMessages() {
		return answerMessages;
	}

	public String infoString() {
		return getClass().getName() + " " + name + " (" + (intern ? "intern" : hostName + ":" + port) + ")";
	}

	public XmlElement getInfoAsXmlElement() {
		XmlElement info = new XmlElement("info");
		info.addXmlElement("name", name);
		info.addXmlElement("klasse", getClass().getName());
		info.addXmlElement("server", intern ? "intern" : hostName + ":" + port);
		info.addXmlElement("version", getVersion().infoString());
		info.addXmlElement("tagesdatum", tagesDatum.toString());
		info.addXmlElement("nachrichtenketten", String.valueOf(messenger == null ? 0 : messenger.getMessageChains().size()));
		return info;
	}

	// ------------------------------------------------------------- Start

	/** Einstellungen für den Start: Server-Rechner und Port */
	public void initConfig() {
		hostName = MsSystem.getHostName();
		port = MsSystem.getStandardPort();
	}

	/** das Fenster des Clients (Komponenten: ihr ClientFrameAWT) */
	public void initFrame() {
	}

	public void initAnswerMessageInfos() {
	}

	public void initQuestionMessageInfos() {
	}

	public void initMessageInfos() {
		initAnswerMessageInfos();
		initQuestionMessageInfos();
	}

	/** verbindet über den Socket mit dem Server und startet das Lesen; false ohne Server */
	public boolean connect() {
		if (messenger == null) messenger = new MsMessenger(frame, this);
		if (!messenger.start(hostName, port)) return false;
		messenger.readAction();
		return true;
	}

	/**
	 * Start im Prozess des ApplicationServers server: Nachrichten laufen über dessen
	 * RemoteObjectHandlerForInternExecution und MsMessengerForInternExecution
	 * (beltavia.applicationserver, deshalb über ihre Namen erzeugt).
	 */
	public void initForInternExecution(Object server) {
		intern = true;
		MsSystem.Context outer = MsSystem.getThreadContext();
		MsSystem.setContext(new MsSystem.Context());
		try {
			Object roh = newInstance("beltavia.applicationserver.RemoteObjectHandlerForInternExecution", server, this, getName());
			messenger = (MsMessenger) newInstance("beltavia.applicationserver.MsMessengerForInternExecution", frame, this, roh);
			messenger.getClass().getMethod("setAppServer", Object.class).invoke(messenger, server);
			startIntern();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "MsClient initForInternExecution: " + getName());
		} finally {
			MsSystem.setContext(outer);
		}
	}

	/** was nach dem Einrichten der internen Verbindung geschieht (Komponenten: anmelden und laden) */
	protected void startIntern() {
		captureContext();
	}

	/** erzeugt className mit dem Konstruktor, der zu den Argumenten passt */
	protected static Object newInstance(String className, Object... args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			Class<?>[] types = c.getParameterTypes();
			if (types.length != args.length) continue;
			boolean fits = true;
			for (int i = 0; i < types.length && fits; i++)
				fits = args[i] == null ? !types[i].isPrimitive() : types[i].isInstance(args[i]);
			if (fits) return c.newInstance(args);
		}
		throw new NoSuchMethodException(className + ": kein passender Konstruktor");
	}

	/**
	 * meldet den Client an (Komponente: isComponent="true") und wartet auf die
	 * Antwort des Servers; false, wenn sie ausbleibt
	 */
	public boolean login() {
		loggedIn = false;
		loginRejected = false;
		messenger.sendKomponenteLoginMessage(getName(), getVersion().infoString());
		long end = System.currentTimeMillis() + Long.parseLong(MsSystem.getProperty("waitTime", "60000"));
		synchronized (this) {
			while (!loggedIn && !loginRejected && System.currentTimeMillis() < end) {
				try {
					wait(100);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return false;
				}
			}
		}
		if (!loggedIn) MsSystem.printError("Anmeldung abgelehnt oder ohne Antwort: " + getName());
		return loggedIn;
	}

	/** die Antwort des Servers auf login */
	protected synchronized void handleLoginAnswer(XmlMessage answer) {
		if (answer.hasError() || answer.getStatus().equalsIgnoreCase("Error")) {
			MsSystem.printError("Anmeldung abgelehnt: " + getName() + " " + answer.getStatusComment());
			loginRejected = true;
			notifyAll();
			return;
		}
		loggedIn = true;
		notifyAll();
	}

	/** meldet einen weiteren Namen an, unter dem dieser Client Nachrichten bekommt */
	public void appendName(String otherName) {
		messenger.sendAppendName(otherName);
	}

	// ------------------------------------------------------------- Empfangen

	/** Anfrage an diesen Client; was die Basis nicht kennt, wird als Fehler beantwortet */
	public void runMessageReceiveRequest(XmlMessage message) {
		if (!queryRunMessageReceiveRequest(message))
			sendForward(createAnswerWithError("Unknown message", message));
	}

	/**
	 * die Anfragen, die jeder Client beantwortet: info, allMessages, getParameter;
	 * true, wenn message damit erledigt ist
	 */
	public boolean queryRunMessageReceiveRequest(XmlMessage message) {
		return queryRunClientRequest(message);
	}

	/** info, allMessages und getParameter beantworten; true, wenn message eine davon ist */
	protected boolean queryRunClientRequest(XmlMessage message) {
		String what = message.getTheMessage();
		if (what.equalsIgnoreCase("info")) {
			sendForward(createAnswer(message, getInfoAsXmlElement()));
			return true;
		}
		if (what.equalsIgnoreCase("allMessages")) {
			sendForward(createAnswer(message, answerMessages.asXmlElement()));
			return true;
		}
		if (what.equalsIgnoreCase("getParameter")) {
			String method = MsSystem.stringOf(message.getParameter(), "Method");
			sendForward(createAnswer(message, answerMessages.getParameterAsXmlElement(method)));
			return true;
		}
		return false;
	}

	public void runMessageReceiveAnswer(XmlMessage message) {
		if (message.getTheMessage().equals("login")) handleLoginAnswer(message);
	}

	public void runMessageReceiveCommand(XmlMessage message) {
		if (message.getTheMessage().equalsIgnoreCase("projectComplete")) projectComplete();
	}

	/**
	 * eine Testtaste des Client-Fensters: 1 zeigt die Angaben des Clients, 2 die
	 * offenen Nachrichtenketten
	 */
	public void press(String key) {
		if (frame == null) return;
		if (key.equals("1")) frame.outAlways(infoString() + "\n" + getInfoAsXmlElement().toStringFormatted());
		else if (key.equals("2") && messenger != null) frame.outAlways(messenger.getMessageChains().getEntries());
	}

	/** alle Komponenten des Projekts sind gestartet */
	public void projectComplete() {
	}

	// ------------------------------------------------------------- Antworten

	public XmlMessage createAnswer(XmlMessage question) {
		return XmlMessage.createAnswer(question);
	}

	public XmlMessage createAnswer(XmlMessage question, String theMessage) {
		return XmlMessage.createAnswer(question, theMessage);
	}

	public XmlMessage createAnswer(XmlMessage question, ParameterHashtable parameter) {
		return XmlMessage.createAnswer(question, question.getTheMessage(), parameter);
	}

	public XmlMessage createAnswer(XmlMessage question, String theMessage, ParameterHashtable parameter) {
		return XmlMessage.createAnswer(question, theMessage, parameter);
	}

	public XmlMessage createAnswer(XmlMessage question, XmlElement content) {
		return XmlMessage.createAnswer(question, content);
	}

	public XmlMessage createAnswer(XmlMessage question, String theMessage, XmlElement content) {
		XmlMessage answer = XmlMessage.createAnswer(question, content);
		answer.setTheMessage(theMessage);
		return answer;
	}

	/** Antwort mit Fehlerstatus und Text */
	public XmlMessage createAnswerWithError(String text, XmlMessage question) {
		XmlMessage answer = XmlMessage.createAnswer(question);
		answer.setErrorStatus(text);
		return answer;
	}

	/** schickt eine Antwort über die Nachrichtenkette des Servers an den Frager */
	public void sendForward(XmlMessage answer) {
		if (answer == null) return;
		answer.setSender(getName());
		answer.setReceiver(FORWARD);
		sendMessage(answer);
	}

	/** beantwortet question mit parameter */
	public void sendAnswer(XmlMessage question, ParameterHashtable parameter) {
		sendForward(createAnswer(question, parameter));
	}

	// ------------------------------------------------------------- Senden

	public void sendMessage(XmlMessage message) {
		if (getMessenger() == null) {
			MsSystem.printError("MsClient " + getName() + ": keine Verbindung, verworfen: " + message.infoString());
			return;
		}
		getMessenger().sendMessage(message);
	}

	public void sendMessage(String receiver, String type, String theMessage, XmlElement content) {
		XmlMessage message = new XmlMessage(getName(), receiver, type, theMessage, content);
		message.setClient(clientID);
		sendMessage(message);
	}

	/** wie oben, mit Text als Inhalt (MsPrintEngine.clearSpool: "showInfo") */
	public void sendMessage(String receiver, String type, String theMessage, String data) {
		XmlMessage message = new XmlMessage(getName(), receiver, type, theMessage, data);
		message.setClient(clientID);
		sendMessage(message);
	}

	/** wie oben, mit Parametern (MsPrintEngine.sendMessageToDruckManager) */
	public void sendMessage(String receiver, String type, String theMessage, ParameterHashtable parameter) {
		XmlMessage message = new XmlMessage(getName(), receiver, type, theMessage, parameter);
		message.setClient(clientID);
		sendMessage(message);
	}

	protected XmlMessage createRequest(String receiver, String theMessage, ParameterHashtable parameter) {
		XmlMessage message = new XmlMessage(getName(), receiver, "request", theMessage, parameter);
		message.setClient(clientID);
		return message;
	}

	/** Anfrage ohne Warten; die Antwort kommt über runMessageReceiveAnswer */
	public void sendRequest(String receiver, String theMessage, ParameterHashtable parameter) {
		sendMessage(createRequest(receiver, theMessage, parameter));
	}

	public void sendRequest(String receiver, String theMessage, String data) {
		XmlMessage message = new XmlMessage(getName(), receiver, "request", theMessage, data);
		message.setClient(clientID);
		sendMessage(message);
	}

	/** Anfrage ohne Warten mit content als Parameter "theMessage" */
	public void sendRequest(String receiver, String theMessage, XmlElement content) {
		sendMessage(receiver, "request", theMessage, content);
	}

	public void sendRequest(XmlMessage message) {
		sendMessage(message);
	}

	public void sendCommand(String receiver, String theMessage, String data) {
		XmlMessage message = new XmlMessage(getName(), receiver, "command", theMessage, data);
		message.setClient(clientID);
		sendMessage(message);
	}

	/** Kommando mit Parametern (ohne Antwort) */
	public void sendCommand(String receiver, String theMessage, ParameterHashtable parameter) {
		sendMessage(receiver, "command", theMessage, parameter);
	}

	/** Anfrage, die auf ihre Antwort wartet */
	public XmlMessage sendRequestAndWait(XmlMessage message) throws NoReceiverException {
		if (getMessenger() == null) throw new NoReceiverException(message.getReceiver());
		return getMessenger().sendMessageAndWait(message);
	}

	public XmlMessage sendRequestAndWait(String receiver, String theMessage, ParameterHashtable parameter) throws NoReceiverException {
		return sendRequestAndWait(createRequest(receiver, theMessage, parameter));
	}

	/** Anfrage mit dem Text data als Parameter "data", die auf ihre Antwort wartet */
	public XmlMessage sendRequestAndWait(String receiver, String theMessage, String data) throws NoReceiverException {
		XmlMessage message = new XmlMessage(getName(), receiver, "request", theMessage, data);
		message.setClient(clientID);
		return sendRequestAndWait(message);
	}

	public XmlMessage sendRequestAndWait(String receiver, String theMessage, XmlElement content) throws NoReceiverException {
		XmlMessage message = new XmlMessage(getName(), receiver, "request", theMessage, content);
		message.setClient(clientID);
		return sendRequestAndWait(message);
	}
}
