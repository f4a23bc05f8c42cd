package beltavia.system;

/**
 * An arrangement of pieces on a sheet: x across, y down, and whether the pieces stand upright
 * (querySenkrecht).
 */
public class MsAnordnung extends MsObject
{
	protected MsInteger x = new MsInteger(1);
	protected MsInteger y = new MsInteger(1);
	protected MsBoolean querySenkrecht = new MsBoolean(true);
	/** the type name the arrangement is listed under in a choice list */
	protected String pointTyp = "MsAnordnung";

	public MsAnordnung() {
	}
	public MsAnordnung(MsObject parent) {
		setParent(parent);
	}
	public MsAnordnung(int x, int y, boolean querySenkrecht) {
		this.x = new MsInteger(x);
		this.y = new MsInteger(y);
		this.querySenkrecht = new MsBoolean(querySenkrecht);
	}
	public MsAnordnung(MsPoint p, boolean querySenkrecht) {
		this(p.getX(), p.getY(), querySenkrecht);
	}

	public MsChilds childs() {
		MsChilds c = super.childs();
		c.add("x", x);
		c.add("y", y);
		c.add("querySenkrecht", querySenkrecht);
		return c;
	}
	public MsIvars ivars() {
		MsIvars v = super.ivars();
		v.add("beltavia.system.MsInteger", "x");
		v.add("beltavia.system.MsInteger", "y");
		v.add("beltavia.system.MsBoolean", "querySenkrecht");
		return v;
	}

	public MsInteger getX() {
		return x;
	}
	public MsInteger getY() {
		return y;
	}
	public void setX(MsInteger x) {
		this.x = new MsInteger(x.get());
	}
	public void setY(MsInteger y) {
		this.y = new MsInteger(y.get());
	}
	public boolean isQuerySenkrecht() {
		return querySenkrecht.get();
	}
	public boolean isSenkrecht() {
		return querySenkrecht.get();
	}
	public void setQuerySenkrecht(boolean senkrecht) {
		querySenkrecht = new MsBoolean(senkrecht);
	}
	public MsAnordnung toggleIsSenkrecht() {
		setQuerySenkrecht(!isQuerySenkrecht());
		return this;
	}
	public MsAnordnung copy() {
		MsAnordnung c = new MsAnordnung(x.get(), y.get(), isQuerySenkrecht());
		c.pointTyp = pointTyp;
		return c;
	}
	public MsAnordnung createCopy() {
		return copy();
	}
	public MsPoint asPoint() {
		return new MsPoint(x.get(), y.get());
	}
	/** pieces in all: x times y */
	public int calcProdukt() {
		return x.get() * y.get();
	}
	/** swaps across and down */
	public void rotate() {
		MsInteger h = x;
		x = y;
		y = h;
	}
	/** a copy with at least minX across and minY down */
	public MsAnordnung max(int minX, int minY) {
		return new MsAnordnung(Math.max(x.get(), minX), Math.max(y.get(), minY), isQuerySenkrecht());
	}
	/** the sheet that holds this arrangement of format: x times across, y times down */
	public MsFormat calcFormat(MsFormat format) {
		return MsFormat.mul(format, this);
	}
	/** every x by y with x * y = n, x rising: 4 gives 1x4, 2x2, 4x1 */
	public static MsPoints calcAnordnungen(int n) {
		MsPoints points = new MsPoints();
		for (int i = 1; i <= n; i++)
			if (n % i == 0) points.add(new MsPoint(i, n / i));
		return points;
	}
	/** every x by y within max (x up to max.x, y up to max.y) with at most n pieces */
	public static MsPoints calcAnordnungen(MsPoint max, int n) {
		MsPoints points = new MsPoints();
		for (int i = 1; i <= max.getX(); i++)
			for (int j = 1; j <= max.getY(); j++)
				if (i * j <= n) points.add(new MsPoint(i, j));
		return points;
	}
	/** horizontal when the pieces lie, vertical when they stand upright */
	public String asString(String horizontal, String vertical) {
		return isQuerySenkrecht() ? vertical : horizontal;
	}
	/** for choice lists, as MsPoint.asPointNamedObjectId under the list's type */
	public NamedObjectId asPointNamedObjectId() {
		return asPoint().asPointNamedObjectId(pointTyp);
	}
	public NamedObjectId asNamedObjectId() {
		return asPointNamedObjectId();
	}
	public boolean equals(Object o) {
		return o instanceof MsAnordnung && ((MsAnordnung) o).x.get() == x.get() && ((MsAnordnung) o).y.get() == y.get()
				&& ((MsAnordnung) o).isQuerySenkrecht() == isQuerySenkrecht();
	}
	public int hashCode() {
		return x.get() * 31 + y.get();
	}
	public String toString() {
		return x.get() + " x " + y.get();
	}
	public String infoString() {
		return toString();
	}
}
