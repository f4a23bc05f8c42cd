/*
 * Keeps the open dialogs of one DialogManager in opening order and tracks the active one in
 * nowDialog. addDialog links a new handler to a parent dialog and makes it active. removeDialog
 * reattaches the closed dialog's children to its parent, picks a new active dialog and remembers
 * the closed dialog's parent for a following enableLastDialog call. Searches by name run from the
 * newest entry back, so the most recently opened match wins. Loops that call into frames iterate
 * over a copy of the list, so the list may change while they run.
 */
package beltavia.system;

import java.awt.Component;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die offenen Dialoge eines DialogManagers, in der Reihenfolge des Öffnens;
 * nowDialog ist der aktive.
 */
public class DialogHandlers {

	protected DialogManager dialogManager;
	protected List<DialogHandler> dialoge = new ArrayList<>();
	protected DialogHandler nowDialog;
	/** Eltern-Dialog des zuletzt geschlossenen Dialogs (für enableLastDialog) */
	protected DialogHandler lastClosedParent;

	public DialogHandlers(DialogManager dialogManager) {
		this.dialogManager = dialogManager;
	}

	// ------------------------------------------------------------- Liste

	public synchronized int size() { return dialoge.size(); }
	public synchronized boolean isEmpty() { return dialoge.isEmpty(); }
	public synchronized DialogHandler get(int index) { return dialoge.get(index); }
	public synchronized DialogHandler last() { return dialoge.isEmpty() ? null : dialoge.get(dialoge.size() - 1); }
	/**
	 * The snapshot is taken under the lock; callers then iterate over it without holding the lock.
	 */
	private synchronized List<DialogHandler> copyOfDialoge() { return new ArrayList<>(dialoge); }

	public synchronized void add(DialogHandler dialog) {
		dialoge.add(dialog);
		nowDialog = dialog;
	}

	public synchronized void remove(DialogHandler dialog) {
		dialoge.remove(dialog);
		// Unlike removeDialog, this leaves parent links and lastClosedParent untouched; the active
		// dialog falls back to the newest remaining one, or null.
		if (nowDialog == dialog) nowDialog = last();
	}

	public synchronized DialogHandler removeLast() {
		if (dialoge.isEmpty()) return null;
		DialogHandler dialog = last();
		removeDialog(dialog);
		return dialog;
	}

	// ------------------------------------------------------------- Öffnen und Schließen

	public DialogHandler addDialog(MsFrame frame, String className) {
		// No folder name is given, so the new dialog's parent becomes the currently active dialog.
		return addDialog(frame, className, true, null, frame.getTheObject());
	}

	/** neuer Dialog; sein Eltern-Dialog ist folderName (Dialogname) oder der aktive Dialog */
	public synchronized DialogHandler addDialog(MsFrame frame, String className, boolean visible, String folderName, ObjectId objectId) {
		// If folderName matches no open dialog, the active dialog becomes the parent: with
		// folderName "KundeFrame" and no such dialog open, the current nowDialog is used.
		DialogHandler parent = folderName == null ? nowDialog : searchDialog(folderName);
		if (parent == null) parent = nowDialog;
		DialogHandler dialog = new DialogHandler(this, frame, className, folderName, objectId, parent);
		add(dialog);
		return dialog;
	}

	/** entfernt den Dialog; der aktive wird sein Eltern-Dialog */
	public synchronized void removeDialog(DialogHandler dialog) {
		if (dialog == null) return;
		// Stored before removal so that enableLastDialog can later tell this parent that its child
		// closed.
		lastClosedParent = dialog.getParentDialog();
		dialoge.remove(dialog);
		// Children are relinked to the closed dialog's parent so the tree stays connected: closing
		// B in A <- B <- C makes C a child of A.
		for (DialogHandler d : dialoge)
			if (d.getParentDialog() == dialog) d.setParentDialog(dialog.getParentDialog());
		// The active dialog changes only if the closed one was active or none was. The parent wins
		// if it is still open; otherwise the newest dialog is chosen, or null when the list is
		// empty.
		if (nowDialog == dialog || nowDialog == null)
			nowDialog = (lastClosedParent != null && dialoge.contains(lastClosedParent)) ? lastClosedParent : last();
	}

	/** der Eltern-Dialog des geschlossenen Dialogs erfährt davon und kommt nach vorn */
	public void enableLastDialog(MsFrame closed, boolean ok) {
		DialogHandler parent = lastClosedParent;
		// Cleared first, so one close is reported to its parent at most once.
		lastClosedParent = null;
		// Does nothing if there is no recorded parent, if the parent has since been removed, or if
		// the parent's frame is the closed frame itself.
		if (parent == null || !copyOfDialoge().contains(parent) || parent.getFrame() == closed) return;
		MsFrame parentFrame = parent.getFrame();
		parentFrame.enableAllWithSavedStati();
		parentFrame.childDialogClosed(closed, ok);
		parent.toFront();
	}

	/** nach einer Meldung des Servers (Dialog nicht verfügbar): letzten Dialog wieder freigeben */
	public void enableLastDialogAfterMessage() {
		DialogHandler dialog = last();
		if (dialog != null) dialog.getFrame().enableAllWithSavedStati();
	}

	public void closeNowDialog() {
		if (nowDialog != null) nowDialog.getFrame().closeIt();
	}

	/** die Dialoge, die (über ihre Eltern) aus dialog geöffnet wurden, die jüngsten zuerst */
	public synchronized List<DialogHandler> getChildDialogs(DialogHandler dialog) {
		List<DialogHandler> result = new ArrayList<>();
		// Walks from the newest entry back, so the result lists the youngest descendants first.
		for (int i = dialoge.size() - 1; i >= 0; i--)
			if (dialoge.get(i).queryChildOf(dialog)) result.add(dialoge.get(i));
		return result;
	}

	// ------------------------------------------------------------- Suchen

	/** der zuletzt geöffnete Dialog mit diesem (vollen oder kurzen) Namen */
	public synchronized DialogHandler searchDialog(String name) {
		// The newest match wins; a null name matches nothing, because queryName rejects it.
		for (int i = dialoge.size() - 1; i >= 0; i--)
			if (dialoge.get(i).queryName(name)) return dialoge.get(i);
		return null;
	}

	public synchronized DialogHandler searchDialog(MsFrame frame) {
		for (DialogHandler d : dialoge)
			if (d.getFrame() == frame) return d;
		return null;
	}

	public boolean containsDialog(String name) { return searchDialog(name) != null; }

	public Object basicSearchId(ObjectId id) {
		if (id == null) return null;
		// Ids are compared by their string form, not by object identity.
		for (DialogHandler d : copyOfDialoge())
			if (d.getObjectId().toString().equals(id.toString())) return d;
		return null;
	}

	/** ein offener Dialog, dessen Daten von dieser Zugriffslogik kommen */
	public synchronized DialogHandler searchDialogForModule(String zugriffslogik) {
		// The Zugriffslogik name is compared ignoring case; the newest matching dialog is
		// returned.
		for (int i = dialoge.size() - 1; i >= 0; i--)
			if (dialoge.get(i).getFrame().getZugriffslogikName().equalsIgnoreCase(zugriffslogik)) return dialoge.get(i);
		return null;
	}

	public synchronized DialogHandler searchInternalFrame(Component component) {
		for (DialogHandler d : dialoge)
			if (d.getFrame().getComponent() == component) return d;
		return null;
	}

	public boolean queryDialogOpened(String className) { return searchDialog(className) != null; }

	/** ein offener Dialog dieser Klasse wird für das neue Objekt wiederverwendet */
	public boolean queryDialogOpened(String className, ObjectId objectId) { return queryDialogOpened(className); }

	// ------------------------------------------------------------- aktiver Dialog

	public DialogHandler getNowDialog() { return nowDialog; }

	public DialogHandler getNowDialogParentDialog() {
		return nowDialog == null ? null : nowDialog.getParentDialog();
	}

	public MsFrame getParentDialog(MsFrame frame) {
		DialogHandler dialog = searchDialog(frame);
		if (dialog == null || dialog.getParentDialog() == null) return null;
		return dialog.getParentDialog().getFrame();
	}

	public void setActiveFrame(MsFrame frame) {
		DialogHandler dialog = searchDialog(frame);
		if (dialog != null) nowDialog = dialog;
	}

	public void setNowDialog(String name) {
		DialogHandler dialog = searchDialog(name);
		if (dialog != null) nowDialog = dialog;
	}

	/** aktiv wird der jüngste Dialog, der kein Fenster des Systems ist (Dialogbaum u.ä.) */
	public synchronized DialogHandler setNowDialogToLastNonSystemDialog() {
		for (int i = dialoge.size() - 1; i >= 0; i--) {
			// Frames whose class lies in the beltavia.system package count as system windows. If
			// every open dialog is one, nowDialog stays as it was and is returned.
			if (!dialoge.get(i).getFrame().getClassname().startsWith("beltavia.system.")) {
				nowDialog = dialoge.get(i);
				return nowDialog;
			}
		}
		return nowDialog;
	}

	// ------------------------------------------------------------- Meldungen an alle Dialoge

	public void projectComplete() { tellAll("projectComplete"); }

	public void logInPossible() { tellAll("logInPossible"); }

	protected void tellAll(String messageName) {
		for (DialogHandler d : copyOfDialoge()) {
			// Each dialog gets its own command message addressed to its frame name.
			XmlMessage message = new XmlMessage("DialogManager", d.getFrameName(), "command", messageName);
			d.getFrame().handleMessage(message);
		}
	}

	/** Fenster treppenförmig anordnen */
	public void rearrangeWindows(boolean desktop) {
		// Cascades the windows by 25 pixels on each axis, in opening order: the first at (0,0),
		// the third at (50,50).
		int x = 0, y = 0;
		for (DialogHandler d : copyOfDialoge()) {
			d.getFrame().setLocation(x, y);
			d.toFront();
			x += 25;
			y += 25;
		}
	}

	// ------------------------------------------------------------- Info

	public XmlElement getInfoAsXmlElement() {
		XmlElement xml = new XmlElement("Dialoge");
		for (DialogHandler d : copyOfDialoge()) xml.addXmlElement(d.getInfoAsXmlElement());
		return xml;
	}

	public void infoOn(ClientFrameAWT frame) {
		// Prints a header line with the count and the active dialog's name, then one line per
		// dialog in the format of DialogHandler.toString.
		frame.outAlways("Dialoge: " + size() + (nowDialog == null ? "" : ", aktiv: " + nowDialog.getFrameName()));
		for (DialogHandler d : copyOfDialoge()) frame.outAlways("  " + d);
	}

	public void showOn(PrintStream stream) {
		stream.println("Dialoge: " + size() + (nowDialog == null ? "" : ", aktiv: " + nowDialog.getFrameName()));
		for (DialogHandler d : copyOfDialoge()) stream.println("  " + d);
	}

	public void show() { showOn(System.out); }
}
