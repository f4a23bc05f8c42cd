package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Shadows aller offenen Dialoge einer Zugriffslogik, über alle Clients.
 * Zu einer Anfrage gehört der Shadow ihres Clients (message.getClient()) und
 * Dialogs (message.getDialog(), bei DialogStarted/DialogClosed der Parameter
 * "dialogName" bzw. "data"); fehlt er, wird er angelegt: Klasse
 * zugriffslogik.getShadowClassName(dialog), gibt es sie nicht, ein DialogShadow.
 */
public class AllDialogShadows extends DialogShadows
{
	protected MsZugriffslogik zugriffslogik;

	public AllDialogShadows() {
		super();
	}

	public AllDialogShadows(MsZugriffslogik zugriffslogik) {
		this();
		this.zugriffslogik = zugriffslogik;
	}

	/** der Dialog, den message betrifft */
	public static String dialogNameOf(XmlMessage message) {
		if (!message.getDialog().isEmpty()) return message.getDialog();
		ParameterHashtable p = message.getParameter();
		String name = MsSystem.stringOf(p, "dialogName");
		return name.isEmpty() ? MsSystem.stringOf(p, "data") : name;
	}

	/** der Shadow zu message, wenn nötig neu angelegt */
	public synchronized DialogShadow getShadow(XmlMessage message) throws ObjectIdException {
		String dialog = dialogNameOf(message);
		DialogShadow shadow = search(message.getClient(), dialog);
		if (shadow == null) {
			ObjectId id = message.getAttribText("bezugsobjekt").isEmpty() ? null : message.getBezugsobjekt();
			shadow = createShadow(dialog, message.getClient(), null, id);
			add(shadow);
		}
		return shadow;
	}

	/** der Shadow zu message, wenn es ihn gibt, sonst null */
	public synchronized DialogShadow searchShadow(XmlMessage message) {
		return search(message.getClient(), dialogNameOf(message));
	}

	/** ein neuer Shadow für dialog des Clients client, eingerichtet, aber noch nirgends eingetragen */
	public DialogShadow createShadow(String dialog, String client, DialogShadow parent, ObjectId objectId) throws ObjectIdException {
		DialogShadow shadow = newShadow(dialog);
		shadow.setDialogName(dialog);
		if (objectId != null) shadow.setBezugsObjekt(zugriffslogik.resolveObject(objectId));
		shadow.init(zugriffslogik, client, parent);
		return shadow;
	}

	/** ein Objekt der Shadow-Klasse zu dialog, ohne sie ein DialogShadow */
	protected DialogShadow newShadow(String dialog) {
		String className = "";
		try {
			className = zugriffslogik.getShadowClassName(dialog);
			Class<?> c = Class.forName(className);
			java.lang.reflect.Constructor<?> constructor;
			try {
				constructor = c.getDeclaredConstructor();
				constructor.setAccessible(true);
				return (DialogShadow) constructor.newInstance();
			} catch (NoSuchMethodException e) {
				constructor = c.getDeclaredConstructor(MsObject.class, String.class);
				constructor.setAccessible(true);
				return (DialogShadow) constructor.newInstance(null, dialog);
			}
		} catch (ClassNotFoundException e) {
			MsSystem.println(10, "kein Shadow " + className + " für " + dialog);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "AllDialogShadows: Shadow für " + dialog);
		}
		return new DialogShadow();
	}

	/** die Shadows des Clients client (mit seinem Benutzer: getUserID) */
	public synchronized DialogShadows searchShadows(String client) {
		DialogShadows found = new DialogShadows();
		found.client = client;
		for (DialogShadow shadow : shadows)
			if (shadow.getClient().equals(client)) found.shadows.add(shadow);
		return found;
	}

	/**
	 * der Client ist abgemeldet (loggedOff nennt seine Verbindung): seine Shadows fallen weg, auch die unter dem Namen
	 * seiner Benutzeranmeldung "benutzer@client" (DialogManager.loginUser; so liest ihn ApplicationServer.getClientList)
	 */
	public synchronized void removeClient(String client) {
		for (DialogShadow shadow : new java.util.ArrayList<>(shadows))
			if (MsSystem.stringBehind(shadow.getClient(), '@').equals(client)) removeShadow(shadow);
	}

	public synchronized void removeShadow(XmlMessage message) {
		DialogShadow shadow = searchShadow(message);
		if (shadow != null) removeShadow(shadow);
	}
}
