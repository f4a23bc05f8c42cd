package beltavia.system;

/**
 * A run of numbers from x to y, both included (sheets, pages). Text form "3-7", or "3" for one.
 */
public class MsRange extends MsPoint
{
	public MsRange() {
		this(1, 1);
	}
	public MsRange(int von, int bis) {
		super(von, bis);
	}
	/** "3-7", "3 - 7" or "3" */
	public MsRange(String s) {
		String t = s == null ? "" : s.trim();
		int dash = t.indexOf('-', 1);
		if (t.isEmpty()) {
			x = y = 1;
		} else if (dash < 0) {
			x = y = Integer.parseInt(t);
		} else {
			x = Integer.parseInt(t.substring(0, dash).trim());
			y = Integer.parseInt(t.substring(dash + 1).trim());
		}
	}
	public MsRange createCopy() {
		return new MsRange(x, y);
	}
	public boolean contains(int i) {
		return i >= x && i <= y;
	}
	/** how many numbers: 3-7 gives 5 */
	public int calcRange() {
		return y - x + 1;
	}
	/** the numbers both ranges hold, 0-0 when they do not meet */
	public MsRange calcSchnittmenge(MsRange other) {
		int von = Math.max(x, other.x);
		int bis = Math.min(y, other.y);
		return von <= bis ? new MsRange(von, bis) : new MsRange(0, 0);
	}
	/** how many of the given pages lie in the range */
	public int calcSeiten(int[] seiten) {
		int n = 0;
		for (int s : seiten)
			if (contains(s)) n++;
		return n;
	}
	/** moves the ends: add(4, 4) turns 1-3 into 5-7 */
	public MsRange add(int dx, int dy) {
		return (MsRange) super.add(dx, dy);
	}
	public MsRange sub(int dx, int dy) {
		return add(-dx, -dy);
	}
	public void setBoundsFrom(MsRange other) {
		x = other.x;
		y = other.y;
	}
	/** one entry per number of the range, named and numbered by it */
	public NamedObjectIds createNummernIds() {
		return createNummernIds(x);
	}
	/** one entry per number from von to the end of the range */
	public NamedObjectIds createNummernIds(int von) {
		NamedObjectIds ids = new NamedObjectIds();
		for (int i = von; i <= y; i++)
			ids.add(nummerId(i));
		return ids;
	}
	public NamedObjectId getVonAsNamedObjectId() {
		return nummerId(x);
	}
	public NamedObjectId getBisAsNamedObjectId() {
		return nummerId(y);
	}
	private static NamedObjectId nummerId(int i) {
		return new NamedObjectId(String.valueOf(i), i, "Nummer");
	}
	/** "3-7", "3" when x equals y */
	public String toString() {
		return x == y ? String.valueOf(x) : x + "-" + y;
	}
	public String infoString() {
		return toString();
	}
}
