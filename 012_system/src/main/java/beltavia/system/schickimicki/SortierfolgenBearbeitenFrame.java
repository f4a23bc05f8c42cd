/*
 * The dialog listing the sort orders of the dialog's object. The selection in the AuswahlPanel
 * decides whether the editing dialog opens on a sort order or whether deletion runs. Any action
 * other than edit or delete goes to the superclass.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;

/**
 * Die Sortierfolgen für Objekte wie das des Dialogs: neu anlegen, bearbeiten, löschen.
 */
public class SortierfolgenBearbeitenFrame extends SchickimickiFrame {
	/**
	 * Only set in createPanel; until then it is null.
	 */
	protected AuswahlPanel panel;

	public SortierfolgenBearbeitenFrame() {
		super();
		setTitle("Sortierfolgen");
	}

	protected MsPanel createPanel() {
		return panel = new AuswahlPanel(this, "sortierfolgen", "Sortierfolgen", new String[] {
				"neu", "neu", "bearbeiten", "bearbeiten", "löschen", "loeschen" });
	}

	protected String getButtonKind() {
		return "beenden";
	}

	/** Die gewählte Sortierfolge, ohne Auswahl das Objekt des Dialogs */
	public ObjectId getThePageObject() {
		// The null check covers calls made before createPanel has run; without a selection the
		// dialog's own object is used.
		NamedObjectId auswahl = panel == null ? null : panel.getAuswahl();
		return auswahl == null ? getTheObject() : auswahl.getObjectId();
	}

	public void newItem() {
		openSchickimicki(getTheObject(), "SortierfolgeNeueFrame");
	}

	public void buttonClicked(MsPanel aPanel, String action, ObjectId id) {
		// Edit and delete do nothing when nothing is selected; deletion also needs a yes in the
		// confirmation dialog.
		boolean gewählt = panel.getAuswahl() != null;
		if ("bearbeiten".equals(action)) { if (gewählt) openSchickimicki(getThePageObject(), "SortierfolgeBearbeitenFrame"); }
		else if ("loeschen".equals(action)) { if (gewählt && yesNoDialog("Sortierfolge löschen?")) deleteItem(); }
		else super.buttonClicked(aPanel, action, id);
	}
}
