package beltavia.system;

/**
 * The period a statistic covers: typ 0 all months of the year, 1 to 12 one month (see
 * MsDate.queryIn). Chosen in the statistic dialogs from getMonate().
 */
public class TwnStatistikItemTyp extends MsObject
{
	public static final String[] NAMEN = { "Alle Monate", "Januar", "Februar", "März", "April", "Mai", "Juni",
			"Juli", "August", "September", "Oktober", "November", "Dezember" };
	private static Liste monate;

	protected int typ;
	protected String name;

	public TwnStatistikItemTyp() {
		this(0);
	}
	public TwnStatistikItemTyp(int typ) {
		this(typ, NAMEN[typ]);
	}
	protected TwnStatistikItemTyp(int typ, String name) {
		this.typ = typ;
		this.name = name;
		setId(typ + 1);
	}
	public int getTyp() {
		return typ;
	}
	public String infoString() {
		return name;
	}

	/** all months and each month, in that order */
	public static synchronized Liste getMonate() {
		if (monate == null) {
			monate = new Liste();
			for (int i = 0; i < NAMEN.length; i++)
				monate.add(new TwnStatistikItemTyp(i));
		}
		return monate;
	}
	/** only "Alle Monate" */
	public static Liste getOnlyAlleMonate() {
		Liste l = new Liste();
		l.add(getMonate().get(0));
		return l;
	}
	/** the period of a choice list entry; unknown gives all months */
	public static TwnStatistikItemTyp getObject(NamedObjectId id) {
		Liste all = getMonate();
		for (int i = 0; id != null && i < all.size(); i++)
			if (all.get(i).getIdAsInt() == id.getObjectId().getIdAsInt()) return all.get(i);
		return all.get(0);
	}

	/** a list of statistic periods */
	public static class Liste extends MsAbstractCollection {
		public TwnStatistikItemTyp get(int index) {
			return (TwnStatistikItemTyp) super.get(index);
		}
	}
}
