package beltavia.system;

import java.util.ArrayList;

/**
 * Shadows offener Dialoge; jeder Shadow kann eigene Kind-Shadows haben (Teile
 * eines Dialogs, Folgedialoge). Gesucht wird in der Tiefe, ein Shadow vor seinen
 * Kindern.
 */
public class DialogShadows extends MsObject
{
	protected final ArrayList<DialogShadow> shadows = new ArrayList<DialogShadow>();
	/** der Shadow, dem diese Kind-Shadows gehören (null für alle einer Zugriffslogik) */
	protected DialogShadow owner;
	/** der Client, wenn es die Shadows eines Clients sind (AllDialogShadows.searchShadows) */
	protected String client = "";

	public DialogShadows() {
		super();
	}

	public DialogShadows(DialogShadow owner) {
		this();
		this.owner = owner;
	}

	public synchronized int size() {
		return shadows.size();
	}

	public synchronized DialogShadow get(int index) {
		return shadows.get(index);
	}

	public synchronized boolean isEmpty() {
		return shadows.isEmpty();
	}

	public synchronized void add(DialogShadow shadow) {
		if (shadow != null && !shadows.contains(shadow)) shadows.add(shadow);
	}

	/** nimmt shadow als Kind von parent für dasselbe Objekt auf */
	public void addShadow(DialogShadow shadow, DialogShadow parent, MsObject bezugsObjekt) {
		shadow.setBezugsObjekt(bezugsObjekt);
		shadow.init(parent.getZugriffslogik(), parent.getClient(), parent);
		add(shadow);
	}

	/** der Benutzer des Clients dieser Shadows; die Default-Id, wenn er nicht bekannt ist */
	public ObjectId getUserID() {
		String c = owner != null ? owner.getClient() : client;
		beltavia.system.user.User user = DialogShadow.userOf(c);
		return user == null ? new ObjectId() : user.getObjectId();
	}

	/** der Shadow des Clients client für den Dialog dialogName, sonst null */
	public synchronized DialogShadow search(String client, String dialogName) {
		for (DialogShadow shadow : shadows) {
			if (shadow.getClient().equals(client) && shadow.isDialogName(dialogName)) return shadow;
			DialogShadow child = shadow.getShadows().search(client, dialogName);
			if (child != null) return child;
		}
		return null;
	}

	/** entfernt shadow (mit seinen Kindern) hier oder unter einem der Shadows; true, wenn gefunden */
	public synchronized boolean removeShadow(DialogShadow shadow) {
		if (shadows.remove(shadow)) {
			shadow.getShadows().closeAll();
			shadow.removeShadowAction();
			return true;
		}
		for (DialogShadow s : shadows)
			if (s.getShadows().removeShadow(shadow)) return true;
		return false;
	}

	/** alle Shadows sind geschlossen */
	protected synchronized void closeAll() {
		for (DialogShadow s : shadows) {
			s.getShadows().closeAll();
			s.removeShadowAction();
		}
		shadows.clear();
	}

	/** der Shadow eines anderen Clients, der shadow auf objectId sperrt, sonst null */
	public synchronized DialogShadow searchBlocking(DialogShadow shadow, ObjectId objectId) {
		for (DialogShadow s : shadows) {
			if (!s.getClient().equals(shadow.getClient()) && s.queryBlocking(shadow, objectId)) return s;
			DialogShadow child = s.getShadows().searchBlocking(shadow, objectId);
			if (child != null) return child;
		}
		return null;
	}
}
