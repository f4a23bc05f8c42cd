package beltavia.system;

/**
 * A pair of whole numbers x and y (pieces across and down, first sheet and count, ...); text
 * form "2 x 4".
 */
public class MsPoint extends MsAbstractObject implements Comparable<MsPoint>
{
	protected int x;
	protected int y;

	public MsPoint() {
	}
	public MsPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
	public MsPoint(MsInteger x, MsInteger y) {
		this(x.get(), y.get());
	}
	/** the text form "2 x 4" */
	public MsPoint(String s) {
		this(s, 'x');
	}
	/** "2x4" with separator 'x' */
	public MsPoint(String s, char separator) {
		int i = s.indexOf(separator);
		x = Integer.parseInt(s.substring(0, i).trim());
		y = Integer.parseInt(s.substring(i + 1).trim());
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
	/** moves x by dx and y by dy */
	public MsPoint add(int dx, int dy) {
		x += dx;
		y += dy;
		return this;
	}
	public void addY(int dy) {
		y += dy;
	}
	public void addY(MsInteger dy) {
		y += dy.get();
	}
	/** x times y */
	public int calcProdukt() {
		return x * y;
	}
	public int getProdukt() {
		return calcProdukt();
	}
	/** a new point with each coordinate at least minX resp. minY */
	public MsPoint max(int minX, int minY) {
		return new MsPoint(Math.max(x, minX), Math.max(y, minY));
	}
	/** coordinate by coordinate: (2,1) times (2,4) gives (4,4) */
	public static MsPoint mul(MsPoint a, MsPoint b) {
		return new MsPoint(a.x * b.x, a.y * b.y);
	}
	public static MsPoint mul(MsPoint a, MsAnordnung b) {
		return mul(a, b.asPoint());
	}
	/** the larger x and the larger y of both */
	public static MsPoint maxXandY(MsPoint a, MsPoint b) {
		return new MsPoint(Math.max(a.x, b.x), Math.max(a.y, b.y));
	}
	/** by the product x * y, then by x: sorts layouts by their number of pieces */
	public int compareTo(MsPoint other) {
		int c = Integer.compare(calcProdukt(), other.calcProdukt());
		return c != 0 ? c : Integer.compare(x, other.x);
	}
	public boolean equals(Object o) {
		return o instanceof MsPoint && ((MsPoint) o).x == x && ((MsPoint) o).y == y;
	}
	public int hashCode() {
		return x * 31 + y;
	}
	/**
	 * A point for choice lists: named "8 - 2x4" (count, then the layout that
	 * MsPoint(name behind '-', 'x') reads back), numbered x * 1000 + y under the type typ.
	 */
	public NamedObjectId asPointNamedObjectId(String typ) {
		return new NamedObjectId(calcProdukt() + " - " + x + "x" + y, x * 1000 + y, typ);
	}
	public NamedObjectId asNamedObjectId() {
		return asPointNamedObjectId("MsPoint");
	}
	/** x and y joined by separator: "2/4" */
	public String asString(String separator) {
		return x + separator + y;
	}
	/** "2 x 4" */
	public String toString() {
		return x + " x " + y;
	}
	public String infoString() {
		return toString();
	}
}
