package beltavia.system;

import java.util.ArrayList;
import java.util.List;

/**
 * A paper or product format, width x height in whole millimetres. Text form in centimetres with
 * a decimal comma: "21x29,7" is 210 x 297 mm. Operations named like verbs (add, mul, div) change
 * the receiver; rotate, copy and the static ones give new formats.
 */
public class MsFormat extends MsAbstractObject implements Comparable<MsFormat>
{
	public static final double GOLDENER_SCHNITT = (1 + Math.sqrt(5)) / 2;
	private static final List<MsFormat> standardFormate = new ArrayList<>();
	private static final List<String> standardNamen = new ArrayList<>();

	protected int width;
	protected int height;

	/** the empty format 0 x 0 */
	public MsFormat() {
	}
	/** width and height in mm */
	public MsFormat(int width, int height) {
		this.width = width;
		this.height = height;
	}
	public MsFormat(MsFormat other) {
		this(other.width, other.height);
	}
	/** "21x29,7" or "21 x 29,7" in cm, or the name of a standard format ("DIN A4"); "" is empty */
	public MsFormat(String s) {
		MsFormat f = parse(s, 10);
		width = f.width;
		height = f.height;
	}
	/** a format given in mm: "210x297" */
	public static MsFormat inMM(String s) {
		return parse(s, 1);
	}

	private static MsFormat parse(String s, int faktor) {
		if (s == null || s.trim().isEmpty()) return new MsFormat();
		String t = s.trim();
		for (int i = 0; i < standardNamen.size(); i++)
			if (standardNamen.get(i).equalsIgnoreCase(t)) return standardFormate.get(i).copy();
		int x = t.toLowerCase().indexOf('x');
		if (x < 0) throw new IllegalArgumentException("kein Format: \"" + s + "\"");
		return new MsFormat(toMM(t.substring(0, x), faktor), toMM(t.substring(x + 1), faktor));
	}
	private static int toMM(String s, int faktor) {
		return new MsFixedDecimal(s.trim().replace("cm", "").replace("mm", "")).mul(faktor).round(0).intValue();
	}

	// ------------------------------------------------------------ access
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
	public int getWidthAsInt() {
		return width;
	}
	public int getHeightAsInt() {
		return height;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public MsFormat copy() {
		return new MsFormat(width, height);
	}
	public MsFormat createCopy() {
		return copy();
	}
	public boolean isEmpty() {
		return width == 0 && height == 0;
	}
	/** both sides non-zero, so the area can be divided by */
	public boolean isNotZero() {
		return width != 0 && height != 0;
	}
	/** area in mm² */
	public int calcFläche() {
		return width * height;
	}

	// ------------------------------------------------------------ orientation
	/** a new format with width and height swapped */
	public MsFormat rotate() {
		return new MsFormat(height, width);
	}
	/** a copy standing upright, width not above height: 1000x700 gives 700x1000 */
	public MsFormat getNormalized() {
		return getAsHeightGreaterWidth();
	}
	public MsFormat getAsHeightGreaterWidth() {
		return width <= height ? copy() : rotate();
	}
	public MsFormat getAsWidthGreaterHeight() {
		return width >= height ? copy() : rotate();
	}

	// ------------------------------------------------------------ arithmetic
	public MsFormat add(int dw, int dh) {
		width += dw;
		height += dh;
		return this;
	}
	public MsFormat mul(int x, int y) {
		width *= x;
		height *= y;
		return this;
	}
	/** divides width by x and height by y, rounded down */
	public MsFormat div(int x, int y) {
		width /= x;
		height /= y;
		return this;
	}
	public static MsFormat mul(MsFormat f, int x, int y) {
		return f.copy().mul(x, y);
	}
	/** the sheet of spalten x zeilen pages of the page format f */
	public static MsFormat calcFormat(MsFormat f, int spalten, int zeilen) {
		return mul(f, spalten, zeilen);
	}
	/** the format of an arrangement of f: x across, y down */
	public static MsFormat mul(MsFormat f, MsAnordnung anordnung) {
		return f.copy().mul(anordnung.getX().get(), anordnung.getY().get());
	}
	/** f divided into p.x pieces across and p.y down */
	public static MsFormat div(MsFormat f, MsPoint p) {
		return f.copy().div(p.getX(), p.getY());
	}
	/** how many pieces of g fit across and down into f, in g's orientation */
	public static MsPoint div(MsFormat f, MsFormat g) {
		return new MsPoint(g.width == 0 ? 0 : f.width / g.width, g.height == 0 ? 0 : f.height / g.height);
	}
	/** side by side the smaller width and the smaller height */
	public static MsFormat min(MsFormat a, MsFormat b) {
		return new MsFormat(Math.min(a.width, b.width), Math.min(a.height, b.height));
	}
	public static MsFormat max(MsFormat a, MsFormat b) {
		return new MsFormat(Math.max(a.width, b.width), Math.max(a.height, b.height));
	}

	// ------------------------------------------------------------ compare
	/** both sides at least as large */
	public boolean greaterOrEqual(MsFormat f) {
		return width >= f.width && height >= f.height;
	}
	/** at least as large on both sides and larger on one */
	public boolean greater(MsFormat f) {
		return greaterOrEqual(f) && !equals(f);
	}
	/** larger than f upright or turned */
	public boolean greaterWithoutOrientation(MsFormat f) {
		return greater(f) || greater(f.rotate());
	}
	public boolean lowerOrEqual(MsFormat f) {
		return width <= f.width && height <= f.height;
	}
	/** larger than f on at least one side */
	public boolean greaterOneSide(MsFormat f) {
		return width > f.width || height > f.height;
	}
	/** f fits into this format upright or turned */
	public boolean greaterOrEqualWithoutOrientation(MsFormat f) {
		return greaterOrEqual(f) || greaterOrEqual(f.rotate());
	}
	public boolean lowerOrEqualWithoutOrientation(MsFormat f) {
		return f.greaterOrEqualWithoutOrientation(this);
	}
	/** by area, then by width */
	public int compareTo(MsFormat f) {
		int c = Integer.compare(calcFläche(), f.calcFläche());
		return c != 0 ? c : Integer.compare(width, f.width);
	}
	public boolean equals(Object o) {
		return o instanceof MsFormat && ((MsFormat) o).width == width && ((MsFormat) o).height == height;
	}
	public int hashCode() {
		return width * 31 + height;
	}

	// ------------------------------------------------------------ fitting
	/** how many pieces of f fit in this format, in f's better orientation */
	public int calcFaktor(MsFormat f) {
		return Math.max(div(this, f).calcProdukt(), div(this, f.rotate()).calcProdukt());
	}
	/** pieces of f across and down, in f's orientation */
	public MsPoint calcFaktoren(MsFormat f) {
		return div(this, f);
	}
	/** the arrangement of pieces of f on this format, in f's orientation */
	public MsAnordnung calcAnordnung(MsFormat f) {
		return new MsAnordnung(div(this, f), true);
	}
	/** every arrangement x by y of pieces of f that fits this format, upright or turned */
	public MsAnordnungen getAlleAnordnungenOhneOrientierung(MsFormat f) {
		MsAnordnungen result = new MsAnordnungen();
		if (!f.isNotZero()) return result;
		MsPoint max = MsPoint.maxXandY(div(this, f), div(this, f.rotate()));
		for (int x = 1; x <= max.getX(); x++)
			for (int y = 1; y <= max.getY(); y++)
				if (greaterOrEqualWithoutOrientation(mul(f, x, y)))
					result.add(new MsAnordnung(x, y, true));
		return result;
	}
	/** area difference to f in mm², negative when this format is smaller */
	public int calcDifferenceTo(MsFormat f) {
		return calcFläche() - f.calcFläche();
	}
	/**
	 * How far this format exceeds soll, in mm over both sides (each taken the long way round);
	 * negative when soll does not fit.
	 */
	public int calcAbweichung(MsFormat soll) {
		MsFormat a = getNormalized();
		MsFormat b = soll.getNormalized();
		int dw = a.width - b.width;
		int dh = a.height - b.height;
		return dw < 0 || dh < 0 ? Math.min(dw, dh) : dw + dh;
	}
	/** distance of the side ratio from the golden section (long side / short side) */
	public double calcAbweichungVomGoldenenSchnitt() {
		return calcAbweichungVomGoldenenSchnitt(1, 1);
	}
	/** the same for x pieces across and y down */
	public double calcAbweichungVomGoldenenSchnitt(int x, int y) {
		double w = (double) width * x;
		double h = (double) height * y;
		if (w == 0 || h == 0) return Double.MAX_VALUE;
		return Math.abs(Math.max(w, h) / Math.min(w, h) - GOLDENER_SCHNITT);
	}
	/**
	 * Puts n pieces together (n = 4 as 2 x 2); for two pieces doubles the width or the height,
	 * whichever comes nearer the golden section (the width on a tie).
	 */
	public MsFormat mulToGoldenenSchnitt(int n) {
		int root = (int) Math.round(Math.sqrt(n));
		if (root * root == n) return mul(root, root);
		if (calcAbweichungVomGoldenenSchnitt(n, 1) <= calcAbweichungVomGoldenenSchnitt(1, n)) return mul(n, 1);
		return mul(1, n);
	}
	/** the sides stand about as 1 : √2, the DIN ratio (within 3 %) */
	public boolean queryRoughlyDin() {
		if (!isNotZero()) return false;
		double ratio = (double) Math.max(width, height) / Math.min(width, height);
		return Math.abs(ratio / Math.sqrt(2) - 1) <= 0.03;
	}

	// ------------------------------------------------------------ standard formats
	/** empties the list of standard formats */
	public static synchronized void initStandardFormate() {
		standardFormate.clear();
		standardNamen.clear();
	}
	/** the list with the DIN formats A0 to A7 and DIN lang */
	public static synchronized void initStandardFormateWithDefaults() {
		initStandardFormate();
		int w = 841, h = 1189;
		for (int i = 0; i <= 7; i++) {
			addStandardFormat(new MsFormat(w, h), "DIN A" + i);
			int half = h / 2;
			h = w;
			w = half;
		}
		addStandardFormat(new MsFormat(99, 210), "DIN lang");
	}
	public static synchronized void addStandardFormat(MsFormat format, String bezeichnung) {
		standardFormate.add(format.copy());
		standardNamen.add(bezeichnung);
	}

	// ------------------------------------------------------------ text
	/** "21x29,7"; "" for the empty format */
	public String toString() {
		return isEmpty() ? "" : cm(width) + "x" + cm(height);
	}
	private static String cm(int mm) {
		return MsFixedDecimal.format(java.math.BigDecimal.valueOf(mm, 1), mm % 10 == 0 ? 0 : 1, false);
	}
	public String infoString() {
		return toString();
	}
	/** the width in cm with a decimal point: "21.0" */
	public String widthAsStringAmerican() {
		return java.math.BigDecimal.valueOf(width, 1).toPlainString();
	}
	public String heightAsStringAmerican() {
		return java.math.BigDecimal.valueOf(height, 1).toPlainString();
	}
}
