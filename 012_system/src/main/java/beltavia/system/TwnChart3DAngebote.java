package beltavia.system;

/**
 * Offers per month: counts (value 1 per offer position), grouped by accepted / not accepted.
 */
public class TwnChart3DAngebote extends TwnChart3DMonthBased {

	public TwnChart3DAngebote(String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super(title, legende, vergleich, listName, komponente);
	}

	protected boolean queryAnzahl() {
		return true;
	}
}
