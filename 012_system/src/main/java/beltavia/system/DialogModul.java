/*
 * One node of the dialog tree the server sends with "getAlleBereiche". createFrom reads an XML
 * "Bereich" element and recursively builds child nodes from its "bereiche" element. A node counts
 * as a dialog when it yields a frame name; getFrameName and getFrameClassname derive the short and
 * full class names from frameName, dialog and packageName. Searches walk the subtree depth-first
 * and return the first hit. updateWith marks the nodes whose dialog is open, appendAsXmlTo writes
 * the tree back as XML, and closeSubDialogs closes open dialogs through the DialogManager.
 */
package beltavia.system;

import java.util.ArrayList;
import java.util.List;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Ein Bereich des Dialogbaums (vom Server, "getAlleBereiche"): ein Portal oder ein Dialog mit
 * Frame, Paket, Bezugsobjekt und Unterbereichen.
 */
public class DialogModul extends MsObject {

	/**
	 * Shared counter, incremented under the class lock, giving each node an id of the form
	 * "DialogModul:n". The server's own id is kept separately in bereichsId.
	 */
	private static int lastId = 0;

	protected ObjectId modulId;
	protected String bereichsId = "";
	protected String name = "";
	protected String dialog = "";
	protected String packageName = "";
	protected String frameName = "";
	protected ObjectId bezugsObjekt = new ObjectId();
	protected String recht = "";
	protected boolean queryAktiv = false;
	protected List<DialogModul> children = new ArrayList<>();
	protected DialogModul parentModul;
	protected DialogManager dialogManager;

	public DialogModul() {
		synchronized (DialogModul.class) { modulId = new ObjectId("DialogModul:" + (++lastId)); }
	}

	public DialogModul(DialogManager dialogManager, DialogModul parentModul) {
		this();
		this.dialogManager = dialogManager;
		this.parentModul = parentModul;
	}

	public ObjectId getObjectId() { return modulId; }

	/** liest einen Bereich (Element "Bereich": ID, string, dialog, packageName, frameName, bezugsObjekt, recht, bereiche) */
	public void createFrom(XmlElement xml) {
		bereichsId = value(xml, "ID");
		name = value(xml, "string");
		dialog = value(xml, "dialog");
		packageName = value(xml, "packageName");
		frameName = value(xml, "frameName");
		recht = value(xml, "recht");
		String bezug = value(xml, "bezugsObjekt");
		// An empty bezugsObjekt text yields a default ObjectId, so bezugsObjekt is never null.
		bezugsObjekt = bezug.length() > 0 ? new ObjectId(bezug) : new ObjectId();
		XmlElement unter = xml.getChild("bereiche");
		if (unter == null) return;
		// Each child element of "bereiche" becomes a child node with this node as parent; the
		// recursion depth follows the XML nesting.
		for (int i = 0; i < unter.getChildren().size(); i++) {
			DialogModul child = new DialogModul(dialogManager, this);
			child.createFrom(unter.getChild(i));
			children.add(child);
		}
	}

	private static String value(XmlElement xml, String tag) {
		XmlElement child = xml.getChild(tag);
		// A missing element or missing text gives "", and text is trimmed, so the string fields
		// never become null.
		return child == null || child.getText() == null ? "" : child.getText().trim();
	}

	public String getName() { return name; }
	public String getDialog() { return dialog; }
	public String getPackageName() { return packageName; }
	public ObjectId getBezugsObjekt() { return bezugsObjekt; }
	public List<DialogModul> getChildren() { return children; }
	public DialogModul getParentModul() { return parentModul; }
	public boolean queryAktiv() { return queryAktiv; }
	public void queryAktiv(boolean flag) { queryAktiv = flag; }

	/** kurzer Klassenname des Dialogs (frameName, sonst dialog + "Frame") */
	public String getFrameName() {
		// An explicit frameName takes precedence over dialog.
		if (frameName.length() > 0) return MsSystem.getClassName(frameName);
		if (dialog.length() == 0) return "";
		// The dialog "Kunde" gives "KundeFrame"; "KundeFrame" stays as it is.
		return dialog.endsWith("Frame") ? dialog : dialog + "Frame";
	}

	/** voller Klassenname des Dialogs */
	public String getFrameClassname() {
		// A frameName containing a dot is taken as the full name. Otherwise packageName and the
		// short name are joined with a dot unless the package already ends with one:
		// "beltavia.kunden.dialoge" and dialog "Kunde" give "beltavia.kunden.dialoge.KundeFrame".
		if (frameName.indexOf('.') >= 0) return frameName;
		if (packageName.length() == 0) return getFrameName();
		return packageName + (packageName.endsWith(".") ? "" : ".") + getFrameName();
	}

	/** Zugriffslogik des Moduls: "beltavia.kalkulation.dialoge" gibt "KalkulationZugriffslogik" */
	public String getZugriffslogik() {
		String[] parts = packageName.split("\\.");
		// With fewer than two package segments, or an empty second one, there is no Zugriffslogik:
		// "beltavia" gives "", "beltavia.lager" gives "LagerZugriffslogik".
		if (parts.length < 2 || parts[1].length() == 0) return "";
		return Character.toUpperCase(parts[1].charAt(0)) + parts[1].substring(1) + "Zugriffslogik";
	}

	public boolean isDialog() { return getFrameName().length() > 0; }

	// ------------------------------------------------------------- Suchen

	public DialogModul searchModul(ObjectId id) {
		if (id != null && modulId.toString().equals(id.toString())) return this;
		for (DialogModul child : children) {
			DialogModul found = child.searchModul(id);
			if (found != null) return found;
		}
		return null;
	}

	/** der Bereich mit diesem Frame (voller oder kurzer Name) und, wenn gegeben, Bezugsobjekt */
	public DialogModul searchModulByFrameName(String frame, ObjectId objectId) {
		// The frame must equal the full class name exactly or the short name ignoring case. The
		// object matches if either side is null or default, so a node without a bezugsObjekt
		// matches any object.
		if (isDialog() && (frame.equals(getFrameClassname()) || frame.equalsIgnoreCase(getFrameName()))
			&& (objectId == null || objectId.isDefault() || bezugsObjekt.isDefault() || objectId.toString().equalsIgnoreCase(bezugsObjekt.toString())))
			return this;
		for (DialogModul child : children) {
			DialogModul found = child.searchModulByFrameName(frame, objectId);
			if (found != null) return found;
		}
		return null;
	}

	/** markiert die Bereiche, deren Dialog offen ist */
	public void updateWith(DialogHandlers dialoge) {
		// containsDialog searches by the short frame name, so any open dialog with that name marks
		// the node, whatever object it shows.
		queryAktiv = isDialog() && dialoge.containsDialog(getFrameName());
		for (DialogModul child : children) child.updateWith(dialoge);
	}

	/** schließt die offenen Dialoge dieses Bereichs und seiner Unterbereiche */
	public void closeSubDialogs() {
		// Children are handled first, so dialogs deeper in the tree close before this node's own
		// dialog.
		for (DialogModul child : children) child.closeSubDialogs();
		if (dialogManager == null || !isDialog()) return;
		// The newest open dialog with this frame name is chosen; the dialogs opened from it close
		// before its own frame.
		DialogHandler dialog = dialogManager.getDialoge().searchDialog(getFrameName());
		if (dialog != null) {
			dialog.closeSubDialogs();
			dialog.getFrame().closeIt();
		}
	}

	/** Knoten des Dialogbaums: objectId, name, queryAktiv, frame, Unterknoten */
	public void appendAsXmlTo(XmlElement xml) {
		XmlElement node = xml.appendXmlElement("DialogModul");
		node.addXmlElement("objectId", modulId.toString());
		node.addXmlElement("name", name);
		node.addXmlElement("queryAktiv", "" + queryAktiv);
		node.addXmlElement("frame", getFrameClassname());
		node.addXmlElement("bezugsObjekt", bezugsObjekt.toString());
		for (DialogModul child : children) child.appendAsXmlTo(node);
	}

	public String toString() { return name; }
}
