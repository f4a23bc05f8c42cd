package beltavia.system;

/**
 * Where a chart shows its legend: on the right, below, or not at all.
 */
public class TwnLegendenTyp extends MsObject
{
	public static final int RECHTS = 1;
	public static final int UNTEN = 2;
	public static final int KEINE = 3;
	private static final String[] NAMEN = { "", "rechts", "unten", "keine" };
	private static Liste alle;

	public TwnLegendenTyp() {
		this(RECHTS);
	}
	public TwnLegendenTyp(int typ) {
		setId(typ);
	}
	public String infoString() {
		return NAMEN[getIdAsInt()];
	}

	public static synchronized Liste getAlleTypen() {
		if (alle == null) {
			alle = new Liste();
			for (int i = RECHTS; i <= KEINE; i++)
				alle.add(new TwnLegendenTyp(i));
		}
		return alle;
	}
	/** the legend of a choice list entry; unknown gives "rechts" */
	public static TwnLegendenTyp getObject(NamedObjectId id) {
		int typ = id == null ? RECHTS : id.getObjectId().getIdAsInt();
		return getAlleTypen().get(typ >= RECHTS && typ <= KEINE ? typ - 1 : 0);
	}

	/** the list of legend places */
	public static class Liste extends MsAbstractCollection {
		public TwnLegendenTyp get(int index) {
			return (TwnLegendenTyp) super.get(index);
		}
		public TwnLegendenTyp getRechts() {
			return get(RECHTS - 1);
		}
	}
}
