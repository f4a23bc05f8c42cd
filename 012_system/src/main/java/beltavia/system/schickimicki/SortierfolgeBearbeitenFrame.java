/*
 * The dialog for editing an existing sort order, built as a ZuordnungsPanel with no name field.
 * The available fields come from "felder" and the chosen keys go to "schluessel"; five buttons add
 * ascending or descending keys, remove keys and reorder them.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Eine Sortierfolge bearbeiten (Objekt: die Sortierfolge): Schlüssel, Richtung, Rangfolge.
 */
public class SortierfolgeBearbeitenFrame extends SchickimickiFrame {

	public SortierfolgeBearbeitenFrame() {
		super();
		setTitle("Sortierfolge bearbeiten");
	}

	protected MsPanel createPanel() {
		return new ZuordnungsPanel(this, false, "felder", "schluessel", "Sortieren nach", new String[] {
				"aufsteigend >", "aufsteigend", "absteigend >", "absteigend", "< entfernen", "entfernen",
				"nach oben", "hoch", "nach unten", "runter" });
	}
}
