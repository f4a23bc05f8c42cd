package beltavia.system;

/**
 * Statistic per month (January to December) and group.
 */
public class TwnChart3DMonthBased extends TwnChart3D {

	public static final String[] MONATE = { "Jan", "Feb", "Mär", "Apr", "Mai", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dez" };

	public TwnChart3DMonthBased(String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super(title, legende, vergleich, listName, komponente);
		for (String m : MONATE)
			kategorien.add(m);
	}

	/** The value in the month of the date (an empty date is left out). */
	public void addEntryForMonth(boolean aktuell, MsDate datum, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		if (datum == null || datum.getMonth() < 1)
			return;
		add(aktuell, MONATE[datum.getMonth() - 1], gruppe, position, wert);
	}
}
