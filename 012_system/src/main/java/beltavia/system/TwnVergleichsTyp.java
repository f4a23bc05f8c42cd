/*
 * Holds the four comparison kinds, each with its constant as id. A lazily built shared list holds
 * one instance per kind in id order, so position equals id minus one. The subset lists and the
 * lookup by choice entry all hand out these shared instances.
 */
package beltavia.system;

/**
 * What a statistic compares with: nothing, the previous year, the yield (Ertrag) or the
 * discount (Rabatt).
 */
public class TwnVergleichsTyp extends MsObject
{
	public static final int NIX = 1;
	public static final int VORJAHR = 2;
	public static final int ERTRAG = 3;
	public static final int RABATT = 4;
	/**
	 * Position 0 is empty so that an id from 1 to 4 indexes its name directly.
	 */
	private static final String[] NAMEN = { "", "ohne Vergleich", "Vorjahr", "Ertrag", "Rabatt" };
	private static Liste alle;

	public TwnVergleichsTyp() {
		this(NIX);
	}
	public TwnVergleichsTyp(int typ) {
		setId(typ);
	}
	public boolean isVorjahr() {
		return getIdAsInt() == VORJAHR;
	}
	public boolean isErtrag() {
		return getIdAsInt() == ERTRAG;
	}
	public boolean isRabatt() {
		return getIdAsInt() == RABATT;
	}
	public String infoString() {
		return NAMEN[getIdAsInt()];
	}

	/**
	 * This method builds the list once under the class lock, so positions 0 to 3 hold ids 1 to 4.
	 */
	private static synchronized Liste alle() {
		if (alle == null) {
			alle = new Liste();
			for (int i = NIX; i <= RABATT; i++)
				alle.add(new TwnVergleichsTyp(i));
		}
		return alle;
	}
	/**
	 * Each id t is taken from position t - 1, so RABATT (4) comes from position 3. Every call
	 * gives a new list of the shared instances.
	 */
	private static Liste liste(int... typen) {
		Liste l = new Liste();
		for (int t : typen)
			l.add(alle().get(t - 1));
		return l;
	}
	public static Liste getNixUndVorjahr() {
		return liste(NIX, VORJAHR);
	}
	public static Liste getNixVorjahrUndErlös() {
		return liste(NIX, VORJAHR, ERTRAG);
	}
	public static Liste getNixVorjahrUndRabatt() {
		return liste(NIX, VORJAHR, RABATT);
	}
	/** the comparison of a choice list entry; unknown gives "ohne Vergleich" */
	public static TwnVergleichsTyp getVergleichsTyp(NamedObjectId id) {
		int typ = id == null ? NIX : id.getObjectId().getIdAsInt();
		// Ids outside 1 to 4, such as 0 or 7, fall back to position 0, which is NIX.
		return alle().get(typ >= NIX && typ <= RABATT ? typ - 1 : 0);
	}

	/** a list of comparisons */
	public static class Liste extends MsAbstractCollection {
		public TwnVergleichsTyp get(int index) {
			return (TwnVergleichsTyp) super.get(index);
		}
	}
}
