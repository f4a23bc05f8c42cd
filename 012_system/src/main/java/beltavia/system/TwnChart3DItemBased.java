package beltavia.system;

/**
 * Statistic per item (customer, supplier) and group, the items in the order they come.
 */
public class TwnChart3DItemBased extends TwnChart3D {

	public TwnChart3DItemBased(String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super(title, legende, vergleich, listName, komponente);
	}

	public void addEntry(boolean aktuell, MsObject item, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		add(aktuell, item == null ? "ohne" : item.infoString(), gruppe, position, wert);
	}
}
