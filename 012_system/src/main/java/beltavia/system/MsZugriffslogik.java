package beltavia.system;

import beltavia.system.messages.MsMessenger;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Zugriffslogik einer Komponente: die Serverseite ihrer Dialoge. Sie
 * bekommt die Anfragen der Dialoge (Empfänger ist ihr Name, z.B.
 * "KalkulationsZugriffslogik"), sucht den Shadow des Dialogs (AllDialogShadows,
 * getShadowClassName) und lässt ihn antworten. Sie sendet über den Messenger
 * ihrer Komponente; für sich gestartet (start) hat sie einen eigenen.
 */
public class MsZugriffslogik extends MsKomponente
{
	protected MsKomponente komponente;
	protected AllDialogShadows shadows;

	public MsZugriffslogik() {
		super();
	}

	public MsZugriffslogik(String name) {
		super(name);
	}

	public MsZugriffslogik(String hostName, int port, String name) {
		super(hostName, port, name);
	}

	public MsZugriffslogik(String name, MsKomponente komponente) {
		this(name);
		this.komponente = komponente;
	}

	// ------------------------------------------------------------- Eigenschaften

	public MsKomponente getKomponente() {
		return komponente;
	}

	public AllDialogShadows getShadows() {
		if (shadows == null) shadows = new AllDialogShadows(this);
		return shadows;
	}

	public MsMessenger getMessenger() {
		return komponente != null ? komponente.getMessenger() : messenger;
	}

	public String getKomponentenName() {
		return komponente != null ? komponente.getKomponentenName() : name;
	}

	public MsKomponentenObject getKomponentenObject() {
		return komponente != null ? komponente.getKomponentenObject() : super.getKomponentenObject();
	}

	public MsSystem.Context getContext() {
		return komponente != null ? komponente.getContext() : super.getContext();
	}

	public void commit() {
		if (komponente != null) komponente.commit();
		else super.commit();
	}

	/** Name der Shadow-Klasse des Dialogs: im Paket dieser Zugriffslogik, "XyzFrame" wird "XyzShadow" */
	public String getShadowClassName(String dialogName) {
		return getClass().getPackage().getName() + "." + shadowName(dialogName);
	}

	/** "XyzFrame" (oder "Xyz") wird "XyzShadow" */
	public String shadowName(String dialogName) {
		String name = dialogName.endsWith("Frame") ? dialogName.substring(0, dialogName.length() - 5) : dialogName;
		return name + "Shadow";
	}

	/** Paket der Dialoge (mit Punkt am Ende): neben dem der Zugriffslogik, "dialoge" statt "zugriffslogik" */
	public String packageName() {
		String p = getClass().getPackage().getName();
		if (p.endsWith(".zugriffslogik")) p = p.substring(0, p.length() - 14) + ".dialoge";
		return p + ".";
	}

	public void initDialogShadowNames() {
	}

	/**
	 * das Objekt zur ObjectId, über die Komponente (Id 0: ihr Komponentenobjekt),
	 * sonst aus der Datenbank
	 */
	public MsObject resolveObject(ObjectId id) throws ObjectIdException {
		MsObject object = komponente != null ? komponente.getTheObject(id) : getTheObject(id);
		return object != null ? object : MsSystem.getTheObject(id);
	}

	// ------------------------------------------------------------- Nachrichten

	/** eine Anfrage, die die Komponente selbst beantwortet */
	public void sendMessageToKomponente(XmlMessage message) {
		if (komponente == null) {
			sendForward(createAnswerWithError("Unknown message", message));
			return;
		}
		message.setReceiver(komponente.getName());
		komponente.runMessageReceiveRequest(message);
	}

	/** an der Komponente beantwortet die Zugriffslogik nur info, allMessages und getParameter selbst */
	public boolean queryRunMessageReceiveRequest(XmlMessage message) {
		if (komponente != null) return queryRunClientRequest(message);
		return super.queryRunMessageReceiveRequest(message);
	}

	/**
	 * eine Anfrage eines Dialogs: der Shadow des Dialogs beantwortet sie, eine nach der anderen (sie rechnen
	 * auf gemeinsamen Objekten der Komponente, den Kostenlisten und Bogen einer Kalkulation, und das commit
	 * danach schreibt die ganze Datenbank)
	 */
	public synchronized void runMessageReceiveRequest(XmlMessage message) {
		if (komponente != null) MsSystem.enterContext(komponente.getContext(), getMessenger(), message);
		MsSystem.protokoll(getName() + ": " + message.infoString() + " " + message.getDialog() + " " + message.getAttribText("bezugsobjekt"));
		if (queryRunMessageReceiveRequest(message)) return;
		XmlMessage answer;
		try {
			answer = getShadows().getShadow(message).runMessageReceiveRequest(message);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, getName() + ": Fehler bei " + message.infoString() + " " + message.getDialog());
			answer = createAnswerWithError("Error while performing request: " + e, message);
		}
		// die Komponenten reichen Dialog-Anfragen ohne eigenes commit hierher: was der Dialog
		// geändert hat, wird jetzt geschrieben
		commit();
		if (answer != null) sendForward(answer);
	}

	/** ein Kommando eines Dialogs: DialogClosed entfernt seinen Shadow */
	public void runMessageReceiveCommand(XmlMessage message) {
		if (message.getTheMessage().equals("DialogClosed")) getShadows().removeShadow(message);
		else super.runMessageReceiveCommand(message);
	}
}
