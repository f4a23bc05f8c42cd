package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ObjectId;

/**
 * Gemeinsames der Dialoge für Listen, Sortierfolgen und Notizen: ein Panel, die Knopfleiste,
 * neue Daten nach einem Unterdialog und Listen-Aktionen, die das Panel selbst erledigt.
 */
public abstract class SchickimickiFrame extends MsFrame {

	public SchickimickiFrame() {
		super();
	}

	/** Das Panel des Dialogs */
	protected abstract MsPanel createPanel();

	/** "ok" (Ok und Beenden) oder "beenden" */
	protected String getButtonKind() {
		return "ok";
	}

	public void initPanels() {
		addPanel(createPanel());
		addFrameButtonPanel(getButtonKind());
		calcPanelPositions();
		getTheData();
	}

	/** Ein Unterdialog hat geändert: neu laden */
	public void childDialogClosed(MsFrame child) {
		getTheData();
	}

	/** Listen-Aktionen (hinzufügen, entfernen, hoch, runter) erledigt das Panel ohne Server. */
	public void buttonClicked(MsPanel panel, String action, ObjectId id) {
		if (panel instanceof SchickimickiPanel && ((SchickimickiPanel) panel).handleAction(action)) return;
		super.buttonClicked(panel, action, id);
	}

	/**
	 * Öffnet den ersten vorhandenen der Dialoge shortNames (im Paket dieses Dialogs, sonst in
	 * beltavia.system.schickimicki) für objectId als Kind dieses Dialogs.
	 */
	protected void openSchickimicki(ObjectId objectId, String... shortNames) {
		if (!queryDialogManager()) return;
		String[] pakete = { getClass().getPackage().getName(), SchickimickiFrame.class.getPackage().getName() };
		for (String paket : pakete) {
			for (String name : shortNames) {
				try {
					Class.forName(paket + "." + name);
					getDialogManager().openDialog(paket + "." + name, objectId, getDialogName());
					return;
				} catch (ClassNotFoundException e) {
					// nächster Name
				}
			}
		}
	}
}
