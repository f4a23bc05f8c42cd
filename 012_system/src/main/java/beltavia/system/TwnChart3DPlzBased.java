package beltavia.system;

/**
 * Statistic per postcode area (the ten areas one digit finer than the chosen one) and group.
 */
public class TwnChart3DPlzBased extends TwnChart3D {

	protected TwnStatistikItemTyp.Liste bereiche;

	public TwnChart3DPlzBased(TwnStatistikItemPlz plzBereich, String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super(title + " " + plzBereich.infoString(), legende, vergleich, listName, komponente);
		bereiche = plzBereich.getNextLevel();
		for (int i = 0; i < bereiche.size(); i++)
			kategorien.add(bereiche.get(i).infoString());
	}

	/** The value in the area of the postcode (outside all areas: left out). */
	public void addEntryForPlz(boolean aktuell, int plz, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		for (int i = 0; i < bereiche.size(); i++)
			if (((TwnStatistikItemPlz) bereiche.get(i)).contains(plz)) {
				add(aktuell, bereiche.get(i).infoString(), gruppe, position, wert);
				return;
			}
	}
}
