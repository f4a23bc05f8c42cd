/*
 * Holds the top-level modules of the dialog tree, built from the children of the root element's
 * "bereiche" element. Searches and open-state updates are forwarded to each module's subtree, and
 * the first hit in list order is returned. toFrontOrOpen ties the tree to the DialogManager: it
 * brings an open dialog to the front, or opens it with the module's full class name and reference
 * object when the tree knows the frame.
 */
package beltavia.system;

import java.util.ArrayList;
import java.util.List;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Die Bereiche (Portale) des Dialogbaums, die der Benutzer sehen darf, mit ihren Dialogen.
 */
public class DialogModule {

	protected DialogManager dialogManager;
	protected List<DialogModul> module = new ArrayList<>();

	public DialogModule(DialogManager dialogManager) {
		this.dialogManager = dialogManager;
	}

	/** xml: der Wurzel-Bereich; seine Unterbereiche werden die Module */
	public void createModuleFrom(XmlElement xml) {
		// Cleared first, so each call replaces the previous tree; without a "bereiche" element the
		// list stays empty.
		module.clear();
		XmlElement unter = xml.getChild("bereiche");
		if (unter == null) return;
		for (int i = 0; i < unter.getChildren().size(); i++) {
			// Top-level modules have no parent module.
			DialogModul modul = new DialogModul(dialogManager, null);
			modul.createFrom(unter.getChild(i));
			module.add(modul);
		}
	}

	public int size() { return module.size(); }
	public DialogModul get(int index) { return module.get(index); }
	public boolean isEmpty() { return module.isEmpty(); }

	public DialogModul searchModul(ObjectId id) {
		for (DialogModul m : module) {
			DialogModul found = m.searchModul(id);
			if (found != null) return found;
		}
		return null;
	}

	public Object basicSearchId(ObjectId id) { return searchModul(id); }

	public MsObject searchModulByFrameName(String frame) { return searchModulByFrameName(frame, null); }

	public MsObject searchModulByFrameName(String frame, ObjectId objectId) {
		for (DialogModul m : module) {
			DialogModul found = m.searchModulByFrameName(frame, objectId);
			if (found != null) return found;
		}
		return null;
	}

	public void updateWith(DialogHandlers dialoge) {
		for (DialogModul m : module) m.updateWith(dialoge);
	}

	/** Dialog nach vorn holen oder öffnen */
	public void toFrontOrOpen(String className) {
		DialogHandler dialog = dialogManager.getDialoge().searchDialog(className);
		if (dialog != null) { dialog.toFront(); return; }
		// The cast holds because searchModulByFrameName only ever returns a DialogModul or null.
		DialogModul modul = (DialogModul) searchModulByFrameName(className);
		// With no matching module, the class name is passed on as given, without a reference
		// object.
		if (modul != null) dialogManager.openDialog(modul.getFrameClassname(), modul.getBezugsObjekt());
		else dialogManager.openDialog(className);
	}
}
