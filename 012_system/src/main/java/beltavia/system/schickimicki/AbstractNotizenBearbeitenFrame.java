package beltavia.system.schickimicki;

import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;

/**
 * Die Notizen zum Objekt des Dialogs: neu anlegen, bearbeiten, löschen. Die Module geben nur
 * ihre Zugriffslogik an.
 */
public class AbstractNotizenBearbeitenFrame extends SchickimickiFrame {
	protected AuswahlPanel panel;

	public AbstractNotizenBearbeitenFrame() {
		super();
		setTitle("Notizen");
	}

	protected MsPanel createPanel() {
		return panel = new AuswahlPanel(this, "notizen", "Notizen", new String[] {
				"neu", "neu", "bearbeiten", "bearbeiten", "löschen", "loeschen" });
	}

	protected String getButtonKind() {
		return "beenden";
	}

	/** Die gewählte Notiz, ohne Auswahl das Objekt des Dialogs */
	public ObjectId getThePageObject() {
		NamedObjectId auswahl = panel == null ? null : panel.getAuswahl();
		return auswahl == null ? getTheObject() : auswahl.getObjectId();
	}

	public void newItem() {
		openSchickimicki(getTheObject(), "NotizNeueFrame");
	}

	public void buttonClicked(MsPanel aPanel, String action, ObjectId id) {
		boolean gewählt = panel.getAuswahl() != null;
		if ("bearbeiten".equals(action)) { if (gewählt) openSchickimicki(getThePageObject(), "NotizBearbeitenFrame"); }
		else if ("loeschen".equals(action)) { if (gewählt && yesNoDialog("Notiz löschen?")) deleteItem(); }
		else super.buttonClicked(aPanel, action, id);
	}
}
