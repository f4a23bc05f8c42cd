/*
 * Records one open dialog for the dialog list: a unique id, its frame, class and folder names, the
 * object it shows and the dialog it was opened from. The parent links form a tree. queryChildOf
 * walks that tree upward, and DialogHandlers uses it to find and close child dialogs. Several
 * accessors fall back to the stored class name and object id when frame is null, so a handler can
 * exist without a window. Once a frame is set, the frame's current object and dialog name are used
 * instead.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Ein offener Dialog beim DialogManager: sein Fenster, sein Objekt und der Dialog, aus dem er
 * geöffnet wurde.
 */
public class DialogHandler {

	/**
	 * Counter shared by all handlers and incremented under the class lock, so handlers created on
	 * different threads never get the same id; the third handler created gets "DialogHandler:3".
	 */
	private static int lastId = 0;

	protected ObjectId objectId;
	protected MsFrame frame;
	protected String className;
	protected String folderName;
	protected ObjectId theObjectId;
	protected DialogHandler parentDialog;
	protected DialogHandlers handlers;

	public DialogHandler(DialogHandlers handlers, MsFrame frame, String className, String folderName, ObjectId theObjectId, DialogHandler parentDialog) {
		synchronized (DialogHandler.class) { objectId = new ObjectId("DialogHandler:" + (++lastId)); }
		this.handlers = handlers;
		this.frame = frame;
		this.className = className;
		this.folderName = folderName;
		// A null object id becomes a default ObjectId, so getTheObjectId, toString and
		// getInfoAsXmlElement never see null when there is no frame.
		this.theObjectId = theObjectId == null ? new ObjectId() : theObjectId;
		this.parentDialog = parentDialog;
	}

	public ObjectId getObjectId() { return objectId; }
	public MsFrame getFrame() { return frame; }
	public String getClassName() { return className; }
	public String getFolderName() { return folderName; }
	public DialogHandler getParentDialog() { return parentDialog; }
	public void setParentDialog(DialogHandler parent) { parentDialog = parent; }
	public ObjectId getTheObjectId() { return frame != null ? frame.getTheObject() : theObjectId; }

	/** Name des Dialogs (kurzer Klassenname) */
	public String getFrameName() { return frame != null ? frame.getDialogName() : MsSystem.getClassName(className); }

	/** passt name auf den Dialog (voller oder kurzer Klassenname, Dialogname)? */
	public boolean queryName(String name) {
		if (name == null) return false;
		// Class name must match exactly, the frame name ignoring case; "kundeframe" matches a
		// dialog whose frame name is "KundeFrame".
		return name.equals(className) || name.equalsIgnoreCase(getFrameName())
			|| (frame != null && name.equals(frame.getClassname()));
	}

	/** ist dieser Dialog (über seine Eltern) aus dialog geöffnet worden? */
	public boolean queryChildOf(DialogHandler dialog) {
		// Starts at the parent, so a dialog is never its own child; grandchildren and deeper
		// descendants also count.
		for (DialogHandler p = parentDialog; p != null; p = p.getParentDialog())
			if (p == dialog) return true;
		return false;
	}

	public void toFront() {
		if (frame == null) return;
		if (!frame.isVisible()) frame.setVisible(true);
		frame.toFront();
	}

	/** schließt alle Dialoge, die aus diesem geöffnet wurden */
	public void closeSubDialogs() {
		// getChildDialogs returns the newest descendants first, so later-opened dialogs are closed
		// before the ones they were opened from.
		for (DialogHandler child : handlers.getChildDialogs(this)) child.getFrame().closeIt();
	}

	/** Antwort auf getTheData (ohne Warten gesendet) */
	public void fillData(XmlMessage message) {
		if (frame != null) frame.fillData(message);
	}

	/** Antwort auf getThePageData (ohne Warten gesendet) */
	public void fillPageData(XmlMessage message) {
		// Ignores error answers and frames that are not page frames; the page data must be set
		// before fillPageBasic runs.
		if (!(frame instanceof MsPageFrame) || message.hasError()) return;
		MsPageFrame pageFrame = (MsPageFrame) frame;
		pageFrame.setThePageData(message.getParameter());
		pageFrame.fillPageBasic();
	}

	public XmlElement getInfoAsXmlElement() {
		XmlElement xml = new XmlElement("Dialog");
		xml.addXmlElement("className", className);
		xml.addXmlElement("titel", frame == null ? "" : frame.getTitle());
		xml.addXmlElement("objekt", getTheObjectId().toString());
		xml.addXmlElement("parent", parentDialog == null ? "" : parentDialog.getFrameName());
		return xml;
	}

	public String toString() {
		return getFrameName() + " (" + getTheObjectId() + ")" + (parentDialog == null ? "" : " <- " + parentDialog.getFrameName());
	}
}
