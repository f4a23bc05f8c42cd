package beltavia.system;

/**
 * A postcode area "von-bis" as statistic item; level 0 is all postcodes "0-99999", each next
 * level splits an area by one more leading digit ("10000-19999", then "10000-10999").
 */
public class TwnStatistikItemPlz extends TwnStatistikItemTyp
{
	protected int von;
	protected int bis;
	protected int level;

	public TwnStatistikItemPlz(String range, int level) {
		super(0, range);
		MsRange r = new MsRange(range);
		von = r.getX();
		bis = r.getY();
		this.level = level;
		setId(von + 1);
	}
	/** the area a choice list entry names ("10000-19999"), its level read from its size */
	public static TwnStatistikItemPlz getPostleitzahlen(String name) {
		MsRange r = new MsRange(name);
		int size = r.getY() - r.getX() + 1;
		int level = 0;
		for (int s = 100000; s > size && s > 1; s /= 10) level++;
		return new TwnStatistikItemPlz(name, level);
	}
	public boolean contains(int plz) {
		return plz >= von && plz <= bis;
	}
	/** the ten areas one digit finer; the last level (single postcodes) gives itself */
	public Liste getNextLevel() {
		Liste l = new Liste();
		int step = (bis - von + 1) / 10;
		if (step < 1) {
			l.add(this);
			return l;
		}
		for (int i = 0; i < 10; i++)
			l.add(new TwnStatistikItemPlz((von + i * step) + "-" + (von + (i + 1) * step - 1), level + 1));
		return l;
	}
}
