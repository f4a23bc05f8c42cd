package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Eine Liste bearbeiten (Objekt: die Liste): Name, Spalten und ihre Reihenfolge.
 */
public class ListeBearbeitenFrame extends SchickimickiFrame {

	public ListeBearbeitenFrame() {
		super();
		setTitle("Liste bearbeiten");
	}

	protected MsPanel createPanel() {
		return new ZuordnungsPanel(this, true, "felder", "spalten", "Spalten", new String[] {
				"hinzufügen >", "hinzufuegen", "< entfernen", "entfernen", "nach oben", "hoch", "nach unten", "runter" });
	}
}
