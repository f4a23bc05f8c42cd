package beltavia.system;

import java.util.ArrayList;

import beltavia.system.schickimicki.SchickimickiDialoge;
import beltavia.system.user.BereichsRecht;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.User;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Serverseite eines offenen Dialogs in einer Komponente: je Client und
 * Dialog ein Shadow der Zugriffslogik (Klasse über getShadowClassName gefunden,
 * sonst ein einfacher DialogShadow). Er beantwortet die Anfragen des Dialogs
 * über das Objekt der Anfrage (bezugsobjekt: getTheData, storeTheData, ...),
 * kennt die Aktionen (actionNames) und die Folgedialoge (dialogNames) des Dialogs
 * und bestimmt die Rechte des Benutzers darauf.
 */
public class DialogShadow extends MsObject
{
	/** Namen (Aktionen, Dialoge); gesucht wird ohne Groß-/Kleinschreibung */
	public static class Names extends ArrayList<String>
	{
		/** der eingetragene Name in seiner Schreibweise, sonst name selbst */
		public String search(String name) {
			for (String s : this)
				if (s.equalsIgnoreCase(name)) return s;
			return name;
		}

		public boolean containsName(String name) {
			for (String s : this)
				if (s.equalsIgnoreCase(name)) return true;
			return false;
		}
	}

	protected MsObject bezugsObjekt;
	protected String dialogName = "";
	protected String client = "";
	protected DialogShadow parentDialog;
	protected DialogShadows shadows;
	protected MsZugriffslogik zugriffslogik;
	/** das Recht, das der Server für den Benutzer auf diesen Dialog gesetzt hat */
	protected String rights = "";
	protected Names actionNames = new Names();
	protected Names dialogNames = new Names();
	/** Aktionen, die die Komponente selbst ausführt (Anfrage mit dem Namen der Aktion an die Komponente) */
	protected Names actionKomponenteNames = new Names();

	public DialogShadow() {
		super();
	}

	public DialogShadow(MsObject bezugsObjekt) {
		this();
		this.bezugsObjekt = bezugsObjekt;
	}

	public DialogShadow(MsObject bezugsObjekt, String dialogName) {
		this(bezugsObjekt);
		this.dialogName = dialogName == null ? "" : dialogName;
	}

	/** richtet den Shadow ein: Zugriffslogik, Client, Eltern-Dialog, Buttons, Kind-Shadows */
	public void init(MsZugriffslogik zugriffslogik, String client, DialogShadow parentDialog) {
		this.zugriffslogik = zugriffslogik;
		this.client = client == null ? "" : client;
		this.parentDialog = parentDialog;
		initButtonNames();
		addChildShadowsTo(getShadows());
	}

	/** trägt die Aktionen (actionNames) und Folgedialoge (dialogNames) des Dialogs ein */
	public void initButtonNames() {
	}

	/** legt Shadows für Teile des Dialogs unter diesem an */
	public void addChildShadowsTo(DialogShadows shadows) {
	}

	/** wird gerufen, wenn der Dialog geschlossen ist */
	public void removeShadowAction() {
	}

	// ------------------------------------------------------------- Eigenschaften

	/** die Kind-Shadows dieses Dialogs */
	public DialogShadows getShadows() {
		if (shadows == null) shadows = new DialogShadows(this);
		return shadows;
	}

	/** der Name des Dialogs (kurzer Klassenname des Frames); ohne Angabe aus dem Namen der Shadow-Klasse */
	public String getDialogName() {
		if (!dialogName.isEmpty()) return dialogName;
		String name = getClass().getSimpleName();
		if (name.endsWith("Shadow")) name = name.substring(0, name.length() - 6);
		return name + "Frame";
	}

	public void setDialogName(String dialogName) {
		this.dialogName = dialogName == null ? "" : dialogName;
	}

	/** ist dieser Shadow für den Dialog name zuständig? */
	public boolean isDialogName(String name) {
		return getDialogName().equalsIgnoreCase(name);
	}

	/** unter diesem Namen stehen die Rechte des Dialogs */
	public String getDialogNameForRights() {
		return getDialogName();
	}

	public MsObject getBezugsObjekt() {
		return bezugsObjekt;
	}

	public void setBezugsObjekt(MsObject bezugsObjekt) {
		this.bezugsObjekt = bezugsObjekt;
	}

	public DialogShadow getParentDialog() {
		return parentDialog;
	}

	public String getClient() {
		return client;
	}

	/** der Benutzer des Clients dieses Dialogs; die Default-Id, wenn er nicht bekannt ist */
	public ObjectId getUserID() {
		User user = userOf(client);
		return user == null ? new ObjectId() : user.getObjectId();
	}

	public MsZugriffslogik getZugriffslogik() {
		if (zugriffslogik == null && parentDialog != null) return parentDialog.getZugriffslogik();
		return zugriffslogik;
	}

	public Names getActionNames() {
		return actionNames;
	}

	public Names getDialogNames() {
		return dialogNames;
	}

	// ------------------------------------------------------------- Folgedialoge

	/** voller Klassenname des Folgedialogs dialog im Dialog-Paket der Zugriffslogik */
	public String getOpenDialogClassName(String dialog) {
		MsZugriffslogik z = getZugriffslogik();
		String packageName = z == null ? "" : z.packageName();
		return packageName + frameName(dialog);
	}

	/** voller Klassenname des Folgedialogs dialog im Dialog-Paket der Komponente komponente */
	public String getOpenDialogClassName(String komponente, String dialog) {
		return "beltavia." + komponente.toLowerCase() + ".dialoge." + frameName(dialog);
	}

	protected static String frameName(String dialog) {
		return dialog.endsWith("Frame") ? dialog : dialog + "Frame";
	}

	/**
	 * Antwort "openDialog" auf question: der Client öffnet den Dialog des Buttons der
	 * Anfrage für das Objekt aus dialogData (ohne Objekt: das der Anfrage). Der
	 * Shadow des neuen Dialogs wird hier schon mit diesem als Eltern-Dialog angelegt.
	 */
	public void answerOpenDialog(XmlMessage question, NamedObjectId dialogData) {
		String button = MsSystem.stringOf(question.getParameter(), "button");
		ObjectId objectId = dialogData == null || dialogData.isDefaultId() ? question.getBezugsobjekt() : dialogData.getObjectId();
		String className = getOpenDialogClassName(button);
		XmlMessage answer = XmlMessage.createAnswer(question, "openDialog");
		answer.setDialog(className);
		answer.setBezugsobjekt(objectId);
		MsZugriffslogik z = getZugriffslogik();
		String frame = className.substring(className.lastIndexOf('.') + 1);
		getShadows().add(z.getShadows().createShadow(frame, client, this, objectId));
		z.sendForward(answer);
	}

	// ------------------------------------------------------------- Rechte

	/**
	 * das Recht des Benutzers auf den Dialog des Shadows shadow: aus den
	 * Stammdaten (unter shadow.getDialogNameForRights()), sonst das vom Server
	 * gesetzte, sonst anlegen
	 */
	public BereichsRecht getRightFor(DialogShadow shadow) {
		BereichsRecht right = userRight(shadow.getDialogNameForRights());
		if (right == null && !shadow.rights.isEmpty()) right = BereichsRechte.getRechte().search(shadow.rights);
		return right == null ? BereichsRechte.getRechte().getCreate() : right;
	}

	/**
	 * das Recht des Benutzers dieses Clients auf dialog aus den Stammdaten; null, wenn
	 * der Benutzer dort nicht bekannt ist (der Client heißt "benutzer@...")
	 */
	protected BereichsRecht userRight(String dialog) {
		User user = userOf(client);
		return user == null ? null : Stammdaten.getStammdaten().getUserRight(user.getObjectId(), dialog);
	}

	/** der Benutzer des Clients ("benutzer@..." nach der Anmeldung) aus den Stammdaten, sonst null */
	public static User userOf(String client) {
		int at = client == null ? -1 : client.indexOf('@');
		if (at <= 0) return null;
		return Stammdaten.getStammdaten().getUsers().searchName(client.substring(0, at));
	}

	/** das Recht dieses Dialogs; ist das Objekt bei einem anderen Benutzer offen, höchstens lesen */
	public BereichsRecht getRight(ObjectId objectId) {
		BereichsRecht right;
		try {
			right = getRightFor(this);
		} catch (RuntimeException e) {
			MsSystem.printStackTrace(e, "DialogShadow getRightFor: " + getDialogName());
			right = BereichsRechte.getRechte().search(rights);
			if (right == null) right = BereichsRechte.getRechte().getCreate();
		}
		BereichsRecht read = BereichsRechte.getRechte().getRead();
		if (getOtherShadowFor(this, objectId) != null && right.isAtLeast(read) && !read.isAtLeast(right))
			return read;
		return right;
	}

	/** ergänzt die Antwort auf getTheData um Rechte für Folgedialoge (Portale) */
	public void setUserRights(XmlMessage answer) {
	}

	// ------------------------------------------------------------- Sperren

	/** sperrt der offene Dialog andere Benutzer auf seinem Objekt? */
	public boolean queryBlocking() {
		return true;
	}

	/** darf den Dialog nur ein Benutzer zugleich offen haben? */
	public boolean queryOnlyOneUser() {
		return false;
	}

	/** sperrt dieser (offene) Shadow den Dialog shadow auf dem Objekt objectId? */
	public boolean queryBlocking(DialogShadow shadow, ObjectId objectId) {
		if (shadow == this || !queryBlocking() || !isDialogName(shadow.getDialogName())) return false;
		if (queryOnlyOneUser()) return true;
		return bezugsObjekt != null && objectId != null && objectId.toString().equalsIgnoreCase(bezugsObjekt.getObjectId().toString());
	}

	/** der Shadow eines anderen Clients, der shadow auf objectId sperrt, sonst null */
	public DialogShadow getOtherShadowFor(DialogShadow shadow, ObjectId objectId) {
		MsZugriffslogik z = getZugriffslogik();
		return z == null ? null : z.getShadows().searchBlocking(shadow, objectId);
	}

	// ------------------------------------------------------------- Anfragen

	/** das Objekt der Anfrage (bezugsobjekt), ohne Angabe das des Dialogs; null, wenn es nicht gefunden wird */
	protected MsObject getObjectFor(XmlMessage message) throws ObjectIdException {
		if (message.getAttribText("bezugsobjekt").isEmpty()) return bezugsObjekt;
		return getZugriffslogik().resolveObject(message.getBezugsobjekt());
	}

	/** die Anfragen, die das Shadow selbst am Objekt der Anfrage beantwortet */
	protected static boolean queryObjectRequest(String what) {
		return what.equals("getTheData") || what.equals("getThePageData") || what.equals("storeTheData") || what.equals("storeThePageData")
			|| what.equals("getNewData") || what.equals("createNewObject") || what.equals("deleteObject");
	}

	/**
	 * beantwortet eine Anfrage des Dialogs; null, wenn die Antwort schon anders
	 * unterwegs ist
	 */
	public XmlMessage runMessageReceiveRequest(XmlMessage message) throws ObjectIdException {
		String what = message.getTheMessage();
		if (!message.getRights().isEmpty()) rights = message.getRights();
		if (what.equals("DialogStarted")) return XmlMessage.createAnswer(message, what, new ParameterHashtable());
		if (what.equals("DialogClosed")) {
			getZugriffslogik().getShadows().removeShadow(this);
			return message.isRequest() ? XmlMessage.createAnswer(message, what, new ParameterHashtable()) : null;
		}
		if (what.equals("buttonClicked")) return buttonClicked(message);
		if (what.equals("createPrintJob") && getZugriffslogik().getKomponente() != null) {
			getZugriffslogik().getKomponente().executePrintJob(message);
			return null;
		}
		MsObject object = getObjectFor(message);
		// was die Komponente beantwortet, liest sein Bezugsobjekt selbst (getInfos: ein Knoten des Materialbaums)
		if (object == null && !queryObjectRequest(what)) object = bezugsObjekt;
		if (object == null) {
			XmlMessage error = XmlMessage.createAnswer(message);
			error.setErrorStatus("Objekt nicht gefunden: " + message.getBezugsobjekt());
			return error;
		}
		// Listen, Sortierfolgen und Notizen gibt es zu jedem Objekt: SchickimickiDialoge bedient sie
		boolean schickimicki = SchickimickiDialoge.isDialog(message.getDialog());
		if (what.equals("getTheData") || what.equals("getThePageData")) {
			if (what.equals("getTheData") && bezugsObjekt == null) bezugsObjekt = object;
			ParameterHashtable data = schickimicki ? SchickimickiDialoge.getTheDataFor(object, message.getDialog())
				: what.equals("getTheData") ? object.getTheDataFor(message) : object.getThePageDataFor(message);
			if (data == null) data = new ParameterHashtable();
			// was jede Antwort mitbringt (die Daten des Objekts gehen vor)
			if (!data.containsKey("frameTitle")) data.addString("frameTitle", object.getFrameTitleFor(message.getDialog()));
			if (!data.containsKey("queryNotizen")) data.addBoolean("queryNotizen", object.queryNotizen());
			XmlMessage answer = XmlMessage.createAnswer(message, what, data);
			answer.setRights(getRight(message.getBezugsobjekt()).asRightString());
			setUserRights(answer);
			return answer;
		}
		if (what.equals("storeTheData")) {
			if (schickimicki) SchickimickiDialoge.storeTheDataFor(object, message.getDialog(), message.getParameter());
			else object.storeTheDataFor(message);
			return XmlMessage.createAnswer(message, what, new ParameterHashtable());
		}
		if (what.equals("storeThePageData"))
			return XmlMessage.createAnswer(message, what, object.storeThePageDataFor(message.getDialog(), message.getParameter()));
		if (what.equals("getNewData"))
			return XmlMessage.createAnswer(message, what, object.getNewDataFor(message));
		if (what.equals("createNewObject"))
			return XmlMessage.createAnswer(message, what, schickimicki
				? SchickimickiDialoge.createNewObject(object, message.getDialog(), message.getParameter()) : object.createNewObject(message));
		if (what.equals("deleteObject"))
			return XmlMessage.createAnswer(message, what, schickimicki
				? SchickimickiDialoge.deleteObject(object, message.getDialog(), message.getParameter().getObjectId("theObject"))
				: object.deleteObject(message));
		// alles andere beantwortet die Komponente
		getZugriffslogik().sendMessageToKomponente(message);
		return null;
	}

	/**
	 * ein Button des Dialogs: ein Folgedialog (dialogNames oder ein Button, dessen
	 * Dialog es gibt: "NeueFarbe" öffnet NeueFarbeFrame) wird geöffnet, eine andere Aktion des Dialogs bestätigt,
	 * alles übrige ist hier nicht verfügbar
	 */
	public XmlMessage buttonClicked(XmlMessage message) {
		String button = MsSystem.stringOf(message.getParameter(), "button");
		if (actionKomponenteNames.containsName(button)) {
			XmlMessage request = message.copy();
			request.setTheMessage(actionKomponenteNames.search(button));
			getZugriffslogik().sendMessageToKomponente(request);
			return null;
		}
		if (dialogNames.containsName(button) || queryDialogExists(button)) {
			answerOpenDialog(message, null);
			return null;
		}
		if (actionNames.containsName(button)) return XmlMessage.createAnswer(message, "buttonClicked", new ParameterHashtable());
		ParameterHashtable data = new ParameterHashtable(new String[] { "String", "Data" });
		data.putString("Data", button);
		return XmlMessage.createAnswer(message, "functionNotAvailable", data);
	}

	/** gibt es die Klasse des Dialogs zur Aktion button? */
	protected boolean queryDialogExists(String button) {
		try {
			Class.forName(getOpenDialogClassName(button));
			return true;
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}

	public String infoString() {
		return getClass().getSimpleName() + " " + getDialogName() + " " + client;
	}
}
