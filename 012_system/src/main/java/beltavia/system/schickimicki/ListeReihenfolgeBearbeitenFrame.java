package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Die Reihenfolge der Spalten einer Liste (Objekt: die Liste).
 */
public class ListeReihenfolgeBearbeitenFrame extends SchickimickiFrame {

	public ListeReihenfolgeBearbeitenFrame() {
		super();
		setTitle("Reihenfolge der Spalten");
	}

	protected MsPanel createPanel() {
		return new ZuordnungsPanel(this, false, null, "spalten", "Spalten", new String[] {
				"nach oben", "hoch", "nach unten", "runter" });
	}
}
