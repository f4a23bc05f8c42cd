package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Neue Sortierfolge für Objekte wie das des Dialogs: Schlüssel aus den Feldern, je auf- oder
 * absteigend, in ihrer Rangfolge.
 */
public class SortierfolgeNeueFrame extends SchickimickiFrame {

	public SortierfolgeNeueFrame() {
		super();
		setTitle("Neue Sortierfolge");
	}

	protected MsPanel createPanel() {
		return new ZuordnungsPanel(this, false, "felder", "schluessel", "Sortieren nach", new String[] {
				"aufsteigend >", "aufsteigend", "absteigend >", "absteigend", "< entfernen", "entfernen",
				"nach oben", "hoch", "nach unten", "runter" });
	}
}
