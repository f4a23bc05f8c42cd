package beltavia.system.schickimicki;

import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;

/**
 * Die Listen für Objekte wie das des Dialogs: neu anlegen, bearbeiten, Spalten ordnen, ausgeben,
 * löschen. Die Unterdialoge bekommen die gewählte Liste als Objekt, ListeNeueFrame das Objekt.
 */
public class ListenFrame extends SchickimickiFrame {
	protected AuswahlPanel panel;

	public ListenFrame() {
		super();
		setTitle("Listen");
	}

	protected MsPanel createPanel() {
		return panel = new AuswahlPanel(this, "listen", "Listen", new String[] {
				"neu", "neu", "bearbeiten", "bearbeiten", "Reihenfolge", "reihenfolge",
				"ausgeben", "ausgeben", "löschen", "loeschen" });
	}

	protected String getButtonKind() {
		return "beenden";
	}

	/** Die gewählte Liste, ohne Auswahl das Objekt des Dialogs */
	public ObjectId getThePageObject() {
		NamedObjectId auswahl = panel == null ? null : panel.getAuswahl();
		return auswahl == null ? getTheObject() : auswahl.getObjectId();
	}

	public void newItem() {
		openSchickimicki(getTheObject(), "ListeNeueFrame");
	}

	public void buttonClicked(MsPanel aPanel, String action, ObjectId id) {
		boolean gewählt = panel.getAuswahl() != null;
		if ("bearbeiten".equals(action)) { if (gewählt) openSchickimicki(getThePageObject(), "ListeBearbeitenFrame"); }
		else if ("reihenfolge".equals(action)) { if (gewählt) openSchickimicki(getThePageObject(), "ListenReihenfolgeBearbeitenFrame", "ListeReihenfolgeBearbeitenFrame"); }
		else if ("ausgeben".equals(action)) { if (gewählt) openSchickimicki(getThePageObject(), "ListeAusgebenFrame"); }
		else if ("loeschen".equals(action)) { if (gewählt && yesNoDialog("Liste löschen?")) deleteItem(); }
		else super.buttonClicked(aPanel, action, id);
	}
}
