package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Neue Liste für Objekte wie das des Dialogs: Name und Spalten aus den Feldern des Objekts.
 */
public class ListeNeueFrame extends SchickimickiFrame {

	public ListeNeueFrame() {
		super();
		setTitle("Neue Liste");
	}

	protected MsPanel createPanel() {
		return new ZuordnungsPanel(this, true, "felder", "spalten", "Spalten", new String[] {
				"hinzufügen >", "hinzufuegen", "< entfernen", "entfernen", "nach oben", "hoch", "nach unten", "runter" });
	}
}
